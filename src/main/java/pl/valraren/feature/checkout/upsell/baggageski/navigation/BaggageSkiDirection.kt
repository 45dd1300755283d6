/*
 * Closed set of navigation targets from the baggage-ski upsell, with ToRouter as its single
 * target.
 */
package pl.valraren.feature.checkout.upsell.baggageski.navigation

sealed class BaggageSkiDirection {
    data object ToRouter : BaggageSkiDirection()
}
