/*
 * Callback that passes the selected variants to the view model with default flags, doing the same
 * as OnAllInclusiveSelectVariantSelected.
 */
package pl.valraren.feature.checkout.upsell.insurance

import pl.valraren.library.repositories.domain.model.checkout.upsell.CartUpsellVariant

internal class OnAllInclusiveSelectSecondVariantSelected(
    private val viewModel: InsurancesViewModel
) : (List<CartUpsellVariant>) -> Unit {

    override fun invoke(variants: List<CartUpsellVariant>) {
        viewModel.showUpsellVariantSelected(variants)
    }
}
