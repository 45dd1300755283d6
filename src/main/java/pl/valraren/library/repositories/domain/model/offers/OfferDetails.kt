/*
 * Groups what one offer carries: dates, flights, hotel, price, media, promotions and status flags.
 */
package pl.valraren.library.repositories.domain.model.offers

data class OfferDetails(
    val breadcrumbs: List<String>,
    val departureAirport: String,
    val departureDate: String,
    val departureFlight: FlightRoute?,
    val departureTime: String,
    val duration: Int,
    val favorite: Boolean,
    val hotel: Hotel,
    val mealInfo: String,
    val media: List<MediaData>,
    val offerCode: String,
    val offerUrl: String,
    val price: OfferPrice,
    val promotions: List<OfferPromotion>,
    val returnDate: String,
    val returnFlight: FlightRoute?,
    val promoted: Boolean,
    val season: String,
    val soldOut: Boolean,
)
