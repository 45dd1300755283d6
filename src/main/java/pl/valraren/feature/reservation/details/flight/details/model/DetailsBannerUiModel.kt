/*
 * Holds the preformatted texts for one flight's banner, where the stopover count may be null, plus
 * a trip-details click callback.
 */
package pl.valraren.feature.reservation.details.flight.details.model

data class DetailsBannerUiModel(
    val date: String,
    val departureAirportCode: String,
    val departureAirport: String,
    val departureTime: String,
    val departureDate: String,
    val arrivalAirportCode: String,
    val arrivalAirport: String,
    val arrivalTime: String,
    val arrivalDate: String,
    val numOfStopOvers: String?,
    val flightHoursInfo: String,
    val tripDetailsClickListener: () -> Unit = {}
) {
    // Runs the supplied callback; the default callback does nothing.
    fun onTripDetailsClick() {
        tripDetailsClickListener()
    }
}
