/*
 * Describes one room of a hotel offer: text details, a guest limit, its media gallery and the
 * boarding options it can be booked with.
 */
package pl.valraren.library.repositories.domain.model.offers.details

import pl.valraren.library.repositories.domain.model.offers.MediaData

data class HotelOfferRoom(
    val name: String,
    val description: String,
    val roomCode: String,
    val area: String,
    val specification: List<String>,
    val maxGuests: Int,
    val roomGallery: List<MediaData>,
    val boardingOptions: List<HotelOfferRoomBoardingOption>
)
