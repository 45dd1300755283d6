/*
 * Retry action that reruns viewModel.refreshSummaryPriceWithUpsellUpdate and takes no captured
 * arguments.
 */
package pl.valraren.app.ui.payment

internal class RefreshSummaryPriceWithUpsellUpdateRetryAction(
    private val viewModel: PaymentViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.refreshSummaryPriceWithUpsellUpdate()
    }
}
