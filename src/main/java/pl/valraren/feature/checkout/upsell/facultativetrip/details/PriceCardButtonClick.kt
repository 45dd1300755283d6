/*
 * Sends PriceCardButtonPressed to the intent handler each time it is invoked.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.details

internal class PriceCardButtonClick(
    private val intent: (FacultativeTripDetailsIntent) -> Unit
) : () -> Unit {

    override fun invoke() {
        intent.invoke(FacultativeTripDetailsIntent.PriceCardButtonPressed)
    }
}
