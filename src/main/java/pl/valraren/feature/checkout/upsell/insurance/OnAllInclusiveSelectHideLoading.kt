/*
 * Callback that switches off the all-inclusive upsell loading indicator.
 */
package pl.valraren.feature.checkout.upsell.insurance

internal class OnAllInclusiveSelectHideLoading(
    private val viewModel: InsurancesViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.showAllInclusiveUpsellLoading(false)
    }
}
