package pl.valraren.library.repositories.data.model.reservation

/**
 * Both label and priority are non-null with no defaults, so each must be present.
 */
internal data class ReservationReturnTransferStatusResponse(
    val label: String,
    val priority: ReservationPriorityResponse
)
