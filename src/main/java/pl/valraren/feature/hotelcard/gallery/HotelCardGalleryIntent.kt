/*
 * Lists the two user actions the gallery view model handles.
 */
package pl.valraren.feature.hotelcard.gallery

sealed class HotelCardGalleryIntent {
    data object NavigateUpPressed: HotelCardGalleryIntent()
    data class ImageSelected(val position: Int): HotelCardGalleryIntent()
}
