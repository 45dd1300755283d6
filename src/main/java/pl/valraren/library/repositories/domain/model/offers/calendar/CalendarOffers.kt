/*
 * Groups a list of CalendarOffer entries with an OffersPagination value; data-class equality
 * compares both fields.
 */
package pl.valraren.library.repositories.domain.model.offers.calendar

import pl.valraren.library.repositories.domain.model.offers.OffersPagination

data class CalendarOffers(
    val calendarOffers: List<CalendarOffer>,
    val pagination: OffersPagination
)
