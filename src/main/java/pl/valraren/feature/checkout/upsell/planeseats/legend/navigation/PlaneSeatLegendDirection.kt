/*
 * Closed set of legend navigation events, whose only member is NavigateUp.
 */
package pl.valraren.feature.checkout.upsell.planeseats.legend.navigation

sealed class PlaneSeatLegendDirection {
    data object NavigateUp : PlaneSeatLegendDirection()
}
