/*
 * Clears the loading flag for the insurance upsell whose id this callback was built with.
 */
package pl.valraren.feature.checkout.upsell.insurance

internal class AddInsuranceUpsellHideLoading(
    private val viewModel: InsurancesViewModel,
    private val upsellId: String
) : () -> Unit {

    override fun invoke() {
        viewModel.showInsuranceUpsellVariantLoading(upsellId, false)
    }
}
