/*
 * Defines the legend screen's only intent, the navigate-up press.
 */
package pl.valraren.feature.checkout.upsell.planeseats.legend

sealed class PlaneSeatLegendMapIntent {
    data object NavigateUpPressed : PlaneSeatLegendMapIntent()
}
