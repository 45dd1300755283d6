/*
 * Tracks whether the network is connected and derives the flags that decide when to show
 * disconnected and connected status. networkSwitchState mirrors
 * networkStateRepository.networkConnected, and any change to false arms letConnectedStatusShow.
 * The connected status becomes true only when triggerConnectedInfo is called while
 * letConnectedStatusShow is armed. Showing it disarms the flag, which then resets the status to
 * false.
 */
package pl.valraren.app.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import javax.inject.Singleton
import pl.valraren.app.core.extensions.orFalse
import pl.valraren.app.extensions.not
import pl.valraren.app.viewmodel.EmptyLiveEvent

@Singleton
class NetworkSwitchStateRepository @Inject constructor(
    networkStateRepository: NetworkStateRepository
) {

    // this is going to be observed by entire app to control whether network is connected
    // it updates immediately
    val networkSwitchState: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = networkStateRepository.networkConnected.value
        addSource(networkStateRepository.networkConnected) { value ->
            if (this.value != value) {
                // Only an explicit false arms the connected notice; null does not.
                if (value == false) {
                    letConnectedStatusShow.value = true
                }
                this.value = value
            }
        }
    }

    private val shouldShowConnectedStatusInternal: MediatorLiveData<Boolean>
    private val shouldShowConnectedStatusTrigger = EmptyLiveEvent()
    internal val letConnectedStatusShow = MutableLiveData(false)

    val shouldShowDisconnectedStatus: LiveData<Boolean> = !networkSwitchState

    val shouldShowConnectedStatus: LiveData<Boolean> get() = shouldShowConnectedStatusInternal

    /**
     * Shows the connected status at most once per disconnect, and only if letConnectedStatusShow
     * is still armed.
     */
    fun triggerConnectedInfo() {
        shouldShowConnectedStatusTrigger.call()
    }

    init {
        // after a disconnect the connected status is shown only once
        // shouldShowConnectedStatusTrigger is called
        shouldShowConnectedStatusInternal = MediatorLiveData<Boolean>().apply {
            addSource(shouldShowConnectedStatusTrigger) {
                if (letConnectedStatusShow.value.orFalse()) {
                    // Example: after a disconnect, one trigger sets true. Clearing the flag then
                    // makes the source below post false, so a second trigger does nothing until
                    // the next disconnect.
                    value = true
                    letConnectedStatusShow.value = false
                }
            }
            addSource(letConnectedStatusShow) {
                if (it.orFalse() == false) {
                    // postValue applies false asynchronously on the main thread, so the true set
                    // above is emitted before this reset lands.
                    postValue(false)
                }
            }
        }
    }
}
