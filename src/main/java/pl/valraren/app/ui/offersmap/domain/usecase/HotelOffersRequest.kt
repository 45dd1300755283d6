package pl.valraren.app.ui.offersmap.domain.usecase

import com.syveza.tui.model.offers.MapOfferData
import com.syveza.tui.utils.SearchState

/** The hotels of one region of the map ([offerData]) for the search [searchParams]. */
data class HotelOffersRequest(
    val offerData: MapOfferData.GroupedOfferData,
    val searchParams: SearchState
)
