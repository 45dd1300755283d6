package pl.valraren.architecture.legacy

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * View model of the Rx screens; its subscriptions are disposed when it is cleared.
 */
abstract class LegacyBaseViewModel : ViewModel() {

    protected val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
