/*
 * Pairs a required documents-status label with a ReservationPriorityResponse rather than a
 * ReservationDetailsPriority.
 */
package pl.valraren.library.repositories.data.model.reservation

data class ReservationDocumentsStatusResponse(
    val label: String,
    val priority: ReservationPriorityResponse
)
