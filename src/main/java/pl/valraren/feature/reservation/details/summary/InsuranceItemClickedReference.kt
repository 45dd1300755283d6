/*
 * Binds onInsuranceItemClicked to the given view model as a zero-argument function. Invoking it
 * casts the receiver and calls the handler once.
 */
package pl.valraren.feature.reservation.details.summary

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class InsuranceItemClickedReference(receiver: Any) :
    FunctionReferenceImpl(
        0,
        receiver,
        ReservationSummaryViewModel::class.java,
        "onInsuranceItemClicked",
        "onInsuranceItemClicked()V",
        0,
    ),
    Function0<Any?> {
    override fun invoke() {
        (this.receiver as ReservationSummaryViewModel).onInsuranceItemClicked()
    }
}
