/*
 * Describes the outcome of placing an order: a required status plus optional error messages, order
 * number, payment information, a second order number and upsell variants. Every field except the
 * status defaults to null.
 */
package pl.valraren.library.repositories.domain.model.payment

import pl.valraren.library.repositories.domain.model.checkout.payment.PaymentInformation
import pl.valraren.library.repositories.domain.model.upsell.UpsellPrice

@Deprecated(message = "Use OrderSummary instead")
data class Order(
    val orderStatus: OrderStatus,
    val errors: List<String>? = null,
    val orderNumber: String? = null,
    val paymentInformation: PaymentInformation? = null,
    val smartXmlOrderNumber: String? = null,
    val upsellVariants: List<UpsellPrice>? = null
)
