/*
 * Defines the one navigation event the checkout error screen can emit.
 */
package pl.valraren.feature.checkout.result.error.navigation

sealed class CheckoutErrorDirection {
    data object NavigateUp : CheckoutErrorDirection()
}
