/*
 * Navigation events for the flight-class screen; both lead to the upsell router.
 */
package pl.valraren.feature.checkout.upsell.flightclass.navigation

sealed class FlightClassDirection {
    data object ToRouter : FlightClassDirection()
    data object ToRouterAndPopBackstack : FlightClassDirection()
}
