/*
 * One row of the airport list: its id, shown name and selection flag.
 */
package pl.valraren.feature.search.airportpicker.model

data class AirportUiModel(
    val id: String,
    val name: String,
    val isSelected: Boolean,
)
