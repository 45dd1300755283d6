/*
 * Defines the user actions the airports picker screen can send.
 */
package pl.valraren.feature.search.airportspicker

sealed class AirportsPickerIntent {
    data object SelectAllSelected : AirportsPickerIntent()

    /**
     * Carries the id of the tapped airport.
     */
    data class AirportSelected(
        val id: String,
    ) : AirportsPickerIntent()

    data object SelectPressed : AirportsPickerIntent()

    data object ClearPressed : AirportsPickerIntent()

    data object NavigateUpPressed : AirportsPickerIntent()
}
