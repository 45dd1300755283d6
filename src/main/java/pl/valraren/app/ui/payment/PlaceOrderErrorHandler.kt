/*
 * Reports a failed order placement by setting orderPlaced to ErrorLoading with the thrown error.
 */
package pl.valraren.app.ui.payment

import pl.valraren.app.model.ErrorLoading

internal class PlaceOrderErrorHandler(
    private val viewModel: PaymentViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.orderPlaced.value = ErrorLoading(throwable)
    }
}
