/*
 * Rating data: the rating, its image address, the review count and a page address, all as strings.
 */
package pl.valraren.library.repositories.data.model

data class TripAdvisorInfoResource(
    val rating: String? = null,
    val ratingImageUrl: String? = null,
    val reviewsNo: String? = null,
    val url: String? = null
)
