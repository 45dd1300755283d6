package pl.valraren.library.design.compose.flightcard

import androidx.compose.runtime.Composable

/**
 * FlightDetailsSection is shown here with the label "LOT" and the value "Economy" passed as
 * priceLabel and price.
 */
internal val flightDetailsSectionSample: @Composable () -> Unit = {
    FlightDetailsSection(
        flightDetailsUiModel = FlightDetailsUiModel(
            priceLabel = "LOT",
            price = "Economy",
            totalTravelTime = "1h 30m"
        ),
    )
}
