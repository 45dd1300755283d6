/*
 * One priced board choice for a room, flagged when it is selected.
 */
package pl.valraren.library.repositories.domain.model.offers.details

data class HotelOfferRoomBoardingOption(
    val offerCode: String,
    val name: String,
    val price: Double,
    val isSelected: Boolean
)
