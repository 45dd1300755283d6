/*
 * Renders the travel details screen from a fixed sample state, passing that state straight into
 * CheckoutTravelDetailsScreen.
 */
package pl.valraren.feature.checkout.traveldetails

import androidx.compose.runtime.Composable
import pl.valraren.library.design.compose.flightcard.FlightRouteUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

/**
 * Preview data with loading and the screen-state overlay both off, so the flight route renders.
 * One route item, both first and last. intent ignores all events.
 */
internal val ScreenPreviewLambda = @Composable {
    // Fields not passed keep their defaults: travelInfoLabel stays empty, and sessionBannerUiModel
    // and dialog stay null, so this sample shows no banner or dialog state. Arrival time equals
    // departure time while the travel time reads 01h 30min, because these labels are plain strings
    // that nothing checks against each other.
    CheckoutTravelDetailsScreen(
        viewState = CheckoutTravelDetailsViewState(
            heading = "Szczegóły planu podróży",
            isLoading = false,
            isScreenStateVisible = false,
            screenState = ScreenStateUiModel(),
            flightRoute = listOf(
                FlightRouteUiModel.FlightRouteItemUiModel(
                    departureDateTimeLabel = "05:00, 08.11.2021",
                    departureAirportLabel = "Kraków (KRK)",
                    arrivalDateTimeLabel = "05:00, 08.11.2021",
                    arrivalPlaceLabel = "Wrocław (WRO)",
                    travelTimeLabel = "Czas podróży:",
                    travelTimeValue = "01h 30min",
                    flightNumberLabel = "Numer lotu:",
                    flightNumberValue = "TK1234",
                    airlineLabel = "Linie Lotnicze:",
                    airlineValue = "Turkish Airlines",
                    isFirst = true,
                    isLast = true
                )
            )
        ),
        intent = {}
    )
}
