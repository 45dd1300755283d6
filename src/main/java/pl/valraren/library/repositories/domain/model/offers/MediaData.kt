/*
 * Describes one media item with its label, thumbnail link and full link.
 */
package pl.valraren.library.repositories.domain.model.offers

data class MediaData(
    val label: String,
    val mediaType: MediaType?,
    val thumbnailUrl: String,
    val url: String,
) {
    enum class MediaType {
        IMAGE, VIDEO
    }
}
