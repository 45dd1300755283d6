/*
 * Turns onDepartureFlightInfoCardItemClicked on a bound view model into a Function1 over String.
 * Arity 1 and the "(Ljava/lang/String;)V" signature describe that single-string method.
 */
package pl.valraren.feature.reservation.details.summary

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DepartureFlightInfoCardItemClickedReference(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        ReservationSummaryViewModel::class.java,
        "onDepartureFlightInfoCardItemClicked",
        "onDepartureFlightInfoCardItemClicked(Ljava/lang/String;)V",
        0,
    ),
    Function1<String, Any?> {
    /**
     * Passes the item string through unchanged. The declared return type is Any?, but Unit is what
     * comes back.
     */
    override fun invoke(item: String) {
        (this.receiver as ReservationSummaryViewModel).onDepartureFlightInfoCardItemClicked(
            item,
        )
    }
}
