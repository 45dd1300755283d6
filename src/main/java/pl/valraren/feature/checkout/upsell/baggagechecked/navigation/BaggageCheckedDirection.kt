/*
 * Navigation events for the checked-baggage upsell; its single event leads to the upsell router.
 */
package pl.valraren.feature.checkout.upsell.baggagechecked.navigation

sealed class BaggageCheckedDirection {
    data object ToRouter : BaggageCheckedDirection()
}
