/*
 * Represents the bound call onHotelItemClicked(String) on one view model as a Function1, so a
 * hotel item can hold it and invoke it with its string.
 */
package pl.valraren.feature.reservation.details.summary

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class HotelItemClickedReference(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        ReservationSummaryViewModel::class.java,
        "onHotelItemClicked",
        "onHotelItemClicked(Ljava/lang/String;)V",
        0,
    ),
    Function1<String, Any?> {
    override fun invoke(item: String) {
        (this.receiver as ReservationSummaryViewModel).onHotelItemClicked(item)
    }
}
