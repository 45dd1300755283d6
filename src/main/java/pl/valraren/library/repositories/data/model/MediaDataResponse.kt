/*
 * Holds one gallery media item; every field is nullable and defaults to null.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MediaDataResponse(
        val alt: String? = null,
        val url: String? = null,
        val thumbnailUrl: String? = null,
        val galleryItemType: GalleryTypeItem? = null
) : Parcelable {
    /**
     * The kinds an item can have; the field may also stay null.
     */
    enum class GalleryTypeItem {
        IMAGE,
        VIDEO,
    }
}
