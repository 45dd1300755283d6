/*
 * A closed set of three navigation targets, matched exhaustively by the navigation handler's when
 * expression.
 */
package pl.valraren.feature.checkout.payment.transaction.navigation

sealed class PaymentTransactionDirection {

    data object ToSuccessSuccess : PaymentTransactionDirection()

    data object ToFailureScreen : PaymentTransactionDirection()

    data object NavigateUp : PaymentTransactionDirection()
}
