/*
 * Wraps FlightCard in a full-width Box with 16dp horizontal padding and unpacks a
 * FlightCardUiModel into its separate parameters, passing the click callback through unchanged. A
 * preview renders it inside TuiThemePreview with sample route data.
 */
package pl.valraren.library.design.compose.flightcard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview

/**
 * Holds no state of its own; each recomposition reads every field of model afresh, so the model
 * alone decides the card's texts and transfer flag.
 */
@Composable
internal fun FlightCardContainer(
    model: FlightCardUiModel,
    onClick: () -> Unit
) {
    // fillMaxWidth comes before padding, so the card gets the parent width minus 16dp on each
    // side; for example, a 360dp parent leaves 328dp.
    Box(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp)) {

        // The model's dateLabel feeds the dateText parameter, while every other field maps to the
        // parameter of the same name.
        FlightCard(
            dateText = model.dateLabel,
            departure = model.departure,
            arrival = model.arrival,
            transferText = model.transferText,
            isTransferTextVisible = model.isTransferTextVisible,
            helperText = model.helperText,
            buttonLabel = model.buttonLabel,
            onClick = onClick
        )
    }

}

@ScreenPreview
@Composable
internal fun FlightCardContainerPreview() {
    TuiThemePreview {
        FlightCardContainer(
            model = FlightCardUiModel(
                departure = FlightDestinationUiModel(
                    airportCode = "NCE",
                    airportName = "Nicea",
                    dateLabel = "12.05",
                    timeLabel = "22:20"
                ),
                buttonLabel = "ButtonLabel",
                dateLabel = "12 maja 2024",
                arrival = FlightDestinationUiModel(
                    airportCode = "KRK",
                    airportName = "Kraków",
                    dateLabel = "12.05",
                    timeLabel = "18:40"
                ),
                helperText = "Ceny biletów mogą ulec zmianie w zależności od dostępności miejsc w samolocie.",
                transferText = "Międzylądowanie: 0",
                isTransferTextVisible = false
            ), onClick = {})
    }
}
