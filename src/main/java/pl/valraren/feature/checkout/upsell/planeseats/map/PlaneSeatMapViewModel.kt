/*
 * Runs the seat-selection screen for one flight of a multi-flight checkout. On creation it loads
 * the currency and then the seat maps, and builds the screen state through SeatsMapTransform. In
 * parallel it starts a session countdown from the saved checkout data. Seat taps toggle seats and
 * keep a running price in the field currentPrice, outside the view state. Next saves the pending
 * seats and then either opens the next flight's map or, on the last flight, adds the seats to the
 * cart and returns to checkout. The countdown job is cancelled in onCleared.
 */
package pl.valraren.feature.checkout.upsell.planeseats.map

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.datetime.Instant
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.datetime.Clock
import pl.valraren.feature.checkout.common.mapper.SessionTimerMapper
import pl.valraren.feature.checkout.upsell.planeseats.map.model.PlaneTileUiModel
import pl.valraren.feature.checkout.upsell.planeseats.map.navigation.PlaneSeatMapDirection
import pl.valraren.feature.common.market.MarketCurrencyMapper
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper
import pl.valraren.library.repositories.data.datasource.checkout.FlightSeatInfoCacheDataSource.FlightSeatsSelectionState
import pl.valraren.library.repositories.domain.model.checkout.CheckoutData
import pl.valraren.library.repositories.domain.model.checkout.SeatsMap
import pl.valraren.library.repositories.domain.model.checkout.participant.ParticipantType
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsell
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsellType
import pl.valraren.library.repositories.domain.usecase.checkout.AddSelectedSeatsToCartUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.GetFlightSeatsSelectionStateUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedCheckoutDataUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedCheckoutUpsellUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.GetSeatsMapUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.RemoveSelectedSeatsFromCartUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.SaveFlightSeatsSelectionStateUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.SavePendingSelectedSeatsUseCase
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketCurrencyUseCase
import pl.valraren.library.repositories.domain.usecase.reservation.RunTimeCounterUseCase
import timber.log.Timber

/**
 * Loads seats map data from use cases and provides them to UI.
 */
