/*
 * Maps a view state to a copy with isLoadingVisible false, and every other property keeps its
 * value.
 */
package pl.valraren.feature.reservation.details.summary

import kotlin.jvm.functions.Function1

private object InvoiceOrderItemClickedClearTransform :
    Function1<ReservationSummaryViewState, ReservationSummaryViewState> {
    override fun invoke(state: ReservationSummaryViewState) = state.copy(isLoadingVisible = false)
}
