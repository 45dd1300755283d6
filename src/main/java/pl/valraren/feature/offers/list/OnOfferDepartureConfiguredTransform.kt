/*
 * Copies the view state with its offer cards updated after a departure was configured for one
 * offer. The view model's card mapper gets the previous offer code, the new offer argument, the
 * price selector and the model's market currency.
 */
package pl.valraren.feature.offers.list

import pl.valraren.library.repositories.domain.model.offers.filter.OfferPriceSelector
import pl.valraren.navigation.result.arg.DepartureConfigurationOfferArg

internal data class OnOfferDepartureConfiguredTransform(
    private val model: OffersListViewModel,
    private val offerCode: String,
    private val newOffer: DepartureConfigurationOfferArg,
    private val priceSelector: OfferPriceSelector
) : StateTransform {
    /**
     * The cards come from model.viewState.value, not from the state argument, so the result
     * depends on the model's state at call time.
     */
    override fun invoke(state: OffersListViewState) =
        state.copy(
            offers = model.offerCardMapper.updateOfferCardUiModelsWithOfferDepartureConfiguration(
                offerCardUiModels = model.viewState.value.offers,
                previousOfferCode = offerCode,
                departureConfigurationOfferArg = newOffer,
                priceSelector = priceSelector,
                marketCurrency = model.marketCurrency
            )
        )
}
