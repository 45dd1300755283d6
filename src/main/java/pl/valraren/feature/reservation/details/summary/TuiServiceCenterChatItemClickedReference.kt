/*
 * Wraps onTuiServiceCenterChatItemClicked as a Function0 bound to the supplied receiver, so the
 * chat entry's click goes to that view model.
 */
package pl.valraren.feature.reservation.details.summary

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TuiServiceCenterChatItemClickedReference(receiver: Any) :
    FunctionReferenceImpl(
        0,
        receiver,
        ReservationSummaryViewModel::class.java,
        "onTuiServiceCenterChatItemClicked",
        "onTuiServiceCenterChatItemClicked()V",
        0,
    ),
    Function0<Any?> {
    /**
     * The receiver is cast on each call before forwarding.
     */
    override fun invoke() {
        (this.receiver as ReservationSummaryViewModel).onTuiServiceCenterChatItemClicked()
    }
}
