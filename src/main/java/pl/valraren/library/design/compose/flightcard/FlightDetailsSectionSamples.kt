package pl.valraren.library.design.compose.flightcard

import androidx.compose.runtime.Composable

/**
 * FlightDetailsSection is shown here with the airline "LOT" and the booking class "Economy".
 */
internal val flightDetailsSectionSample: @Composable () -> Unit = {
    FlightDetailsSection(
        model = FlightDetailsUiModel(
            airlineName = "LOT",
            bookingClass = "Economy",
            travelTime = "1h 30m"
        ),
    )
}
