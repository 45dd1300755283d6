package pl.valraren.feature.checkout.traveldetails

import androidx.compose.runtime.Composable
import pl.valraren.library.design.compose.flightcard.FlightRouteUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

/**
 * Preview data with loading and the screen-state overlay both off, so the flight route renders.
 * One route item, marked isLastItem, with a twelve-hour time flag. onEvent ignores all events.
 */
internal val ScreenPreviewLambda = @Composable {
    CheckoutTravelDetailsScreen(
        viewState = CheckoutTravelDetailsViewState(
            heading = "Szczegóły planu podróży",
            isLoading = false,
            isScreenStateVisible = false,
            screenState = ScreenStateUiModel(),
            flightRoute = listOf(
                FlightRouteUiModel.FlightRouteItemUiModel(
                    takeOffAt = "05:00, 08.11.2021",
                    cityFrom = "Kraków (KRK)",
                    landingAt = "05:00, 08.11.2021",
                    cityTo = "Wrocław (WRO)",
                    travelTimeText = "Czas podróży:",
                    travelTimeDuration = "01h 30min",
                    flightNumberText = "Numer lotu:",
                    flightNumberValue = "TK1234",
                    airLinesText = "Linie Lotnicze:",
                    airLines = "Turkish Airlines",
                    isLastItem = true,
                    isTimeFormatTwelveHour = true
                )
            )
        ),
        onEvent = {}
    )
}
