/*
 * Nested immutable data classes model a hotel and its rooms, each room with optional boarding
 * options that carry a price and selection flag, and an optional media gallery.
 */
package pl.valraren.library.repositories.data.model.offers.details

import pl.valraren.library.repositories.data.model.MediaDataResponse

data class HotelOfferRoomsResponse(
    val name: String? = null,
    val description: String? = null,
    val rooms: List<HotelOfferRoomResponse>
) {
    /**
     * All room fields default to null, so callers must null-check each one.
     */
    data class HotelOfferRoomResponse(
        val area: String? = null,
        val code: String? = null,
        val maxGuests: Int? = null,
        val roomBoardingOffers: List<HotelOfferRoomBoardingResponse>? = null,
        val gallery: HotelOfferRoomGalleryResponse? = null,
        val specification: List<String>? = null
    ) {
        /**
         * Unlike the enclosing room, every boarding field is non-null and has no default.
         */
        data class HotelOfferRoomBoardingResponse(
            val offerCode: String,
            val boardName: String,
            val price: Double,
            val selected: Boolean
        )

        data class HotelOfferRoomGalleryResponse(
            val galleryItems: List<MediaDataResponse>? = null
        )
    }
}
