/*
 * User actions on the airport picker: picking an airport by id or any airport, confirming, or
 * going up.
 */
package pl.valraren.feature.search.airportpicker

internal sealed class AirportPickerIntent {

    data class AirportSelected(val id: String): AirportPickerIntent()

    data object AnyAirportSelected: AirportPickerIntent()

    data object SelectPressed: AirportPickerIntent()

    data object NavigateUpPressed: AirportPickerIntent()

}
