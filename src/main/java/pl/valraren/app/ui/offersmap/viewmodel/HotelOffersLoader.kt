/*
 * Each invoke requests hotel offers for one grouped offer, using the view model's search
 * parameters as they are at that moment, and returns the Disposable. The region code only marks
 * the region as loading from subscription until termination or disposal, while the hotels handlers
 * report results and failures.
 */
package pl.valraren.app.ui.offersmap.viewmodel

import com.syveza.tui.model.offers.MapOfferData
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import pl.valraren.app.ui.offersmap.domain.usecase.HotelOffersRequest

internal class HotelOffersLoader(
    val viewModel: OffersMapViewModel,
    val offerData: MapOfferData.GroupedOfferData,
    val regionCode: String
) : () -> Disposable {

    override fun invoke(): Disposable {

        return viewModel.mapHotelOffersUseCase.execute(HotelOffersRequest(offerData, viewModel.searchParams))
            .doOnSubscribe(HotelsLoadingStartConsumer(this))
            .doFinally(HotelsLoadingStopAction(this))
            .subscribeBy(onError = HotelsErrorHandler(this), onSuccess = HotelsLoadedHandler(this))
    }
}
