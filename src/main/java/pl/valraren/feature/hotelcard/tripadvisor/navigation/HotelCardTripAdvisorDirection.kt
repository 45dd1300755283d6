package pl.valraren.feature.hotelcard.tripadvisor.navigation

sealed class HotelCardTripAdvisorDirection {
    data object NavigateUp : HotelCardTripAdvisorDirection()

    /** All reviews of the hotel, on TripAdvisor's own page. */
    data class NavigateToUrl(val tripAdvisorUrl: String) : HotelCardTripAdvisorDirection()
}
