/*
 * Models the result of placing an order: errors, order numbers, payment details and upsell
 * variants. Every field is nullable except the required order status, and list elements may be
 * null too.
 */
package pl.valraren.library.repositories.data.model.checkout.order

import pl.valraren.library.repositories.data.model.checkout.payment.PaymentInformationResponse
import pl.valraren.library.repositories.data.model.checkout.upsell.UpsellPriceResponse

data class PlaceOrderResponse(
    val errors: MutableList<String?>?,
    val orderNumber: String?,
    val orderStatus: OrderStatusResponse,
    val paymentInformation: PaymentInformationResponse?,
    val smartXmlOrderNumber: String?,
    val upsellVariants: MutableList<UpsellPriceResponse?>?,
) {
    data class OrderStatusResponse(
        val message: String?,
        val status: OrderStatusType?,
    ) {
        /**
         * A null status is still possible, so callers must handle a missing value as well as these
         * four outcomes.
         */
        enum class OrderStatusType {
            OK,
            ERROR,
            SOLD_OUT,
            PRICE_CHANGED,
        }
    }
}
