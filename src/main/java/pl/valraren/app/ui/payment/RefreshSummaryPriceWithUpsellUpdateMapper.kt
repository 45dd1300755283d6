/*
 * Pairs the summary captured at construction with the emitted upsell state and tells the view
 * model that the price summary changed.
 */
package pl.valraren.app.ui.payment

import pl.valraren.app.components.model.upsells.UpsellsState
import pl.valraren.library.repositories.domain.model.payment.LegacyCheckoutSummary

internal class RefreshSummaryPriceWithUpsellUpdateMapper(
    private val viewModel: PaymentViewModel,
    private val summary: LegacyCheckoutSummary
) : (UpsellsState) -> Pair<SummaryData, UpsellsState> {
    override fun invoke(upsellStatus: UpsellsState): Pair<SummaryData, UpsellsState> {
        viewModel.onPriceSummaryChanged(summary)
        // SummaryData is built without a notification flag here, unlike in
        // RefreshSummaryPriceMapper.
        return Pair(
            SummaryData(summary),
            upsellStatus
        )
    }
}
