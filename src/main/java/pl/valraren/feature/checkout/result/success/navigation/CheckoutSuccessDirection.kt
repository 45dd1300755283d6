/*
 * Closed set of navigation targets for checkout success, holding one object.
 */
package pl.valraren.feature.checkout.result.success.navigation

sealed class CheckoutSuccessDirection {
    data object ToMyTui : CheckoutSuccessDirection()
}
