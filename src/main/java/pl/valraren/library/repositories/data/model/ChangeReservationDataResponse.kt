/*
 * Reports a reservation data change: a required status, plus an optional description and order
 * creation data.
 */
package pl.valraren.library.repositories.data.model

data class ChangeReservationDataResponse(
        val status: Status,
        val description: String? = null,
        val payuOrderCreateResponseData: PayuOrderCreateResponseData? = null
) {
    /**
     * Only two outcomes exist, and status is never null.
     */
    enum class Status {
        SUCCESS,
        ERROR
    }
}
