/*
 * Maps a gallery media response into domain media data. Absent alt, URL and thumbnail values
 * become empty strings, and the media type stays null when the gallery item type is missing.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.MediaDataResponse
import pl.valraren.library.repositories.domain.model.offers.MediaData

fun MediaDataResponse.toDomain(): MediaData {
    return MediaData(
        label = alt.orEmpty(),
        url = url.orEmpty(),
        thumbnailUrl = thumbnailUrl.orEmpty(),
        mediaType = this.galleryItemType?.let { type ->
            type.toDomain()
        }
    )
}

private fun MediaDataResponse.GalleryTypeItem.toDomain(): MediaData.MediaType =
    when (this) {
        MediaDataResponse.GalleryTypeItem.IMAGE -> MediaData.MediaType.IMAGE
        MediaDataResponse.GalleryTypeItem.VIDEO -> MediaData.MediaType.VIDEO
    }
