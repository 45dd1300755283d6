/*
 * One calendar entry: a departure date with original and discounted prices, full and per person,
 * kept as strings; every field is nullable and defaults to null.
 */
package pl.valraren.library.repositories.data.model.offers.calendar

import pl.valraren.library.repositories.data.model.date.LegacyLocalDate

data class CalendarOfferResponse(
    val departureDate: LegacyLocalDate? = null,
    val originalFullPrice: String? = null,
    val originalPerPersonPrice: String? = null,
    val discountFullPrice: String? = null,
    val discountPerPersonPrice: String? = null
)
