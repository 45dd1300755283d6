/*
 * Describes a room, its boarding offers and its gallery.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomResource(
    val area: String? = null,
    val code: String? = null,
    val maxGuests: Int? = null,
    val name: String? = null,
    val roomBoardingOffers: List<RoomOfferResource>? = null,
    val roomGallery: GalleryResource? = null,
    val specification: List<String>? = null,
) : Parcelable
