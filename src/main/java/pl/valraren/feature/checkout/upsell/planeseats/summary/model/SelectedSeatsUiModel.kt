/*
 * Holds one flight route and its seats as display strings.
 */
package pl.valraren.feature.checkout.upsell.planeseats.summary.model

data class SelectedSeatsUiModel(
    val flightRoute: String,
    val selectedSeats: String,
)
