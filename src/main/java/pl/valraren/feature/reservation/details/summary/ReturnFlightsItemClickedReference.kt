/*
 * Adapts onReturnFlightsItemClicked into a no-argument function bound to the given receiver.
 * Invoking it casts that receiver and calls the handler.
 */
package pl.valraren.feature.reservation.details.summary

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ReturnFlightsItemClickedReference(receiver: Any) :
    FunctionReferenceImpl(
        0,
        receiver,
        ReservationSummaryViewModel::class.java,
        "onReturnFlightsItemClicked",
        "onReturnFlightsItemClicked()V",
        0,
    ),
    Function0<Any?> {
    override fun invoke() {
        (this.receiver as ReservationSummaryViewModel).onReturnFlightsItemClicked()
    }
}
