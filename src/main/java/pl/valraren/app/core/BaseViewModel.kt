/*
 * Base for Rx view models, now deprecated. It owns a CompositeDisposable that it releases when the
 * ViewModel is cleared, and it has small helpers that push states into MutableLiveData. The
 * helpers set the value directly, so they must run on the main thread.
 */
package pl.valraren.app.core

import androidx.annotation.CallSuper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import pl.valraren.app.core.rx.DisposablesOwner

@Deprecated("Rx BaseViewModel is deprecated, please use " +
        "[MviViewModel] which has got support to " +
        "coroutines.",
    replaceWith = ReplaceWith(
        expression = "pl.valraren.architecture.mvi.MviViewModel",
        imports = arrayOf("pl.valraren.architecture.mvi")
    )
)
abstract class BaseViewModel : ViewModel(), DisposablesOwner {
    override val disposables = CompositeDisposable()

    protected fun <T> T.asNewState(state: MutableLiveData<T>) {
        state.value = this
    }

    @JvmName("asNewStateOf")
    protected fun <T> asNewState(newState: T?, state: MutableLiveData<T>) {
        state.value = newState
    }

    // Returns the previous state, since apply returns its receiver, and stores the transformed
    // state. If the LiveData holds null, nothing changes and null is returned.
    protected fun <T : Any> MutableLiveData<T>.changeState(function: T.() -> T): T? {
        return value?.apply { value = this.function() }
    }

    // Subclasses that override this must call super, or clearDisposables will not run.
    @CallSuper
    override fun onCleared() {
        super.onCleared()
        clearDisposables()
    }
}
