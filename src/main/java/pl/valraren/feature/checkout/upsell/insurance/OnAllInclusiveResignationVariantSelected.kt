/*
 * Callback that forwards the selected variants to the view model and flags the all-inclusive
 * resignation option as selected.
 */
package pl.valraren.feature.checkout.upsell.insurance

import pl.valraren.library.repositories.domain.model.checkout.upsell.CartUpsellVariant

internal class OnAllInclusiveResignationVariantSelected(
    private val viewModel: InsurancesViewModel
) : (List<CartUpsellVariant>) -> Unit {

    override fun invoke(variants: List<CartUpsellVariant>) {
        viewModel.showUpsellVariantSelected(
            variants,
            allInclusiveResignationSelected = true
        )
    }
}
