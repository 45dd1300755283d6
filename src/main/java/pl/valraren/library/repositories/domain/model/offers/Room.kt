/*
 * Describes a room by its area, guest limit and name, with its boarding offers, an optional
 * gallery and specification lines.
 */
package pl.valraren.library.repositories.domain.model.offers

data class Room(
    val area: String,
    val code: String,
    val maxGuests: Int,
    val name: String,
    val roomBoardingOffers: List<RoomOffer>,
    val roomGallery: GalleryData?,
    val specification: List<String>
)
