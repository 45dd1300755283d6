/*
 * State transform that sets the room model for the view model's current room index and turns the
 * loading state off.
 */
package pl.valraren.feature.checkout.upsell.insurance

import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel
import pl.valraren.library.repositories.domain.model.checkout.CheckoutData

internal class InitRoomTransform(
    private val viewModel: InsurancesViewModel,
    private val checkoutData: CheckoutData
) : (InsurancesViewState) -> InsurancesViewState {

    override fun invoke(state: InsurancesViewState): InsurancesViewState =
        state.copy(
            roomUiModel = viewModel.insuranceMapper.mapToRoomUiModel(
                roomIndex = viewModel.roomIndex,
                room = checkoutData.occupancies[viewModel.roomIndex]
            ),
            isLoading = false,
            isScreenStateVisible = viewModel.viewState.value.screenState != ScreenStateUiModel()
        )
}
