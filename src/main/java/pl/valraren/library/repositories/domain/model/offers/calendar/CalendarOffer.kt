/*
 * Immutable record pairing a departure date with original and discounted prices, full and per
 * person, all kept as strings.
 */
package pl.valraren.library.repositories.domain.model.offers.calendar

data class CalendarOffer(
        val departureDate: String,
        val originalFullPrice: String,
        val originalPerPersonPrice: String,
        val discountFullPrice: String,
        val discountPerPersonPrice: String,
        val isPriceFetched: Boolean,
)
