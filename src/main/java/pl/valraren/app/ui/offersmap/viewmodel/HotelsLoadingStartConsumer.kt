/*
 * When a hotels request is subscribed, records its region code in the view model's
 * loadingRegionCodes and shows the offer progress bar; HotelsLoadingStopAction removes the code
 * later.
 */
package pl.valraren.app.ui.offersmap.viewmodel

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import pl.valraren.app.ui.offersmap.state.OffersMapState

internal class HotelsLoadingStartConsumer(private val loader: HotelOffersLoader) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        loader.viewModel.loadingRegionCodes.add(loader.regionCode)
        loader.viewModel.stateSubject.onNext(OffersMapState(showOfferProgressBar = true))
    }
}
