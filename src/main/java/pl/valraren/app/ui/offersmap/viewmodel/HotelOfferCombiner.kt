package pl.valraren.app.ui.offersmap.viewmodel

import com.syveza.tui.model.offers.MapOfferData
import io.reactivex.functions.BiFunction

// Keeps the hotel offer and drops the value it was paired with.
internal object HotelOfferCombiner : BiFunction<MapOfferData.HotelOfferData, Long, MapOfferData.HotelOfferData> {
    /**
     * The Long is always discarded, so the pairing only affects when a hotel is emitted, not its
     * content.
     */
    override fun apply(item: MapOfferData.HotelOfferData, ignored: Long): MapOfferData.HotelOfferData {
        return item
    }
}
