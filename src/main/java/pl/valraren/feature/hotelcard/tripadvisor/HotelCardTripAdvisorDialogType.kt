/*
 * A sealed set of dialog kinds for this screen, with one case: the info dialog.
 */
package pl.valraren.feature.hotelcard.tripadvisor

sealed class HotelCardTripAdvisorDialogType {
    data object TripAdvisorInfoDialog : HotelCardTripAdvisorDialogType()
}
