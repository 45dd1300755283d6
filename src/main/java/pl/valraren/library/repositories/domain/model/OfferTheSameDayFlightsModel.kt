/*
 * Describes one offer's same-day flight: departure airport and time, currency, and original and
 * optional discounted prices, both full and per person.
 */
package pl.valraren.library.repositories.domain.model

data class OfferTheSameDayFlightsModel(
    val currency: String,
    val departureAirport: String,
    val departureAirportCode: String,
    val departureTime: String,
    val discountFullPrice: Double?,
    val discountPerPersonPrice: Double?,
    val offerCode: String,
    val originalFullPrice: Double,
    val originalPerPersonPrice: Double,
)
