/*
 * Chains an upsell update onto a refreshed summary by running the update use case and mapping its
 * upsell state, together with that summary, into a pair.
 */
package pl.valraren.app.ui.payment

import io.reactivex.SingleSource
import pl.valraren.app.components.model.upsells.UpsellsState
import pl.valraren.architecture.legacy.run
import pl.valraren.library.repositories.domain.model.payment.LegacyCheckoutSummary

internal class RefreshSummaryPriceWithUpsellUpdateFetcher(
    private val viewModel: PaymentViewModel
) : (LegacyCheckoutSummary) -> SingleSource<out Pair<SummaryData, UpsellsState>> {
    /**
     * The mapper, and with it the price-change callback, runs only if the use case emits an upsell
     * state.
     */
    override fun invoke(summary: LegacyCheckoutSummary): SingleSource<out Pair<SummaryData, UpsellsState>> {

        return viewModel.updateUpsellsUseCase.run().map(RefreshSummaryPriceWithUpsellUpdateMapper(viewModel, summary))
    }
}
