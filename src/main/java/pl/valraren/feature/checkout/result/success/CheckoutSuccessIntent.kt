/*
 * Defines the one user intent on the checkout success screen, pressing close.
 */
package pl.valraren.feature.checkout.result.success

sealed class CheckoutSuccessIntent {
    data object CloseScreenPressed : CheckoutSuccessIntent()
}
