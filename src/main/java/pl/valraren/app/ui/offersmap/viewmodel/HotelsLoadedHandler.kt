/*
 * Appends the loaded hotel offers in place to the grouped offer's own offers list, then hands that
 * same grouped offer to the view model.
 */
package pl.valraren.app.ui.offersmap.viewmodel

import com.syveza.tui.model.offers.MapOfferData

internal class HotelsLoadedHandler(private val loader: HotelOffersLoader) : (List<MapOfferData.HotelOfferData>) -> Unit {

    override fun invoke(hotelsOffers: List<MapOfferData.HotelOfferData>) {
        loader.offerData.offers.addAll(hotelsOffers)
        loader.viewModel.onHotelOffersUpdated(loader.offerData)
    }
}
