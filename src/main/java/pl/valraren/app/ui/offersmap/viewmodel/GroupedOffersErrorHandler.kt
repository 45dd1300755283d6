/*
 * Reports a failed grouped-offers load by pushing a state carrying only the error onto the view
 * model's state stream.
 */
package pl.valraren.app.ui.offersmap.viewmodel

import pl.valraren.app.ui.offersmap.state.OffersMapState

internal class GroupedOffersErrorHandler(private val loader: GroupedOffersLoader) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        loader.viewModel.stateSubject.onNext(OffersMapState(error = error))
    }
}
