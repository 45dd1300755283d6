/*
 * Models the entries of a flight card route as a closed set: a flight leg made of preformatted
 * label and value strings, or a transfer entry. Because the class is sealed, a `when` over it can
 * be exhaustive.
 */
package pl.valraren.library.design.compose.flightcard

sealed class FlightRouteUiModel {

    /**
     * Nothing here checks that only one item in a list sets isFirst or isLast.
     */
    data class FlightRouteItemUiModel(
        val arrivalDateTimeLabel: String,
        val arrivalPlaceLabel: String,
        val departureDateTimeLabel: String,
        val departureAirportLabel: String,
        val travelTimeLabel: String,
        val travelTimeValue: String,
        val flightNumberLabel: String,
        val flightNumberValue: String,
        val airlineLabel: String,
        val airlineValue: String,
        val isFirst: Boolean,
        val isLast: Boolean,
    ): FlightRouteUiModel()

    /**
     * Holds only a single label.
     */
    data class FlightRouteTransferUiModel(
        val transferLabel: String
    ): FlightRouteUiModel()

}
