/*
 * Holds optional hotel details and a URL; every field defaults to null.
 */
package pl.valraren.library.repositories.data.model.offers.details

data class OfferHotelDetailsResponse(
    val hotel: HotelDetailsResponse? = null,
    val url: String? = null,
)
