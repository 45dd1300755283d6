/*
 * Pairs a list of calendar offers with pagination data, either of which may be null.
 */
package pl.valraren.library.repositories.data.model.offers.calendar

import pl.valraren.library.repositories.data.model.offers.OffersPaginationResponse

data class CalendarOffersResponse(
    val pagination: OffersPaginationResponse? = null,
    val offers: List<CalendarOfferResponse>? = null
)
