/*
 * Turns a loaded flight class upsell into screen state, filling the heading, cards and links, and
 * the optional details and resignation models, from the view model's mappers.
 */
package pl.valraren.feature.checkout.upsell.flightclass

import pl.valraren.core.kotlin.extension.ifTrue
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsell

internal class FlightClassUpsellTransform(
    private val upsell: CheckoutUpsell,
    private val viewModel: FlightClassViewModel
) : (FlightClassViewState) -> FlightClassViewState {

    /**
     * The details card builder goes to ifTrue on a non-blank description, and the resignation
     * builder goes to ifTrue on resignationAvailable. Card prices use currencyDisplayValue, both
     * flags are cleared, and the session banner and screen state model are kept.
     */
    override fun invoke(state: FlightClassViewState): FlightClassViewState = state.copy(
        heading = upsell.title,
        upsellDetailsCardUiModel = upsell
            .description
            .isNotBlank()
            .ifTrue(FlightClassUpsellDetailsCard(viewModel = viewModel, upsell = upsell)),
        upsellUiModels = viewModel.flightClassMapper.mapFlightClassToUpsellCard(
            variants = upsell.variants,
            currency = viewModel.currencyDisplayValue
        ),
        upsellResignationUiModel = upsell
            .resignationAvailable
            .ifTrue(FlightClassUpsellResignation(viewModel = viewModel, upsell = upsell)),
        upsellLinksUiModels = viewModel.upsellCardsMapper.mapToLinksUiModels(
            checkoutUpsell = upsell
        ),
        isLoading = false,
        isScreenStateVisible = false
    )
}
