/*
 * Keeps the connected state as both LiveData and a MultiLiveEvent, and sends each change to weakly
 * held listeners. Callers report the state through setNetworkEnabled, which drops dead listeners,
 * notifies the live ones and then updates both values. Both values start as true.
 */
package pl.valraren.app.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton
import pl.valraren.app.receiver.NetworkChangeReceiver
import pl.valraren.app.viewmodel.MultiLiveEvent

@Singleton
class NetworkStateRepository @Inject constructor() {

    private val networkConnectedInternal: MutableLiveData<Boolean>
    private val listeners: MutableList<WeakReference<NetworkChangeReceiver.OnNetworkChangeListener>>
    private val networkConnectedLiveEventInternal: MultiLiveEvent<Boolean>

    val networkConnected: LiveData<Boolean>
        get() = networkConnectedInternal

    val networkConnectedLiveEvent: LiveData<Boolean>
        get() = networkConnectedLiveEventInternal

    init {
        networkConnectedInternal = MutableLiveData()
        networkConnectedInternal.value = true
        listeners = ArrayList()
        networkConnectedLiveEventInternal = MultiLiveEvent()
        networkConnectedLiveEventInternal.value = true
    }

    fun registerListener(listener: NetworkChangeReceiver.OnNetworkChangeListener): Boolean {
        // Because each listener is held by a WeakReference, one that is collected elsewhere is
        // dropped on the next setNetworkEnabled call. Adding the same listener twice registers it
        // twice.
        return listeners.add(WeakReference(listener))
    }

    @Synchronized
    fun setNetworkEnabled(enabled: Boolean) {
        listeners.removeAll { it.get() == null }

        for (listener in listeners) {
            listener.get()?.onNetworkStateChanged(enabled)
        }
        networkConnectedLiveEventInternal.value = enabled
        // LiveData.setValue must run on the main thread, so this method must be called from it.
        networkConnectedInternal.value = enabled
    }

    fun unregisterListener(listener: NetworkChangeReceiver.OnNetworkChangeListener): Boolean {
        // Matches by identity and removes every duplicate entry, returning false if none matched.
        return listeners.removeAll { it.get() === listener }
    }
}
