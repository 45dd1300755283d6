/*
 * Pairs a loaded checkout summary, wrapped as SummaryData, with the upsell state captured at
 * construction, so that state travels with its result.
 */
package pl.valraren.app.ui.payment

import pl.valraren.app.components.model.upsells.UpsellsState
import pl.valraren.library.repositories.domain.model.payment.LegacyCheckoutSummary

internal class UpdateUpsellsSummaryMapper(private val upsellStatus: UpsellsState) : (LegacyCheckoutSummary) -> Pair<SummaryData, UpsellsState> {
    override fun invoke(it: LegacyCheckoutSummary): Pair<SummaryData, UpsellsState> {
        return Pair(SummaryData(it), upsellStatus)
    }
}
