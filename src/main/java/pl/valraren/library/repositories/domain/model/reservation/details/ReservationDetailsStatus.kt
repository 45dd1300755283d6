/*
 * Holds a reservation's status value with optional status items for documents, payment, and return
 * and arrival transfers. It is plain data with no logic, and every item may be null.
 */
package pl.valraren.library.repositories.domain.model.reservation.details

import pl.valraren.library.repositories.data.model.reservation.ReservationDetailsStatusItem
import pl.valraren.library.repositories.domain.model.reservation.ReservationPaymentInfo

data class ReservationDetailsStatus(
    val value: StatusValue,
    val documents: ReservationDetailsStatusItem?,
    val paymentInfo: ReservationPaymentInfo?,
    val returnTransfer: ReservationDetailsStatusItem?,
    val arrivalTransfer: ReservationDetailsStatusItem?,
) {

    /**
     * Reordering these constants changes their ordinals and compareTo ordering.
     */
    enum class StatusValue {
        UPDATE_IN_PROGRESS,
        LATEST,
        OUTDATED,
        CANCELED,
        FINISHED,
        CANCELATION_IN_PROGRESS,
    }
}
