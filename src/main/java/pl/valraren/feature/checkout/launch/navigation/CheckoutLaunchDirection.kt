/*
 * Closed set of destinations that the checkout launch step can request; each is a stateless
 * singleton object.
 */
package pl.valraren.feature.checkout.launch.navigation

sealed class CheckoutLaunchDirection {

    data object ToMainScreen : CheckoutLaunchDirection()

    data object ToErrorScreen : CheckoutLaunchDirection()

    data object NavigateUp : CheckoutLaunchDirection()
}