@Suppress("TooManyFunctions", "LongParameterList")
@HiltViewModel
internal class PlaneSeatMapViewModel @Inject constructor(
    mviConfig: MviConfig,
    savedStateHandle: SavedStateHandle,
    private val getSelectedMarketCurrencyUseCase: GetSelectedMarketCurrencyUseCase,

    private val getSeatsMapUseCase: GetSeatsMapUseCase,
    internal val savePendingSelectedSeatsUseCase: SavePendingSelectedSeatsUseCase,
    private val getFlightSeatsSelectionStateUseCase: GetFlightSeatsSelectionStateUseCase,
    internal val saveFlightSeatsSelectionStateUseCase: SaveFlightSeatsSelectionStateUseCase,
    private val getSavedCheckoutDataUseCase: GetSavedCheckoutDataUseCase,
    private val getSavedCheckoutUpsellUseCase: GetSavedCheckoutUpsellUseCase,
    private val addSelectedSeatsToCartUseCase: AddSelectedSeatsToCartUseCase,
    internal val removeSelectedSeatsFromCartUseCase: RemoveSelectedSeatsFromCartUseCase,
    private val runTimeCounterUseCase: RunTimeCounterUseCase,

    // mappers
    private val marketCurrencyMapper: MarketCurrencyMapper,
    internal val seatsMapper: PlaneSeatMapMapper,
    private val errorScreenStateMapper: ErrorScreenStateMapper,
    internal val sessionTimerMapper: SessionTimerMapper,
    private val clock: Clock,
) : MviViewModel<PlaneSeatMapViewState>(PlaneSeatMapViewState(), mviConfig) {

    /**
     * Running total of the selected seats' prices, changed inside each toggle transform before
     * formatting. For example, adding seats at 49.0 and 30.0 gives 79.0, and removing the 49.0
     * seat leaves 30.0.
     */
    internal var currentPrice: Double = 0.0
    /**
     * Index of this flight in the list of seat maps. showSeatsMap uses it to pick its map, and the
     * next screen gets currentIndex + 1.
     */
    internal val currentIndex: Int = PlaneSeatMapFragmentArgs.fromSavedStateHandle(savedStateHandle).flightIndex
    /**
     * Stays empty until initCurrency finishes. initSeatsMap runs after it in the same coroutine,
     * so the first price formatting already sees the loaded value.
     */
    internal var currencyDisplayValue: String = ""

    /**
     * Kept so that stopCounter can cancel the countdown coroutine started by startCounter.
     */
    private var counterJob: Job? = null

    /**
     * Each call launches its own coroutine, so loading the map and starting the session timer run
     * concurrently.
     */
    init {
        initViewState()
        startSessionTimer()
    }

    private fun addSeatToSelectedSeats(
        row: Int,
        column: Int,
        tile: PlaneTileUiModel.PlaneTileTypeUiModel.AvailableSeatUiModel,
    ) {
        transform {
            // Once the limit is reached, a tap on an unselected seat returns the state unchanged,
            // and currentPrice is left untouched because this return comes before the price
            // update.
            if (maxSeatsCount == selectedSeatsCount) return@transform this
            // Updated before copy so that mapToDisplayPrice below formats the new total.
            this@PlaneSeatMapViewModel.currentPrice += tile.price

            // Next is enabled only when the new count hits the limit. For example, with a limit of
            // 3, going from 2 to 3 seats enables it.
            copy(
                selectedSeats = selectedSeats + tile.code,
                selectedSeatsCount = selectedSeatsCount + 1,
                isNextButtonEnabled = selectedSeatsCount + 1 == maxSeatsCount,
                price = seatsMapper.mapToDisplayPrice(
                    this@PlaneSeatMapViewModel.currentPrice,
                    currencyDisplayValue,
                ),
                planeSeatMap = seatsMapper.mapToSelectedSeat(
                    selected = true,
                    row = row,
                    column = column,
                    planeSeatMap = planeSeatMap,
                    flightClass = flightClass,
                ),
            )
        }
    }

    /**
     * A failed read counts as WAITING_FOR_SELECTION, so onNavigateUp then records SKIP_SELECTION.
     */
    private suspend fun getCurrentFlightSeats(): FlightSeatsSelectionState =
        getFlightSeatsSelectionStateUseCase(Unit).getOrElse { FlightSeatsSelectionState.WAITING_FOR_SELECTION }

    /**
     * Null when the flight-class upsell can't be read, and an empty string when no variant is
     * selected.
     */
    private suspend fun getFlightClassCode(): String? =
        getSavedCheckoutUpsellUseCase(CheckoutUpsellType.FLIGHT_CLASS).getOrNull()?.getFlightClassCode()

    /**
     * Only non-infant participants get a seat. For example, 2 adults, 1 child and 1 infant give 3.
     */
    internal fun CheckoutData.getMaxSeatsCount() =
        participants.count { it.personType != ParticipantType.INFANT }

    /**
     * Suspends until the cart call ends. On failure a snackbar is shown and the screen stays, and
     * the state is set to SELECTED only after the cart add succeeds.
     */
    internal suspend fun handleNextButtonPressed() {
        if (!viewState.value.isLastFlight) {
            emitSideEffect(PlaneSeatMapDirection.ToNextPlaneSeatMap(currentIndex + 1))
        } else {
            addSelectedSeatsToCartUseCase(Unit).onFailure(::showErrorSnackbar).onSuccess {
                saveFlightSeatsSelectionStateUseCase(FlightSeatsSelectionState.SELECTED)
                emitSideEffect(PlaneSeatMapDirection.ToCheckout)
            }
        }
    }

    private suspend fun initCurrency() {
        getSelectedMarketCurrencyUseCase(Unit)
            .onSuccess { value ->
                currencyDisplayValue = marketCurrencyMapper.mapToDisplayValue(value)
            }
            .onFailure {
                // A missing currency only blanks the price suffix and doesn't fail the screen.
                currencyDisplayValue = ""
            }
    }

    private suspend fun initSeatsMap() {
        // A failure here replaces the screen with the full-screen error state.
        getSeatsMapUseCase(Unit).onSuccess { showSeatsMap(it) }.onFailure(::showErrorScreen)
    }

    private fun initViewState() {
        // Currency is loaded first, so the seat map's price formatting can use it.
        launch {
            initCurrency()
            initSeatsMap()
        }
    }

    /**
     * Looks up the row by index and the seat by column in the current state. Whether the seat is
     * already selected decides between removing and adding it.
     */
    private fun onAvailableSeatPressed(action: PlaneSeatMapIntent.AvailableSeatPressed) {
        launch {
            val row = viewState.value.planeSeatMap[action.row]
            val seat = row.firstOrNull { it.column == action.column }

            if (seat != null) {
                val availableSeat = seat.tileType
                if (availableSeat is PlaneTileUiModel.PlaneTileTypeUiModel.AvailableSeatUiModel) {
                    if (availableSeat.selected) {
                        removeSeatFromSelectedSeats(action.row, action.column, availableSeat)
                    } else {
                        addSeatToSelectedSeats(action.row, action.column, availableSeat)
                    }
                } else {
                    // Tapping a tile that isn't an available seat only produces an error snackbar,
                    // and the state is unchanged.
                    val e = IllegalStateException("Selected seat is not of type AvailableSeat")
                    showErrorSnackbar(e)
                }
            } else {
                val e = IllegalStateException("Selected seat not found on planeSeatMap")
                showErrorSnackbar(e)
                Timber.d(e.message)
            }
        }
    }

    private fun onLegendButtonPressed() {
        launch {
            emitSideEffect(PlaneSeatMapDirection.ToSeatMapLegend)
        }
    }

    private fun onNavigateUp() {
        launch {
            // On later flights back just pops to the previous map. On the first flight it leaves
            // seat selection for checkout.
            if (!viewState.value.isFirstFlight) {
                emitSideEffect(PlaneSeatMapDirection.NavigateUp)
            } else {
                val selectionState = getCurrentFlightSeats()
                // SKIP_SELECTION is saved only if nothing was decided yet, so an earlier SELECTED
                // or SKIP state is kept.
                if (selectionState == FlightSeatsSelectionState.WAITING_FOR_SELECTION) {
                    saveFlightSeatsSelectionStateUseCase(FlightSeatsSelectionState.SKIP_SELECTION)
                }

                emitSideEffect(PlaneSeatMapDirection.ToCheckout)
            }
        }
    }

    private fun onNextButtonPressed() {
        launch {
            // Loading stays visible while the pending seats are saved and, on success, through
            // handleNextButtonPressed and its cart call.
            showLoading {
                savePendingSelectedSeatsUseCase(viewState.value.toUseCaseInput())
                    .onSuccess { handleNextButtonPressed() }
                    .onFailure(::showErrorSnackbar)
            }
        }
    }

    private fun onResignButtonPressed() {
        launch {
            showLoading {
                // The seats are removed from the cart first. SKIP_SELECTION is recorded and
                // checkout opened only if that removal succeeds.
                removeSelectedSeatsFromCartUseCase(Unit).onFailure(::showErrorSnackbar).onSuccess {
                    saveFlightSeatsSelectionStateUseCase(FlightSeatsSelectionState.SKIP_SELECTION)
                    emitSideEffect(PlaneSeatMapDirection.ToCheckout)
                }
            }
        }
    }

    private fun onSessionExpiredDialogDismissed() {
        launch {
            // Dismissing the session-expired dialog ends the whole checkout flow.
            emitSideEffect(PlaneSeatMapDirection.FinishCheckoutProcess)
        }
    }

    private fun removeSeatFromSelectedSeats(
        row: Int,
        column: Int,
        tile: PlaneTileUiModel.PlaneTileTypeUiModel.AvailableSeatUiModel,
    ) {
        transform {
            // Mirrors the add path with no count guard. It subtracts this tile's price from the
            // running total.
            this@PlaneSeatMapViewModel.currentPrice -= tile.price
            // Next is enabled only if count − 1 equals the limit. For example, 3 seats with a
            // limit of 3 drop to 2, so Next is disabled.
            copy(
                selectedSeats = selectedSeats - tile.code,
                selectedSeatsCount = selectedSeatsCount - 1,
                isNextButtonEnabled = selectedSeatsCount - 1 == maxSeatsCount,
                price = seatsMapper.mapToDisplayPrice(
                    this@PlaneSeatMapViewModel.currentPrice,
                    currencyDisplayValue,
                ),
                planeSeatMap = seatsMapper.mapToSelectedSeat(
                    selected = false,
                    row = row,
                    column = column,
                    planeSeatMap = planeSeatMap,
                    flightClass = flightClass,
                ),
            )
        }
    }

    private fun showErrorScreen(throwable: Throwable) {
        transform {
            // Clears any dialog and the loading flag so the error screen is the only thing shown.
            copy(
                dialog = null,
                isLoading = false,
                isScreenStateVisible = true,
                screenState = errorScreenStateMapper.mapToErrorScreenState(throwable),
            )
        }
    }

    /**
     * Launched in its own coroutine so that non-suspending callers and failure callbacks can pass
     * it as a reference.
     */
    internal fun showErrorSnackbar(throwable: Throwable) {
        launch {
            emitSideEffect(PlaneSeatMapSideEffect.ShowErrorSnackbar(seatsMapper.mapToSnackBarErrorMessage(throwable)))
        }
    }

    /**
     * Sets isLoading around the block. The block handles its own results through onSuccess and
     * onFailure.
     */
    private suspend fun showLoading(block: suspend () -> Unit) {
        transform { copy(isLoading = true) }
        block()
        transform { copy(isLoading = false) }
    }

    private suspend fun showSeatsMap(seatsMap: List<SeatsMap>) {
        // Null if the checkout data can't be read, and then passed on to the transform as null.
        val checkoutData = getSavedCheckoutDataUseCase(Unit).getOrNull()
        val flightClass = seatsMapper.mapToFlightClass(getFlightClassCode())
        val currentSeatsMap = seatsMap[currentIndex]
        // For example, with 2 seat maps, index 1 is the last flight.
        val isLastFlight = currentIndex == seatsMap.lastIndex
        transform(SeatsMapTransform(this@PlaneSeatMapViewModel, currentSeatsMap, checkoutData, flightClass, isLastFlight))
    }

    internal fun showSessionExpiredDialog() {
        // The dialog state itself comes from SessionExpiredTransform.
        transform(SessionExpiredTransform)
    }

    private fun startCounter(expiresAt: Instant) {
        // The start time is read once and handed to the collector together with the expiry
        // instant, and ticks are requested every 1000 ms.
        val currentTime = clock.now()
        counterJob = launchAndGetJob {
            runTimeCounterUseCase(1000L)
                .collect(SessionCounterCollector(this@PlaneSeatMapViewModel, currentTime, expiresAt))
        }
    }

    /**
     * The countdown needs the saved session expiration date. Without it, the error screen is shown
     * and no counter starts.
     */
    private fun startSessionTimer() {
        launch {
            getSavedCheckoutDataUseCase(Unit)
                .onSuccess { startCounter(it.sessionExpirationDate) }
                .onFailure { showErrorScreen(it) }
        }
    }

    internal fun stopCounter() {
        counterJob?.cancel()
        // Setting the job to null makes repeated calls, such as the one from onCleared, do
        // nothing.
        counterJob = null
    }

    /**
     * Sends only the selected seat codes and the flight type from the state.
     */
    internal fun PlaneSeatMapViewState.toUseCaseInput() =
        SavePendingSelectedSeatsUseCase.Input(selectedSeats, flightType)

    /**
     * Single entry point for UI intents. Each handler starts its own coroutine, so intents don't
     * wait for each other.
     */
    fun handleIntent(intent: PlaneSeatMapIntent) {
        when (intent) {
            is PlaneSeatMapIntent.NavigateUpPressed -> onNavigateUp()
            is PlaneSeatMapIntent.LegendButtonPressed -> onLegendButtonPressed()
            is PlaneSeatMapIntent.AvailableSeatPressed -> onAvailableSeatPressed(intent)
            is PlaneSeatMapIntent.NextButtonPressed -> onNextButtonPressed()
            is PlaneSeatMapIntent.ResignButtonPressed -> onResignButtonPressed()
            is PlaneSeatMapIntent.SessionExpiredDialogDismissed -> onSessionExpiredDialogDismissed()
        }
    }

    override fun onCleared() {
        // The countdown is cancelled before the base class clears the ViewModel.
        stopCounter()
        super.onCleared()
    }

    /**
     * Takes the code of the first selected variant, or an empty string when none is selected.
     */
    private fun CheckoutUpsell.getFlightClassCode(): String =
        variants.firstOrNull { it.selected }?.code ?: ""
}
