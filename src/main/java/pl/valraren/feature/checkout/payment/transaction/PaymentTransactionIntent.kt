/*
 * Events the payment transaction screen sends: page loading changes, the payment outcome and back
 * navigation.
 */
package pl.valraren.feature.checkout.payment.transaction

sealed class PaymentTransactionIntent {

    data class PageIsLoading(val isLoading: Boolean) : PaymentTransactionIntent()
    data object PaymentSucceeded : PaymentTransactionIntent()
    data object PaymentFailed : PaymentTransactionIntent()
    data object NavigateUpPressed : PaymentTransactionIntent()
}
