package pl.valraren.library.design.compose.flightcard

import androidx.compose.runtime.Composable

/**
 * One base segment is reused via copy: the first copy sets isDetailsRoute, the last sets
 * isLastRoute, with a transfer item between them, giving the order segment, transfer, segment.
 */
internal val flightRouteSample: @Composable () -> Unit = {

    val route1 = FlightRouteUiModel.FlightRouteItemUiModel(
        departureDate = "05:00, 08.11.2021",
        departureCity = "Kraków (KRK)",
        arrivalDate = "05:00, 08.11.2021",
        arrivalCity = "Wrocław (WRO)",
        travelTimeLabel = "Czas podróży:",
        travelTime = "01h 30min",
        flightNumberLabel = "Numer lotu:",
        flightNumber = "TK1234",
        airlineLabel = "Linie Lotnicze:",
        airline = "Turkish Airlines",
        isDetailsRoute = false,
        isLastRoute = false
    )

    FlightRoute(
        flightsSlices = listOf(
            route1.copy(isDetailsRoute = true),
            FlightRouteUiModel.FlightRouteTransferUiModel(
                transferTimeText = "Międzylądowanie bez wysiadania z samolotu"
            ),
            route1.copy(isLastRoute = true)
        ),
        infoText = "Podane godziny lotu są przybliżone i mogą one ulec zmianie."
    )
}
