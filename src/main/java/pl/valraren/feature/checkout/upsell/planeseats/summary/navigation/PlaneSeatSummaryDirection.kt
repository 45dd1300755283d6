/*
 * Closed set of summary navigation events; its only one leads to the upsell router.
 */
package pl.valraren.feature.checkout.upsell.planeseats.summary.navigation

sealed class PlaneSeatSummaryDirection {

    data object ToRouter : PlaneSeatSummaryDirection()
}
