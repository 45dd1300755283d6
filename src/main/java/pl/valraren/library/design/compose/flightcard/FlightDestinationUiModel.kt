/*
 * Airport, date and time text for one end of a flight, each defaulting to empty.
 */
package pl.valraren.library.design.compose.flightcard

data class FlightDestinationUiModel(
    val airportCode: String = "",
    val airportName: String = "",
    val dateLabel: String = "",
    val timeLabel: String = ""
)
