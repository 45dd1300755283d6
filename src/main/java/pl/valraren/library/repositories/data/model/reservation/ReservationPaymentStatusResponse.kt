/*
 * A status label with its priority; both are required, with no defaults.
 */
package pl.valraren.library.repositories.data.model.reservation

data class ReservationPaymentStatusResponse(
    val label: String,
    val priority: ReservationPriorityResponse,
)
