/*
 * Callback that switches off the all-inclusive upsell loading indicator, making the same call as
 * OnAllInclusiveSelectHideLoading.
 */
package pl.valraren.feature.checkout.upsell.insurance

internal class OnAllInclusiveSelectSecondHideLoading(
    private val viewModel: InsurancesViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.showAllInclusiveUpsellLoading(false)
    }
}
