/*
 * Closed set of two data-free navigation events handled by an exhaustive when.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.list.navigation

internal sealed class FacultativeTripsListDirection {

    data object ToRouter : FacultativeTripsListDirection()
    data object ToRouterAndPopBackstack : FacultativeTripsListDirection()
}
