/*
 * Headline state: hotel name plus favourite flags, both false by default.
 */
package pl.valraren.feature.hotelcard.main.model

data class HotelCardHeadlineUiModel(
    val hotelName: String = "",
    val isFavourite: Boolean = false,
    val isFavouriteEnabled: Boolean = false,
)
