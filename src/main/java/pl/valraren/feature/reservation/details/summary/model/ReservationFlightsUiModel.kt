/*
 * Holds the flight section's helper texts, visibility flag and two click callbacks, which default
 * to no-ops; the click methods only invoke them, and the section starts hidden.
 */
package pl.valraren.feature.reservation.details.summary.model

data class ReservationFlightsUiModel(
    val onDepartureFlightsItemClickListener: () -> Unit = {},
    val departureFlightsHelperText: String = "",
    val onReturnFlightsItemClickListener: () -> Unit = {},
    val returnFlightsHelperText: String = "",
    val isSectionVisible: Boolean = false
) {

    fun onDepartureFlightsItemClick() {
        onDepartureFlightsItemClickListener()
    }

    fun onReturnFlightsItemClick() {
        onReturnFlightsItemClickListener()
    }

}
