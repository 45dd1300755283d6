/*
 * Callback that forwards the cart upsell variants it receives straight to the view model's
 * variant-selected handler, leaving its optional flags at their defaults.
 */
package pl.valraren.feature.checkout.upsell.insurance

import pl.valraren.library.repositories.domain.model.checkout.upsell.CartUpsellVariant

internal class AddInsuranceUpsellVariantSelected(
    private val viewModel: InsurancesViewModel
) : (List<CartUpsellVariant>) -> Unit {

    override fun invoke(variants: List<CartUpsellVariant>) {
        viewModel.showUpsellVariantSelected(variants)
    }
}
