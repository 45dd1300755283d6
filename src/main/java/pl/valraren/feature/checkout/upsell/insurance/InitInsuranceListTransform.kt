/*
 * State transform that fills the insurance list by mapping every given upsell with the market
 * currency.
 */
package pl.valraren.feature.checkout.upsell.insurance

import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsell

internal class InitInsuranceListTransform(
    private val viewModel: InsurancesViewModel,
    private val insurances: List<CheckoutUpsell>
) : (InsurancesViewState) -> InsurancesViewState {

    override fun invoke(state: InsurancesViewState): InsurancesViewState =
        state.copy(
            heading = insurances.firstOrNull()?.title.orEmpty(),
            insuranceUiModels = viewModel.insuranceMapper.mapToInsuranceUiModels(insurances, currency = viewModel.marketCurrency)
        )
}
