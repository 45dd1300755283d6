/*
 * Sends OptionsBottomSheetDismissButtonClicked to the intent handler each time this no-argument
 * click callback is invoked.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.details

internal class OptionsBottomSheetDismissClick(
    private val intent: (FacultativeTripDetailsIntent) -> Unit
) : () -> Unit {

    override fun invoke() {
        intent.invoke(FacultativeTripDetailsIntent.OptionsBottomSheetDismissButtonClicked)
    }
}
