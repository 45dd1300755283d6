/*
 * Immutable hotel offer record with departure and return data and a Double price; only airportCode
 * may be null.
 */
package pl.valraren.library.repositories.domain.model.offers.details

data class HotelOfferDetails(
        val airportCode: String?,
        val airportName: String,
        val departureDate: String,
        val departureTime: String,
        val duration: Int,
        val offerCode: String,
        val price: Double,
        val returnDate: String,
)
