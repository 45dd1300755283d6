package pl.valraren.library.design.compose.flightcard

import androidx.compose.runtime.Composable

/**
 * Sample showing a one-transfer flight with the transfer text visible and a two-line helper text
 * built from a newline join.
 */
internal val flightCardSample: @Composable () -> Unit = {
    FlightCard(
        dateLabel = "08 października 2022",
        departure = FlightDestinationUiModel(
            cityName = "Wrocław",
            iata = "WRO",
            time = "5:00",
            date = "08.11",
        ),
        arrival = FlightDestinationUiModel(
            cityName = "Antalya",
            iata = "AYT",
            time = "8:00",
            date = "08.11",
        ),
        transferCountText = "Przesiadki: 1",
        isTransferTextVisible = true,
        helperText = "Podane godziny lotu są przybliżone i mogą one ulec zmianie.\n" +
            "W przypadku zmiany, TUI niezwłocznie poinformuje o tym Państwa.",
        buttonText = "Pokaż szczegóły podróży"
    )
}
