/*
 * Publishes the mapped SummaryData, flag included, as Success on refreshSummaryPrice.
 */
package pl.valraren.app.ui.payment

import pl.valraren.app.model.Success

internal class RefreshSummaryPriceSuccessHandler(
    private val viewModel: PaymentViewModel
) : (SummaryData) -> Unit {
    override fun invoke(summaryData: SummaryData) {
        viewModel.refreshSummaryPrice.value = Success(summaryData)
    }
}
