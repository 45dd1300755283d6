/*
 * Kinds of dialog that checkout can show; only the guaranteed fund dialog carries its own title
 * and description text.
 */
package pl.valraren.feature.checkout.main

sealed class CheckoutDialogType {

    data object UpsellValidationErrorDialog : CheckoutDialogType()

    data class GuaranteedFundDialog(
        val title: String,
        val description: String
    ) : CheckoutDialogType()

    data object SessionExpiredDialog : CheckoutDialogType()
}
