package pl.valraren.library.design.compose.flightcard

import androidx.compose.runtime.Composable

/**
 * One base segment is reused via copy: the first copy sets isFirst, the last sets
 * isLast, with a transfer item between them, giving the order segment, transfer, segment.
 */
internal val flightRouteSample: @Composable () -> Unit = {

    val route1 = FlightRouteUiModel.FlightRouteItemUiModel(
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
        isFirst = false,
        isLast = false
    )

    FlightRoute(
        model = listOf(
            route1.copy(isFirst = true),
            FlightRouteUiModel.FlightRouteTransferUiModel(
                transferLabel = "Międzylądowanie bez wysiadania z samolotu"
            ),
            route1.copy(isLast = true)
        ),
        helperText = "Podane godziny lotu są przybliżone i mogą one ulec zmianie."
    )
}
