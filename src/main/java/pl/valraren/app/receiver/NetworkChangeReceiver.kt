/*
 * Turns each connectivity broadcast into one connected flag and passes it to every registered
 * listener. Register the receiver with the filter from createIntentFilter so that onReceive runs
 * when connectivity changes.
 */
package pl.valraren.app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.syveza.tui.utils.ConnectivityChecker
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NetworkChangeReceiver @Inject constructor() : BroadcastReceiver() {

    /**
     * Listeners are held by strong reference until removeOnNetworkChangeListener is called.
     */
    private val listeners = ArrayList<OnNetworkChangeListener>()

    fun addOnNetworkChangeListener(listener: OnNetworkChangeListener) {
        listeners.add(listener)
    }

    override fun onReceive(context: Context, intent: Intent) {
        listeners.forEach {
            // Availability is queried again for each listener, and is not queried at all when no
            // listeners are registered.
            it.onNetworkStateChanged(ConnectivityChecker.isNetworkAvailable(context))
        }
    }

    fun removeOnNetworkChangeListener(listener: OnNetworkChangeListener) {
        listeners.remove(listener)
    }

    interface OnNetworkChangeListener {

        fun onNetworkStateChanged(connected: Boolean)
    }

    companion object {

        fun createIntentFilter(): IntentFilter {
            val filter = IntentFilter()
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            return filter
        }
    }
}
