/*
 * Callback that passes the selected variants to the view model's variant-selected handler with
 * every optional flag left at its default.
 */
package pl.valraren.feature.checkout.upsell.insurance

import pl.valraren.library.repositories.domain.model.checkout.upsell.CartUpsellVariant

internal class OnAllInclusiveSelectVariantSelected(
    private val viewModel: InsurancesViewModel
) : (List<CartUpsellVariant>) -> Unit {

    override fun invoke(variants: List<CartUpsellVariant>) {
        viewModel.showUpsellVariantSelected(variants)
    }
}
