/*
 * Holds a reservation status value plus separate optional statuses for departure date, documents,
 * payment, resident and return transfer, all null by default.
 */
package pl.valraren.library.repositories.data.model

data class StatusResource(
        val departureDate: StatusItemResource? = null,
        val documents: StatusItemResource? = null,
        val payment: StatusItemResource? = null,
        val resident: StatusItemResource? = null,
        val returnTransfer: StatusItemResource? = null,
        val value: StatusValue? = null
) {
    /**
     * StatusValueResource.from is an exhaustive when over these constants, so adding one here
     * requires a matching branch there.
     */
    enum class StatusValue {
        CANCELED,
        FINISHED,
        CANCELATION_IN_PROGRESS,
        UPDATE_IN_PROGRESS,
        LATEST,
        OUTDATED,
    }
}
