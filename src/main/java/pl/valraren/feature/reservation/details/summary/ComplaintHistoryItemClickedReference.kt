/*
 * Packages onComplaintHistoryItemClicked with its receiver into a Function0. It declares arity 0
 * and signature "()V" so that reflective name and signature queries report that method.
 */
package pl.valraren.feature.reservation.details.summary

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ComplaintHistoryItemClickedReference(receiver: Any) :
    FunctionReferenceImpl(
        0,
        receiver,
        ReservationSummaryViewModel::class.java,
        "onComplaintHistoryItemClicked",
        "onComplaintHistoryItemClicked()V",
        0,
    ),
    Function0<Any?> {
    override fun invoke() {
        (this.receiver as ReservationSummaryViewModel).onComplaintHistoryItemClicked()
    }
}
