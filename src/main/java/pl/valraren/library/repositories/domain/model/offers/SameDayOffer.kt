/*
 * An offer tied to one departure airport and time, priced both in full and per person, each as an
 * original and a discounted amount.
 */
package pl.valraren.library.repositories.domain.model.offers

data class SameDayOffer(
    val offerCode: String,
    val departureAirport: String,
    val departureAirportCode: String,
    val departureTime: String,
    val discountFullPrice: Double,
    val discountPerPersonPrice: Double,
    val originalFullPrice: Double,
    val originalPerPersonPrice: Double
)
