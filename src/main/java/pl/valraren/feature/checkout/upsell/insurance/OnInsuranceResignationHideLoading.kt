/*
 * Callback that clears the resignation loading flag for the insurance at the upsell index it
 * stores.
 */
package pl.valraren.feature.checkout.upsell.insurance

internal class OnInsuranceResignationHideLoading(
    private val viewModel: InsurancesViewModel,
    private val upsellIndex: Int
) : () -> Unit {

    override fun invoke() {
        viewModel.showInsuranceResignationLoading(upsellIndex, false)
    }
}
