package pl.valraren.feature.checkout.upsell.planeseats.map

/**
 * Sends LegendButtonPressed on each call.
 */
private class LegendButtonCallback(
    private val intent: (PlaneSeatMapIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        intent(PlaneSeatMapIntent.LegendButtonPressed)
    }
}
