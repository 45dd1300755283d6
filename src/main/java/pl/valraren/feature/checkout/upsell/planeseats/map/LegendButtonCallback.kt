/*
 * A no-argument click handler that sends LegendButtonPressed to the intent function on each call.
 */
package pl.valraren.feature.checkout.upsell.planeseats.map

internal class LegendButtonCallback(
    private val intent: (PlaneSeatMapIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        intent(PlaneSeatMapIntent.LegendButtonPressed)
    }
}
