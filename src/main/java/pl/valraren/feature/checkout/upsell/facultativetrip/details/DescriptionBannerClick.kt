/*
 * Forwards the stored description to the given click handler each time it is invoked.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.details

internal class DescriptionBannerClick(
    private val onButtonClick: (String) -> Unit,
    private val description: String
) : () -> Unit {

    override fun invoke() {
        onButtonClick.invoke(description)
    }
}
