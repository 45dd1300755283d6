/*
 * Holds the TripAdvisor summary for display, with sub-ratings defaulting to an empty list.
 */
package pl.valraren.feature.hotelcard.tripadvisor.model

data class TripAdvisorOverallRatingUiModel(
    val ratingDescription: String,
    val ratingCount: Float,
    val reviewCount: Int,
    val subRatings: List<TripAdvisorSubRatingUiModel> = emptyList(),
)
