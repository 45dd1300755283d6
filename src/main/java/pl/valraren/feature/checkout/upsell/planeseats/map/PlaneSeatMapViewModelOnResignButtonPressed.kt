/*
 * Removes the selected seats from the cart. Only if that succeeds does it record the RESIGNED
 * selection state and send navigation back to checkout. A failed removal shows an error snackbar
 * instead.
 */
package pl.valraren.feature.checkout.upsell.planeseats.map

import pl.valraren.feature.checkout.upsell.planeseats.map.navigation.PlaneSeatMapDirection
import pl.valraren.library.repositories.data.datasource.checkout.FlightSeatInfoCacheDataSource

internal suspend fun PlaneSeatMapViewModel.onResignButtonPressedAction() {
    removeSelectedSeatsFromCartUseCase
        .invoke(input = Unit)
        .onSuccess {
            saveFlightSeatsSelectionStateUseCase.invoke(
                input = FlightSeatInfoCacheDataSource.FlightSeatsSelectionState.RESIGNED
            )
            emitSideEffect(sideEffect = PlaneSeatMapDirection.ToCheckout)
        }
        .onFailure { showErrorSnackbar(throwable = it) }
}
