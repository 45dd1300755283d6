/*
 * Pairs a required label with a required priority for the return transfer.
 */
package pl.valraren.library.repositories.data.model.reservation

data class ReservationReturnTransferStatusResponse(
    val label: String,
    val priority: ReservationPriorityResponse
)
