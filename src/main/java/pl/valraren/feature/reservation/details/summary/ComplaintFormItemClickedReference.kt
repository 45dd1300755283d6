/*
 * Exposes onComplaintFormItemClicked on one bound view model as a zero-argument function value
 * that a click handler can store and call later.
 */
package pl.valraren.feature.reservation.details.summary

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ComplaintFormItemClickedReference(receiver: Any) :
    FunctionReferenceImpl(
        0,
        receiver,
        ReservationSummaryViewModel::class.java,
        "onComplaintFormItemClicked",
        "onComplaintFormItemClicked()V",
        0,
    ),
    Function0<Any?> {
    /**
     * Each call casts the stored receiver, so the receiver must be a ReservationSummaryViewModel.
     */
    override fun invoke() {
        (this.receiver as ReservationSummaryViewModel).onComplaintFormItemClicked()
    }
}
