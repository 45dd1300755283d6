/*
 * Closed set of navigation requests the payment method screen can emit.
 */
package pl.valraren.feature.checkout.payment.method.navigation

sealed class PaymentMethodDirection {
    data object NavigateUp : PaymentMethodDirection()
    data object ToPaymentSummary : PaymentMethodDirection()
}
