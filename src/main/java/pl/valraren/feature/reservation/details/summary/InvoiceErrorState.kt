package pl.valraren.feature.reservation.details.summary

/**
 * Clears only the loading flag, so the summary stays usable after a failed invoice fetch.
 */
internal data object InvoiceErrorState : (ReservationSummaryViewState) -> ReservationSummaryViewState {
    override fun invoke(current: ReservationSummaryViewState): ReservationSummaryViewState {
        return current.copy(
            isLoadingVisible = false,
        )
    }
}
