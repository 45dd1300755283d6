/*
 * Returns the hotel list unchanged as an Iterable, which fits an Rx operator that needs a Function
 * to Iterable, such as flatMapIterable.
 */
package pl.valraren.app.ui.offersmap.viewmodel

import com.syveza.tui.model.offers.MapOfferData
import io.reactivex.functions.Function

internal object HotelOffersFlattener : Function<List<MapOfferData.HotelOfferData>, Iterable<MapOfferData.HotelOfferData>> {
    override fun apply(it: List<MapOfferData.HotelOfferData>): Iterable<MapOfferData.HotelOfferData> {
        return it
    }
}
