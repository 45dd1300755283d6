/*
 * Publishes the placed Order as Success on orderPlaced, the counterpart of PlaceOrderErrorHandler.
 */
package pl.valraren.app.ui.payment

import pl.valraren.app.model.Success
import pl.valraren.library.repositories.domain.model.payment.Order

internal class PlaceOrderSuccessHandler(
    private val viewModel: PaymentViewModel
) : (Order) -> Unit {
    override fun invoke(result: Order) {
        viewModel.orderPlaced.value = Success(result)
    }
}
