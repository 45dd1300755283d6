/*
 * Maps a reservation payment status to a label colour resource and, for processing payments only,
 * to a label string resource.
 */
package pl.valraren.feature.reservation.mapper

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

import javax.inject.Inject

import pl.valraren.library.design.R
import pl.valraren.library.repositories.domain.model.reservation.ReservationPaymentStatus

class ReservationPaymentMapper @Inject constructor() {

    /**
     * Exhaustive over the four statuses with no else, so a new status fails compilation until it
     * gets a colour.
     */
    @ColorRes
    fun mapToPaymentLabelColorResId(paymentStatus: ReservationPaymentStatus) = when (paymentStatus) {
        ReservationPaymentStatus.PARTLY_PAID -> R.color.yellow_2
        ReservationPaymentStatus.DURING_PROCESSING -> R.color.energy_blue_1
        ReservationPaymentStatus.UNPAID -> R.color.red_2
        ReservationPaymentStatus.PAID -> R.color.green_2
    }

    /**
     * Returns the caller's labelResId only for DURING_PROCESSING. The three other statuses give 0,
     * which callers need to treat as no label. Example: PAID with any label gives 0.
     */
    @StringRes
    fun mapToProcessingPaymentLabelResId(paymentStatus: ReservationPaymentStatus, @StringRes labelResId: Int) =
            when (paymentStatus) {
                ReservationPaymentStatus.DURING_PROCESSING -> labelResId
                ReservationPaymentStatus.PAID,
                ReservationPaymentStatus.PARTLY_PAID,
                ReservationPaymentStatus.UNPAID,
                -> 0
            }
}
