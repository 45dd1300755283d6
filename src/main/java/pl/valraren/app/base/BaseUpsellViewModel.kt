package pl.valraren.app.base

import android.os.Handler
import android.os.Looper
import androidx.annotation.CallSuper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.io.IOException
import java.net.ConnectException
import pl.valraren.app.components.model.upsells.UpsellsState
import pl.valraren.app.core.BaseViewModel
import pl.valraren.app.core.model.checkout.AddUpsell
import pl.valraren.app.core.model.checkout.DeleteUpsell
import pl.valraren.app.core.model.checkout.UpsellActions
import pl.valraren.app.model.ErrorLoading
import pl.valraren.app.model.Resource
import pl.valraren.app.model.Success
import pl.valraren.app.networking.FullNetworkBoundResource
import pl.valraren.app.ui.payment.UpsellStateResult
import pl.valraren.app.ui.upsells.UpsellRepository

/**
 * Screens that add and remove upsells: each action set on [upsellsStateChangeTrigger] runs in the
 * [UpsellRepository], and its result comes back in [onActionSuccess] or [onActionError].
 */
abstract class BaseUpsellViewModel(private val upsellRepository: UpsellRepository) : BaseViewModel() {

    val upsellsStateChangeTrigger = upsellRepository.upsellsStateChangeTrigger

    val upsellsState: LiveData<Resource<FullNetworkBoundResource.OperationBundle<String, UpsellsState>>?> =
        upsellRepository.upsellsState

    private val upsellStateResultObserver = Observer<UpsellStateResult?> { result ->
        when (val state = result?.state) {
            is Success -> onActionSuccess(result.action, state)
            is ErrorLoading -> onActionError(result.action, state)
            else -> Unit
        }
    }

    init {
        upsellRepository.upsellsStateChange.observeForever(upsellStateResultObserver)
    }

    open fun onActionSuccess(
        action: UpsellActions,
        state: Success<FullNetworkBoundResource.OperationBundle<String, UpsellsState>>
    ) {
    }

    open fun onActionError(
        action: UpsellActions,
        state: ErrorLoading<FullNetworkBoundResource.OperationBundle<String, UpsellsState>>
    ) {
    }

    open fun addUpsellToCart(upsellId: String) {
        upsellsStateChangeTrigger.value = AddUpsell(upsellId, true)
    }

    open fun deleteUpsellFromCart(upsellId: String) {
        upsellsStateChangeTrigger.value = DeleteUpsell(upsellId, true)
    }

    /**
     * The add button of an upsell toggles it: a selected upsell is removed, any other is added.
     */
    fun onAddButtonClick(upsellId: String) {
        if (upsellRepository.isUpsellSelected(upsellId)) {
            deleteUpsellFromCart(upsellId)
        } else {
            addUpsellToCart(upsellId)
        }
    }

    open fun resetUpsells() {
        upsellRepository.reset()
    }

    /**
     * A failure to reach the server, whatever its kind, as a [ConnectException]; null for any other
     * error.
     */
    protected fun networkException(throwable: Throwable): ConnectException? = when (throwable) {
        is ConnectException -> throwable
        is IOException -> ConnectException(throwable.message).apply { initCause(throwable) }
        else -> null
    }

    /**
     * Delivers [value] once to the current observers on the main thread and then clears it, so an
     * observer that comes later does not get the same result again.
     */
    protected fun <T> MutableLiveData<T>.postAndClear(value: T) {
        val deliver = {
            this.value = value
            this.value = null
        }
        if (Looper.myLooper() == Looper.getMainLooper()) deliver() else Handler(Looper.getMainLooper()).post(deliver)
    }

    @CallSuper
    override fun onCleared() {
        upsellRepository.upsellsStateChange.removeObserver(upsellStateResultObserver)
        super.onCleared()
    }
}
