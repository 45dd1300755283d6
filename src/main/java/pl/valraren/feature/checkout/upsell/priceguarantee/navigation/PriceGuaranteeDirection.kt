/*
 * Navigation targets this screen can emit; the upsell router is the only one.
 */
package pl.valraren.feature.checkout.upsell.priceguarantee.navigation

sealed class PriceGuaranteeDirection {

    data object ToRouter : PriceGuaranteeDirection()
}
