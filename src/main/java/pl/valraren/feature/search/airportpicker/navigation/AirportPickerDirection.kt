/*
 * Picker exits: back with a possibly null airport id, or plain back.
 */
package pl.valraren.feature.search.airportpicker.navigation

sealed class AirportPickerDirection {

    data class NavigateUpWithResult(val airportId: String?) : AirportPickerDirection()

    data object NavigateUp : AirportPickerDirection()
}
