/*
 * Older activity base that ties injected services to the lifecycle. The event bus is registered
 * from onStart to onStop, the network listeners from onResume to onPause, and the notice queue is
 * released on destroy. Sticky notices are taken off the bus and queued only while a queue is set;
 * otherwise they stay sticky. It also gives subclasses the secure-window flag, toasts and short
 * forms for observing LiveData with this activity as the owner.
 */
package pl.valraren.app.base

import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.syveza.tui.events.NoticeEvent
import com.syveza.tui.payments.NotificationQueue
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pl.valraren.app.extensions.tryToRegisterToEventBus
import pl.valraren.app.extensions.tryUnregisterToEventBus
import pl.valraren.app.receiver.NetworkChangeReceiver
import pl.valraren.app.repositories.NetworkStateRepository
import pl.valraren.app.security.SecurityOptions
import pl.valraren.app.viewmodel.NonNullObserver

@Deprecated("Please use AppCompatActivity with Hilt and view models from the architecture module.")
abstract class BaseActivity : AppCompatActivity(), NetworkChangeReceiver.OnNetworkChangeListener {

    /**
     * The injected members are lateinit, so reading them before injection, for example in a field
     * initializer, throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var networkStateRepository: NetworkStateRepository

    @Inject
    lateinit var settings: SecurityOptions

    @Inject
    lateinit var networkChangeReceiver: NetworkChangeReceiver

    /**
     * Shows the notices posted on the event bus (StickyEventPoster, WeakCallback) at the top of the
     * screen; without one they stay on the bus for the next activity that has one.
     */
    private var notificationQueue: NotificationQueue? = null

    val coloredNotificationManager: NotificationQueue? get() = notificationQueue

    /**
     * Set in onDestroy before the superclass call, and never reset to false.
     */
    var isActivityDestroyed = false
        private set

    /**
     * The previous queue is released before it is replaced, so at most one queue is held at a
     * time.
     */
    fun setColoredNotificationManager(notificationQueue: NotificationQueue) {
        this.notificationQueue?.release()
        this.notificationQueue = notificationQueue
    }

    /**
     * Sticky on the main thread: a notice posted before registration in onStart is still delivered
     * once the activity registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onNotice(notice: NoticeEvent) {
        // The sticky notice is removed only when a queue takes it; without a queue it stays on the
        // bus for a later subscriber.
        notificationQueue?.let {
            EventBus.getDefault().removeStickyEvent(notice)
            it.enqueue(notice)
        }
    }

    fun markWindowAsSecure() {
        // The flag is added only when the options allow secure windows; removeSecureFlag clears it
        // in every case.
        if (settings.isSecureWindowsEnabled) {
            window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    fun removeSecureFlag() {
        window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onNetworkStateChanged(connected: Boolean) {}

    override fun onStart() {
        // Registration comes after the superclass start, and onStop unregisters before the
        // superclass stop, in mirror order.
        super.onStart()
        tryToRegisterToEventBus()
    }

    override fun onResume() {
        super.onResume()
        // onPause removes these listeners in the reverse order.
        networkChangeReceiver.addOnNetworkChangeListener(this)
        networkStateRepository.registerListener(this)
    }

    override fun onPause() {
        networkStateRepository.unregisterListener(this)
        networkChangeReceiver.removeOnNetworkChangeListener(this)
        super.onPause()
    }

    override fun onStop() {
        tryUnregisterToEventBus()
        super.onStop()
    }

    override fun onDestroy() {
        // Marked destroyed before the queue is released and before the superclass runs.
        isActivityDestroyed = true
        notificationQueue?.release()
        notificationQueue = null
        super.onDestroy()
    }

    protected fun showToast(stringId: Int) =
        Toast.makeText(applicationContext, stringId, Toast.LENGTH_LONG).show()

    protected fun showToast(string: String) =
        Toast.makeText(applicationContext, string, Toast.LENGTH_LONG).show()

    /**
     * Wraps the action in NonNullObserver, unlike observe; both use this activity as the lifecycle
     * owner, so LiveData drops the observer when the activity is destroyed.
     */
    fun <T> observeNonNull(data: LiveData<T>, action: (T) -> Unit) {
        data.observe(this, NonNullObserver<T> { action(it) })
    }

    fun <T> observe(data: LiveData<T>, action: (T) -> Unit) {
        data.observe(this, Observer { action(it) })
    }
}
