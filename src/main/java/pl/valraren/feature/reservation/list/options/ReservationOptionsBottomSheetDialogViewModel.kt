/*
 * Chooses which reservation options are visible for the selected market and turns a tapped option
 * into a navigate-up result. start must run first: it stores the reservation number, then reads
 * the market through the use case and lets initOptions update the view state with transform. Each
 * click handler later wraps that stored number and its own action in a NavigateUpWithResult side
 * effect.
 */
package pl.valraren.feature.reservation.list.options

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.reservation.list.options.navigation.ReservationOptionsBottomSheetDirection
import pl.valraren.feature.reservation.list.options.navigation.model.ReservationOptionsBottomSheetAction
import pl.valraren.feature.reservation.list.options.navigation.model.ReservationOptionsBottomSheetNavigationResult
import pl.valraren.library.repositories.domain.model.market.MarketType
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketTypeUseCase
import timber.log.Timber

@HiltViewModel
class ReservationOptionsBottomSheetDialogViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val getSelectedMarketTypeUseCase: GetSelectedMarketTypeUseCase
) : MviViewModel<ReservationOptionsBottomSheetDialogViewState>(
    initialState = ReservationOptionsBottomSheetDialogViewState(),
    mviConfig = mviConfig,
) {
    /**
     * Set only by start; reading it before start has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var reservationNumber: String

    fun start(reservationNumber: String) = launch {
        // The qualified this is needed because the parameter has the same name as the property.
        this@ReservationOptionsBottomSheetDialogViewModel.reservationNumber = reservationNumber
        // Falls back to the PL options when the market type cannot be read
        getSelectedMarketTypeUseCase(Unit).onFailure {
            it.printStackTrace()
            Timber.e("Cannot fetch market type $it")
            // The PL branch shows all three options, so a failed lookup still shows everything.
            initOptions(MarketType.PL)
        }.onSuccess {
            initOptions(it)
        }
    }

    private suspend fun initOptions(marketType: MarketType) {
        // Markets other than PL and CZ leave the state unchanged, so the defaults (all options
        // visible) stay in place.
        when (marketType) {
            MarketType.PL -> {
                transform {
                    copy(
                        isDetailsOptionVisible = true,
                        isSurveyOptionVisible = true,
                        isInvoiceOptionVisible = true
                    )
                }
            }
            MarketType.CZ -> {
                // CZ differs from PL only by hiding the survey option.
                transform {
                    copy(
                        isDetailsOptionVisible = true,
                        isSurveyOptionVisible = false,
                        isInvoiceOptionVisible = true
                    )
                }
            }
            else -> {}
        }
    }

    fun onDetailsItemClicked() = launch {
        navigateUpWithResult(ReservationOptionsBottomSheetAction.DETAILS)

    }

    fun onSurveyItemClicked() = launch {
        navigateUpWithResult(ReservationOptionsBottomSheetAction.SURVEY)
    }

    fun onInvoiceItemClicked() = launch {
        navigateUpWithResult(ReservationOptionsBottomSheetAction.INVOICE)
    }

    private suspend fun navigateUpWithResult(action: ReservationOptionsBottomSheetAction) {
        // Pairs the number saved by start with the chosen action; if start never ran, this read
        // throws.
        val navigationResult =
            ReservationOptionsBottomSheetNavigationResult(
                reservationNumber,
                action
            )
        emitSideEffect(ReservationOptionsBottomSheetDirection.NavigateUpWithResult(navigationResult))
    }
}
