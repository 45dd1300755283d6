/*
 * Hides the request progress bar through doFinally once a grouped-offers request succeeds, fails
 * or is disposed.
 */
package pl.valraren.app.ui.offersmap.viewmodel

import io.reactivex.functions.Action
import pl.valraren.app.ui.offersmap.state.OffersMapState

internal class GroupedOffersLoadingStopAction(private val loader: GroupedOffersLoader) : Action {
    override fun run() {
        loader.viewModel.stateSubject.onNext(OffersMapState(showRequestProgressBar = false))
    }
}
