/*
 * Sets only the loading flag; on a failed invoice fetch, InvoiceErrorState clears it again.
 */
package pl.valraren.feature.reservation.details.summary

internal data object ShowInvoiceLoadingState : (ReservationSummaryViewState) -> ReservationSummaryViewState {
    override fun invoke(current: ReservationSummaryViewState): ReservationSummaryViewState {
        return current.copy(
            isLoadingVisible = true,
        )
    }
}
