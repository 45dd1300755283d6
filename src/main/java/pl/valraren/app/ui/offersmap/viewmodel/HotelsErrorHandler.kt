/*
 * On a failed hotels load, tells the view model which grouped offer failed, then publishes a state
 * carrying the error.
 */
package pl.valraren.app.ui.offersmap.viewmodel

import pl.valraren.app.ui.offersmap.state.OffersMapState

internal class HotelsErrorHandler(private val loader: HotelOffersLoader) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        loader.viewModel.onHotelsLoadFailed(loader.offerData)
        loader.viewModel.stateSubject.onNext(OffersMapState(error = error))
    }
}
