/*
 * One-shot effects for the summary screen, with a single case: a scroll request carrying an Int
 * index.
 */
package pl.valraren.feature.checkout.payment.summary

sealed class PaymentSummarySideEffect {
    data class ScrollToConfirmation(val index: Int) : PaymentSummarySideEffect()
}
