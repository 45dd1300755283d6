/*
 * Wraps onDepartureFlightsItemClicked as a parameterless callback tied to the receiver passed in,
 * so the click is routed to that one view model instance.
 */
package pl.valraren.feature.reservation.details.summary

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DepartureFlightsItemClickedReference(receiver: Any) :
    FunctionReferenceImpl(
        0,
        receiver,
        ReservationSummaryViewModel::class.java,
        "onDepartureFlightsItemClicked",
        "onDepartureFlightsItemClicked()V",
        0,
    ),
    Function0<Any?> {
    /**
     * The receiver is cast on each invocation.
     */
    override fun invoke() {
        (this.receiver as ReservationSummaryViewModel).onDepartureFlightsItemClicked()
    }
}
