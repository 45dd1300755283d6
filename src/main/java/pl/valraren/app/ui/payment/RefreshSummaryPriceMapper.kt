/*
 * Maps a refreshed summary into SummaryData that carries the notification flag, and tells the view
 * model about the new price summary as it does so.
 */
package pl.valraren.app.ui.payment

import pl.valraren.library.repositories.domain.model.payment.LegacyCheckoutSummary

internal class RefreshSummaryPriceMapper(
    private val viewModel: PaymentViewModel,
    private val shouldShowPriceChangedNotification: Boolean
) : (LegacyCheckoutSummary) -> SummaryData {
    override fun invoke(updatedSummary: LegacyCheckoutSummary): SummaryData {
        viewModel.onPriceSummaryChanged(updatedSummary)
        return SummaryData(updatedSummary, shouldShowPriceChangedNotification)
    }
}
