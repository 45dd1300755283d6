/*
 * Holds one hotel offer for display: its code, a selection flag and text fields.
 */
package pl.valraren.feature.hotelcard.configurator.offer.model

data class HotelOfferUiModel(
    val offerCode: String,
    val isSelected: Boolean,
    val departure: String,
    val duration: String,
    val accommodation: String,
    val price: String
)
