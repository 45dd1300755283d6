/*
 * Renders FlightCard with fixed sample data: a WRO to AYT flight, transfer text marked visible and
 * a helper text built from two lines joined by a newline.
 */
package pl.valraren.library.design.compose.flightcard

import androidx.compose.runtime.Composable

/**
 * Declared as a value of function type rather than a function, so callers can pass it around and
 * invoke it inside their own composition.
 */
internal val flightCardSample: @Composable () -> Unit = {
    FlightCard(
        dateText = "08 października 2022",
        departure = FlightDestinationUiModel(
            airportName = "Wrocław",
            airportCode = "WRO",
            timeLabel = "5:00",
            dateLabel = "08.11",
        ),
        arrival = FlightDestinationUiModel(
            airportName = "Antalya",
            airportCode = "AYT",
            timeLabel = "8:00",
            dateLabel = "08.11",
        ),
        transferText = "Przesiadki: 1",
        isTransferTextVisible = true,
        helperText = "Podane godziny lotu są przybliżone i mogą one ulec zmianie.\n" +
            "W przypadku zmiany, TUI niezwłocznie poinformuje o tym Państwa.",
        buttonLabel = "Pokaż szczegóły podróży",
        onClick = {},
    )
}
