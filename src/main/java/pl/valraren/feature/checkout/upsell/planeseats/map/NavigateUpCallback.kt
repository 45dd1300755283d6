/*
 * A no-argument click handler that sends NavigateUpPressed to the intent function on every call.
 */
package pl.valraren.feature.checkout.upsell.planeseats.map

internal class NavigateUpCallback(
    private val intent: (PlaneSeatMapIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        intent(PlaneSeatMapIntent.NavigateUpPressed)
    }
}
