/*
 * Applies loaded grouped offers to the view model: the offers count becomes the sum of every
 * group's offersCount (groups of 3 and 5 give 8, an empty list gives 0), each group's hotels are
 * shown in list order, then the groups and the current zoom are published.
 */
package pl.valraren.app.ui.offersmap.viewmodel

import com.syveza.tui.model.offers.MapOfferData
import pl.valraren.app.ui.offersmap.state.OffersMapState

internal class GroupedOffersLoadedHandler(private val loader: GroupedOffersLoader) : (List<MapOfferData.GroupedOfferData>) -> Unit {
    override fun invoke(groupedOffers: List<MapOfferData.GroupedOfferData>) {
        loader.viewModel.updateOffersCount(groupedOffers.sumBy { it.offersCount })
        groupedOffers.forEach { loader.viewModel.showHotels(it) }
        loader.viewModel.stateSubject.onNext(OffersMapState(groupedOffersData = groupedOffers, currentZoom = loader.viewModel.currentZoom))
    }
}
