/*
 * Wraps a cart details loading failure in ErrorLoading and stores it in the view model's
 * cartDetails.
 */
package pl.valraren.app.ui.payment

import pl.valraren.app.model.ErrorLoading

internal class DownloadCartDetailsErrorHandler(private val viewModel: PaymentViewModel) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.cartDetails.value = ErrorLoading(throwable)
    }
}
