/*
 * A base view model that owns an Rx CompositeDisposable and exposes network-status LiveData from
 * the repository. It turns network-state changes into onNetworkConnected and onNetworkDisconnected
 * hooks. The network state is watched through a forever observer, which the injected
 * initNetworkObserver registers and onCleared removes. The default disconnect hook calls
 * invalidate, which invalidates the reservation repository.
 */
package pl.valraren.app.base

import androidx.annotation.CallSuper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlin.ReplaceWith
import pl.valraren.app.core.extensions.orFalse
import pl.valraren.app.core.extensions.orTrue
import pl.valraren.app.core.rx.DisposablesOwner
import pl.valraren.app.repositories.NetworkSwitchStateRepository
import pl.valraren.app.ui.reservationdetails.ReservationDetailsRepository

@Deprecated("Please use MviViewModel from architecture module.", ReplaceWith("pl.valraren.architecture.mvi.MviViewModel<STATE>", "pl.valraren.architecture.mvi"))
abstract class BaseMyTuiViewModel(
    private var reservationRepository: ReservationDetailsRepository,
    private val networkSwitchStateRepository: NetworkSwitchStateRepository
) : ViewModel(),
    DisposablesOwner {

    override val disposables: CompositeDisposable = CompositeDisposable()

    open val shouldShowConnectedStatus: LiveData<Boolean> = networkSwitchStateRepository.shouldShowConnectedStatus
    open val shouldShowDisconnectedStatus: LiveData<Boolean> = networkSwitchStateRepository.shouldShowDisconnectedStatus

    /**
     * The state is captured when the view model is built. The value observeForever delivers first,
     * if equal, fires no hook. Example: true at build time, true delivered, later false gives one
     * onNetworkDisconnected.
     */
    private var previousNetworkState = networkSwitchStateRepository.networkSwitchState.value

    // Notifies subclasses only when the connection state actually changes.
    private val networkObserver = Observer<Boolean> {
        if (previousNetworkState != it) {
            if (!it.orFalse()) {
                onNetworkDisconnected()
            } else {
                onNetworkConnected()
            }
        }
        // Updated on every emission, changed or not.
        previousNetworkState = it
    }

    open val networkConnected: LiveData<Boolean>
        get() = networkSwitchStateRepository.networkSwitchState

    @Inject
    fun initNetworkObserver() {
        networkSwitchStateRepository.networkSwitchState.observeForever(networkObserver)
    }

    /**
     * Overrides must call super so the reservation repository is still invalidated.
     */
    @CallSuper
    open fun invalidate() {
        reservationRepository.invalidate()
    }

    override fun onCleared() {
        // observeForever has no lifecycle, so without this the repository keeps this view model
        // reachable and the hooks keep firing after clearing.
        networkSwitchStateRepository.networkSwitchState.removeObserver(networkObserver)
        super.onCleared()
        clearDisposables()
    }

    open fun onNetworkDisconnected() {
        // An override that doesn't call super also skips this invalidation.
        invalidate()
    }

    open fun onNetworkConnected() {
    }

    open fun triggerConnectedInfo() {
        // The current value goes through orTrue() before the repository is asked.
        if (networkConnected.value.orTrue()) {
            networkSwitchStateRepository.triggerConnectedInfo()
        }
    }
}
