/*
 * Sealed set of gallery navigation events, whose only case is navigating up.
 */
package pl.valraren.feature.hotelcard.gallery.navigation

sealed class HotelCardGalleryDirection {
    data object NavigateUp : HotelCardGalleryDirection()
}
