/*
 * Runs the add-reservation flow: a tap on add asks the view to validate, and once validated the
 * reservation number in the view state goes to the add use case while the button shows progress.
 * The result becomes a side effect, either up-navigation carrying a message or an inline input
 * error, with failures sorted by error type.
 */
package pl.valraren.feature.reservation.add

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.localization.R
import pl.valraren.feature.common.snackbar.mapToSnackBarErrorMessage
import pl.valraren.feature.reservation.add.navigation.AddReservationDirection
import pl.valraren.library.repositories.domain.error.ReservationFromOtherMarketError
import pl.valraren.library.repositories.domain.error.ReservationNotFound
import pl.valraren.library.repositories.domain.model.market.MarketType
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketTypeUseCase
import pl.valraren.library.repositories.domain.usecase.reservation.add.AddReservationUseCase

@HiltViewModel
internal class AddReservationViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val addReservationUseCase: AddReservationUseCase,
    private val getSelectedMarketTypeUseCase: GetSelectedMarketTypeUseCase
) : MviViewModel<AddReservationViewState>(AddReservationViewState(), mviConfig) {

    /**
     * Maps a failed add to a side effect: a missing reservation stays on screen as an input error,
     * an other-market reservation navigates up with a market-specific message, and any other error
     * navigates up with a snackbar message derived from the throwable.
     */
    private suspend fun handleAddReservationFailure(throwable: Throwable) {
        when (throwable) {
            is ReservationNotFound -> {
                emitSideEffect(
                    sideEffect = AddReservationSideEffect.ShowInputError(
                        messageResId = R.string.reservation_add_input_reservationNotFound_helperText
                    )
                )
            }

            is ReservationFromOtherMarketError -> {
                val otherMarketMassage = resolveOtherMarketMassage()

                emitSideEffect(
                    sideEffect = AddReservationDirection
                        .NavigateUpWithOtherMarketErrorResult(otherMarketMassage)
                )
                emitSideEffect(sideEffect = Unit)
            }

            else -> {
                emitSideEffect(
                    sideEffect = AddReservationDirection.NavigateUpWithGeneralErrorResult(
                        messageId = throwable.mapToSnackBarErrorMessage()
                    )
                )
            }
        }
    }

    private suspend fun resolveOtherMarketMassage(): Int {
        // If no market type is obtained, error() throws IllegalStateException, and no navigation
        // result is emitted for the other-market failure.
        val marketType = getSelectedMarketTypeUseCase(Unit)
            .getOrNull() ?: error("Market type not selected - add reservation number failed")
        return when (marketType) {
            // The message names the opposite market: with PL selected the cz variant body is used,
            // and with CZ the pl variant.
            MarketType.PL -> R.string.reservation_add_otherMarketAlert_variant_cz_body
            MarketType.CZ -> R.string.reservation_add_otherMarketAlert_variant_pl_body
        }
    }

    fun navigateUp() {
        launch {
            emitSideEffect(sideEffect = AddReservationDirection.NavigateUp)
        }
    }

    /**
     * Only requests validation; the add request starts when onFormValidated is called.
     */
    fun onAddClicked() {
        launch {
            emitSideEffect(AddReservationSideEffect.Validate)
        }
    }

    fun onFormValidated() {
        launch {
            // The flag is cleared on both outcomes before any side effect is emitted, so the
            // spinner is hidden before navigating away or showing the input error.
            transform { copy(isAddButtonProgressVisible = true) }
            addReservationUseCase(viewState.value.reservationNumber)
                .onSuccess {
                    transform { copy(isAddButtonProgressVisible = false) }
                    emitSideEffect(
                        sideEffect = AddReservationDirection.NavigateUpWithSuccessResult(
                            messageId = R.string.reservation_add_snackbar_reservationAdded_body
                        )
                    )
                }.onFailure {
                    transform { copy(isAddButtonProgressVisible = false) }
                    handleAddReservationFailure(throwable = it)
                }
        }
    }
}
