/*
 * Pairs a required status label with its ReservationDetailsPriority.
 */
package pl.valraren.library.repositories.data.model.reservation

data class ReservationDetailsStatusItem(
    val label: String,
    val priority: ReservationDetailsPriority
)
