/*
 * Sealed set of navigation events the payment summary screen can emit.
 */
package pl.valraren.feature.checkout.payment.summary.navigation

sealed class PaymentSummaryDirection {
    data object NavigateUp : PaymentSummaryDirection()
}
