/*
 * Reports a failed checkout summary load by setting checkoutSummaryResource to ErrorLoading with
 * the thrown error.
 */
package pl.valraren.app.ui.payment

import pl.valraren.app.model.ErrorLoading

internal class LoadCheckoutSummaryErrorHandler(private val viewModel: PaymentViewModel) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.checkoutSummaryResource.value = ErrorLoading(throwable)
    }
}
