/*
 * Publishes a summary price refresh failure; when the view model judges it a network
 * disconnection, it first stores a retry action that repeats the refresh with the same
 * notification flag.
 */
package pl.valraren.app.ui.payment

import pl.valraren.app.model.ErrorLoading

internal class RefreshSummaryPriceErrorHandler(
    private val viewModel: PaymentViewModel,
    private val shouldShowPriceChangedNotification: Boolean
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        if (viewModel.isErrorCausedByNetworkDisconnected(throwable)) {
            viewModel.runAfterConnectionReturn =
                RefreshSummaryPriceRetryAction(viewModel, shouldShowPriceChangedNotification)
        }
        viewModel.refreshSummaryPrice.value = ErrorLoading(throwable)
    }
}
