/*
 * Sealed set of price summary dialogs; its one case is session expiry.
 */
package pl.valraren.feature.checkout.pricesummary

sealed class CheckoutPriceSummaryDialogType {
    data object SessionExpiredDialog : CheckoutPriceSummaryDialogType()
}
