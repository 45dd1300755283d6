/*
 * Groups three baggage allowances (main, carry-on, infant), each kept as a string rather than a
 * number.
 */
package pl.valraren.library.repositories.domain.model.reservation

data class ReservationBaggageLimit(
    val main: String,
    val carryOn: String,
    val infant: String
)
