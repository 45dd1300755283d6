/*
 * Failure handler for the refresh that also updates upsells: on a network disconnection it stores
 * a retry action, then publishes ErrorLoading to summaryWithUpdateUpsells.
 */
package pl.valraren.app.ui.payment

import pl.valraren.app.model.ErrorLoading

internal class RefreshSummaryPriceWithUpsellUpdateErrorHandler(
    private val viewModel: PaymentViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        if (viewModel.isErrorCausedByNetworkDisconnected(throwable)) {
            viewModel.runAfterConnectionReturn = RefreshSummaryPriceWithUpsellUpdateRetryAction(viewModel)
        }
        viewModel.summaryWithUpdateUpsells.value = ErrorLoading(throwable)
    }
}
