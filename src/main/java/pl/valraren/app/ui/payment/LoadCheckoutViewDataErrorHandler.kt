/*
 * Reports a failed checkout view data load by setting checkoutViewDataResource to ErrorLoading
 * with the thrown error.
 */
package pl.valraren.app.ui.payment

import pl.valraren.app.model.ErrorLoading

internal class LoadCheckoutViewDataErrorHandler(private val viewModel: PaymentViewModel) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.checkoutViewDataResource.value = ErrorLoading(throwable)
    }
}
