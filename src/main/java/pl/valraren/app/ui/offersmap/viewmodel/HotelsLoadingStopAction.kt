/*
 * Runs through doFinally after a hotels request succeeds, fails or is disposed: hides the offer
 * progress bar, then drops the region code from loadingRegionCodes.
 */
package pl.valraren.app.ui.offersmap.viewmodel

import io.reactivex.functions.Action
import pl.valraren.app.ui.offersmap.state.OffersMapState

internal class HotelsLoadingStopAction(private val loader: HotelOffersLoader) : Action {
    override fun run() {
        loader.viewModel.stateSubject.onNext(OffersMapState(showOfferProgressBar = false))
        loader.viewModel.loadingRegionCodes.remove(loader.regionCode)
    }
}
