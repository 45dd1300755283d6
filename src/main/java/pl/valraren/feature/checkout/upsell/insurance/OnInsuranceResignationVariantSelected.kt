/*
 * Callback that forwards the selected variants to the view model and marks the resignation option
 * of the insurance at its stored upsell index as selected.
 */
package pl.valraren.feature.checkout.upsell.insurance

import pl.valraren.library.repositories.domain.model.checkout.upsell.CartUpsellVariant

internal class OnInsuranceResignationVariantSelected(
    private val viewModel: InsurancesViewModel,
    private val upsellIndex: Int
) : (List<CartUpsellVariant>) -> Unit {

    override fun invoke(variants: List<CartUpsellVariant>) {
        viewModel.showUpsellVariantSelected(
            variants,
            resignationUpsellIndex = upsellIndex,
            resignationSelected = true
        )
    }
}
