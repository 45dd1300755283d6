/*
 * Holds the chosen seats as two separate string lists, one per flight leg.
 */
package pl.valraren.library.repositories.domain.model.checkout

data class SelectedFlightSeats(
    val departureSeats: List<String>,
    val returnSeats: List<String>
)
