/*
 * Holds a flight card's departure and arrival details and labels; every default is empty, and
 * transfer text starts flagged hidden.
 */
package pl.valraren.library.design.compose.flightcard

data class FlightCardUiModel(
    val arrival: FlightDestinationUiModel = FlightDestinationUiModel(),
    val buttonLabel: String = "",
    val dateLabel: String = "",
    val departure: FlightDestinationUiModel = FlightDestinationUiModel(),
    val helperText: String = "",
    val transferText: String = "",
    val isTransferTextVisible: Boolean = false
)
