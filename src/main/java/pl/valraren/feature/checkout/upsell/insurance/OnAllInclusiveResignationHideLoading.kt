/*
 * Callback that switches off the all-inclusive resignation loading indicator.
 */
package pl.valraren.feature.checkout.upsell.insurance

internal class OnAllInclusiveResignationHideLoading(
    private val viewModel: InsurancesViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.showAllInclusiveResignationLoading(false)
    }
}
