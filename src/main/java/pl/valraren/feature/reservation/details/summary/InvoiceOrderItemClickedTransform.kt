/*
 * Maps a view state to a copy with isLoadingVisible true, and every other property stays
 * unchanged.
 */
package pl.valraren.feature.reservation.details.summary

import kotlin.jvm.functions.Function1

private object InvoiceOrderItemClickedTransform :
    Function1<ReservationSummaryViewState, ReservationSummaryViewState> {
    override fun invoke(state: ReservationSummaryViewState) = state.copy(isLoadingVisible = true)
}
