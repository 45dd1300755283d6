/*
 * Closed set of user actions for this screen, each a data-free singleton object.
 */
package pl.valraren.feature.hotelcard.tripadvisor

/**
 * Sealed, so a when over these intents can be exhaustive without an else branch.
 */
sealed class HotelCardTripAdvisorIntent {
    data object TripAdvisorInfoPressed : HotelCardTripAdvisorIntent()
    data object ShowMoreTripAdvisorHotelReviewsButtonPressed : HotelCardTripAdvisorIntent()
    data object DialogDismissPressed : HotelCardTripAdvisorIntent()
    data object NavigateUpPressed : HotelCardTripAdvisorIntent()
}
