/*
 * Publishes the loading state when a grouped-offers request is subscribed: the request progress
 * bar is shown, and isFilterOn is read from the view model's filter at that moment.
 */
package pl.valraren.app.ui.offersmap.viewmodel

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import pl.valraren.app.ui.offersmap.state.OffersMapState

internal class GroupedOffersLoadingStartConsumer(private val loader: GroupedOffersLoader) : Consumer<Disposable> {
    override fun accept(disposable: Disposable?) {
        loader.viewModel.stateSubject.onNext(OffersMapState(showRequestProgressBar = true, isFilterOn = loader.viewModel.offersFilter.isActive()))
    }
}
