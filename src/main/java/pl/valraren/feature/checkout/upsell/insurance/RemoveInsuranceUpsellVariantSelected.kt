/*
 * Callback that forwards the variants it receives to the view model's variant-selected handler
 * with default flags.
 */
package pl.valraren.feature.checkout.upsell.insurance

import pl.valraren.library.repositories.domain.model.checkout.upsell.CartUpsellVariant

internal class RemoveInsuranceUpsellVariantSelected(
    private val viewModel: InsurancesViewModel
) : (List<CartUpsellVariant>) -> Unit {

    override fun invoke(variants: List<CartUpsellVariant>) {
        viewModel.showUpsellVariantSelected(variants)
    }
}
