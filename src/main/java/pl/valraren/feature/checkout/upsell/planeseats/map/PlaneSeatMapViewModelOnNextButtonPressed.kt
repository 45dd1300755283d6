/*
 * Saves the pending seat selection built from the current view state, then moves on to the next
 * step or shows an error snackbar.
 */
package pl.valraren.feature.checkout.upsell.planeseats.map

internal suspend fun PlaneSeatMapViewModel.onNextButtonPressedAction() {
    savePendingSelectedSeatsUseCase
        .invoke(input = viewState.value.toUseCaseInput())
        .onSuccess { handleNextButtonPressed() }
        .onFailure { showErrorSnackbar(throwable = it) }
}
