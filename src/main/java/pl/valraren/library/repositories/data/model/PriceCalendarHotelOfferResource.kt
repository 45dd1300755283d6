/*
 * Describes one dated hotel offer with its duration, price and links; only the two airport fields
 * may be null.
 */
package pl.valraren.library.repositories.data.model

data class PriceCalendarHotelOfferResource(
    val departureDate: String,
    val departureTime: String,
    val departureAirport: String?,
    val departureAirportCode: String?,
    val duration: Int,
    val links: List<LinkResource>,
    val offerCode: String,
    val price: Double
)
