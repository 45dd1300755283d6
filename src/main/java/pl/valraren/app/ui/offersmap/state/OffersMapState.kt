package pl.valraren.app.ui.offersmap.state

import com.syveza.tui.model.offers.MapOfferData

/**
 * One change of the offers map: only the fields set in it change what the map shows.
 */
data class OffersMapState(
    val error: Throwable? = null,
    val groupedOffersData: List<MapOfferData.GroupedOfferData>? = null,
    val currentZoom: Float? = null,
    val showRequestProgressBar: Boolean? = null,
    val showOfferProgressBar: Boolean? = null,
    val isFilterOn: Boolean? = null,
    val offersCount: Int? = null,
    val hotelOffer: MapOfferData.HotelOfferData? = null
)
