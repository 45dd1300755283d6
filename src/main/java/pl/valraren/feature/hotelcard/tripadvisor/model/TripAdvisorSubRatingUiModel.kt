/*
 * Pairs one sub-rating's display label with its numeric rating.
 */
package pl.valraren.feature.hotelcard.tripadvisor.model

data class TripAdvisorSubRatingUiModel(
    val label: String,
    val rating: Float,
)
