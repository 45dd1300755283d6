/*
 * Airports picker navigation events: go back with the chosen airport ids, or just go back.
 */
package pl.valraren.feature.search.airportspicker.navigation

sealed class AirportsPickerDirection {
    data class NavigateUpWithResult(val airportIds: List<String>) : AirportsPickerDirection()

    data object NavigateUp : AirportsPickerDirection()
}
