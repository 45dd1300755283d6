/*
 * Checkout UI effects: an error snackbar with its message, or hiding the bottom sheet.
 */
package pl.valraren.feature.checkout.main

sealed class CheckoutSideEffect {
    data class ShowErrorSnackbar(val message: String) : CheckoutSideEffect()

    data object HideBottomSheet : CheckoutSideEffect()
}
