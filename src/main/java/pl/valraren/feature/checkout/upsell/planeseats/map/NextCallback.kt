/*
 * A no-argument click handler that sends NextButtonPressed to the intent function on each call.
 */
package pl.valraren.feature.checkout.upsell.planeseats.map

internal class NextCallback(
    private val intent: (PlaneSeatMapIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        intent(PlaneSeatMapIntent.NextButtonPressed)
    }
}
