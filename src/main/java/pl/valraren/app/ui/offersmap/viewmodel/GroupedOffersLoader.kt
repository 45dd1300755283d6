/*
 * Each invoke subscribes to one grouped-offers request for the given region and returns its
 * Disposable. The start consumer shows progress on subscribe, the success or error handler runs
 * next, and the stop action hides progress afterwards or on disposal.
 */
package pl.valraren.app.ui.offersmap.viewmodel

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import pl.valraren.library.repositories.data.model.RegionRequest

internal class GroupedOffersLoader(
    private val regionRequest: RegionRequest,
    val viewModel: OffersMapViewModel
) : () -> Disposable {

    override fun invoke(): Disposable {
        return viewModel.mapOffersUseCase.execute(regionRequest)
            .doOnSubscribe(GroupedOffersLoadingStartConsumer(this))
            .doFinally(GroupedOffersLoadingStopAction(this))
            .subscribeBy(onError = GroupedOffersErrorHandler(this), onSuccess = GroupedOffersLoadedHandler(this))
    }
}
