/*
 * Updates a flight class view state after the cart or resignation choice changes, re-marking its
 * cards through the view model's upsellCardsMapper.
 */
package pl.valraren.feature.checkout.upsell.flightclass

import pl.valraren.feature.checkout.upsell.common.UpsellResignationUiModel
import pl.valraren.library.design.compose.card.UpsellCardUiModel
import pl.valraren.library.repositories.domain.model.checkout.upsell.CartUpsellVariant

internal class FlightClassResignationTransform(
    private val cart: List<CartUpsellVariant>,
    private val viewModel: FlightClassViewModel,
    private val isResignationSelected: Boolean
) : (FlightClassViewState) -> FlightClassViewState {

    override fun invoke(state: FlightClassViewState): FlightClassViewState = state.copy(
        upsellUiModels = if (cart.isNotEmpty() || isResignationSelected) {
            viewModel.upsellCardsMapper.mapToVariantSelected(
                upsellUiModels = state.upsellUiModels,
                cart = cart
            )
        } else {
            state.upsellUiModels
        },
        upsellResignationUiModel = state.upsellResignationUiModel?.copy(
            isSelected = isResignationSelected,
            isEnabled = true
        )
    )
}
