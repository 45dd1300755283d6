/*
 * Combines an overall Float score and review count with per-category subratings.
 */
package pl.valraren.library.repositories.domain.model.offers

data class TripAdvisorHotelRating(
    val numberOfReviews: Int,
    val subrating: List<TripAdvisorHotelSubrating>,
    val value: Float
)
