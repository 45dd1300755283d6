/*
 * User actions that the plane seat summary screen passes to its intent handler.
 */
package pl.valraren.feature.checkout.upsell.planeseats.summary

sealed class PlaneSeatSummaryIntent {

    data object NavigateUpPressed : PlaneSeatSummaryIntent()

    data object ChangeSeatsButtonPressed : PlaneSeatSummaryIntent()

}
