/*
 * Groups optional per-area statuses, each defaulting to null, with one required overall value.
 */
package pl.valraren.library.repositories.data.model.reservation

data class ReservationStatusResponse(
    val documents: ReservationDocumentsStatusResponse? = null,
    val payment: ReservationPaymentStatusResponse? = null,
    val arrivalTransfer: ReservationArrivalTransferStatusResponse? = null,
    val departureDate: ReservationDepartureDateStatusResponse? = null,
    val returnTransfer: ReservationReturnTransferStatusResponse? = null,
    val value: StatusValueResponse
) {

    /**
     * Lists six overall states. Any exhaustive when over them stops compiling if one is added.
     */
    enum class StatusValueResponse {

        UPDATE_IN_PROGRESS,
        LATEST,
        OUTDATED,
        CANCELED,
        FINISHED,
        CANCELATION_IN_PROGRESS,
    }
}
