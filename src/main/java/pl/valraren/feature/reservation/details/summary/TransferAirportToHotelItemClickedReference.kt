/*
 * Ties onTransferAirportToHotelItemClicked to one view model as a Function0. Arity 0 and signature
 * "()V" name that parameterless method for reflective lookups.
 */
package pl.valraren.feature.reservation.details.summary

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TransferAirportToHotelItemClickedReference(receiver: Any) :
    FunctionReferenceImpl(
        0,
        receiver,
        ReservationSummaryViewModel::class.java,
        "onTransferAirportToHotelItemClicked",
        "onTransferAirportToHotelItemClicked()V",
        0,
    ),
    Function0<Any?> {
    override fun invoke() {
        (this.receiver as ReservationSummaryViewModel).onTransferAirportToHotelItemClicked()
    }
}
