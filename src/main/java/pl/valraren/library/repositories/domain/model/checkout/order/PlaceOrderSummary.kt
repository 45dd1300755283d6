/*
 * Describes the outcome of placing an order: two order numbers, a status and payment information.
 */
package pl.valraren.library.repositories.domain.model.checkout.order

import pl.valraren.library.repositories.domain.model.checkout.payment.PaymentInformation

data class PlaceOrderSummary(
    val orderNumber: String,
    val orderStatus: OrderStatus,
    val paymentInformation: PaymentInformation,
    val smartXmlOrderNumber: String,
) {
    /**
     * Only two outcomes exist; there is no pending state.
     */
    enum class OrderStatus {
        SUCCESS,
        FAILURE
    }
}
