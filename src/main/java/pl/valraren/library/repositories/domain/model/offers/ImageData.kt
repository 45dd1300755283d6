/*
 * Deprecated image entry: alt text plus image and thumbnail URLs, listed by GalleryData.
 */
package pl.valraren.library.repositories.domain.model.offers

@Deprecated(
    "Please use MediaData list, " +
            "this class will be deleted when offers will be migrated to compose."
)
data class ImageData(
    val alt: String,
    val imageUrl: String,
    val thumbnailUrl: String,
)
