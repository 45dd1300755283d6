/*
 * Plain text values for the flight details rows, each defaulting to empty.
 */
package pl.valraren.library.design.compose.flightcard

data class FlightDetailsUiModel(
    val airlineName: String = "",
    val bookingClass: String = "",
    val travelTime: String = ""
)
