/*
 * Builds the all-inclusive section of the insurances view state from one checkout upsell. The view
 * model's insurance mapper runs three times over that upsell: once for the card, using the market
 * currency, once for the resignation option and once for its links.
 */
package pl.valraren.feature.checkout.upsell.insurance

import pl.valraren.feature.checkout.upsell.insurance.model.AllInclusiveUiModel
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsell

internal class InitAllInclusiveTransform(
    private val viewModel: InsurancesViewModel,
    private val allInclusive: CheckoutUpsell
) : (InsurancesViewState) -> InsurancesViewState {

    override fun invoke(state: InsurancesViewState): InsurancesViewState {
        val uiModel =
            AllInclusiveUiModel(
                uiModel = viewModel.insuranceMapper.mapToAllInclusiveUpsellCardUiModel(
                    allInclusive,
                    viewModel.marketCurrency
                ),
                upsellResignationUiModel = viewModel.insuranceMapper.mapToResignationUiModel(upsell = allInclusive),
                upsellLinksUiModels = viewModel.insuranceMapper.mapToLinkUiModels(allInclusive)
            )

        // Only the all-inclusive model is replaced, and every other field of the incoming state is
        // carried over by copy.
        return state.copy(
            allInclusiveUiModel = uiModel
        )
    }
}
