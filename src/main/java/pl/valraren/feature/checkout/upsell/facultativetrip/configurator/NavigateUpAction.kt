/*
 * Turns the intent callback into a no-argument action that sends NavigateUpPressed when invoked.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.configurator

private class NavigateUpAction(
    private val intent: (FacultativeTripConfiguratorIntent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        intent(FacultativeTripConfiguratorIntent.NavigateUpPressed)
    }
}
