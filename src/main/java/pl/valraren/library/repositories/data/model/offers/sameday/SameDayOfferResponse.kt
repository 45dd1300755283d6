/*
 * Carries one same-day offer as plain values; prices and times stay unparsed strings, and only
 * offerCode must be present.
 */
package pl.valraren.library.repositories.data.model.offers.sameday

data class SameDayOfferResponse(
    val currency: String?,
    val departureAirport: String?,
    val departureAirportCode: String?,
    val departureTime: String?,
    val discountFullPrice: String?,
    val discountPerPersonPrice: String?,
    val offerCode: String,
    val originalFullPrice: String?,
    val originalPerPersonPrice: String?
)
