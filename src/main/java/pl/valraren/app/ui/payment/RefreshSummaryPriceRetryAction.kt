/*
 * Retry action that reruns viewModel.refreshSummaryPrice with the notification flag captured when
 * the failure was handled.
 */
package pl.valraren.app.ui.payment

internal class RefreshSummaryPriceRetryAction(
    private val viewModel: PaymentViewModel,
    private val shouldShowPriceChangedNotification: Boolean
) : () -> Unit {
    override fun invoke() {
        viewModel.refreshSummaryPrice(shouldShowPriceChangedNotification)
    }
}
