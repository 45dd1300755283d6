/*
 * User actions the price summary screen reports: dismissing the expiry dialog and navigating up.
 */
package pl.valraren.feature.checkout.pricesummary

sealed class CheckoutPriceSummaryIntent {

    data object SessionExpiredDialogDismissed : CheckoutPriceSummaryIntent()

    data object NavigateUpPressed : CheckoutPriceSummaryIntent()
}
