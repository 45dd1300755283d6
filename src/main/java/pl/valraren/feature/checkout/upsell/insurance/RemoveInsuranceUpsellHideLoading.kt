/*
 * Clears the loading flag for the insurance upsell with the stored id, making the same call as
 * AddInsuranceUpsellHideLoading.
 */
package pl.valraren.feature.checkout.upsell.insurance

internal class RemoveInsuranceUpsellHideLoading(
    private val viewModel: InsurancesViewModel,
    private val upsellId: String
) : () -> Unit {

    override fun invoke() {
        viewModel.showInsuranceUpsellVariantLoading(upsellId, false)
    }
}
