/*
 * Holds one TripAdvisor review ready for display, with its date already formatted as text.
 */
package pl.valraren.feature.hotelcard.tripadvisor.model

data class TripAdvisorReviewUiModel(
    val ratingDescription: String,
    val ratingCount: Float,
    val reviewUsername: String,
    val reviewDate: String,
    val reviewTitle: String,
    val reviewDescription: String,
)
