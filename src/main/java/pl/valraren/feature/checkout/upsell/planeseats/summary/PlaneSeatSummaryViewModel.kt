/*
 * Drives the plane seat summary screen in checkout. On first show it either opens the seat map or
 * asks for the price, then reacts to the saved seat selection outcome by adding or removing the
 * plane seats upsell in the cart and refreshing the shown seats. Screen intents and shared
 * checkout intents enter through two dispatch methods. Work runs in launched coroutines that emit
 * side effects for navigation and price-summary loading, and that transform the view state. An
 * atomic flag armed in lazyInit lets the next checkout summary reload handle the saved selection
 * state once.
 */
package pl.valraren.feature.checkout.upsell.planeseats.summary

import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.checkout.common.mapper.SessionTimerMapper
import pl.valraren.feature.checkout.main.CheckoutIntent.HideLoadingOnPriceSummary
import pl.valraren.feature.checkout.main.CheckoutIntent.PriceLoaded
import pl.valraren.feature.checkout.main.CheckoutIntent.ShowLoadingOnPriceSummary
import pl.valraren.feature.checkout.main.CheckoutSharedIntent
import pl.valraren.feature.checkout.main.CheckoutSharedIntent.CheckoutSummaryReload
import pl.valraren.feature.checkout.main.CheckoutSharedIntent.FacultativeTripListReload
import pl.valraren.feature.checkout.main.CheckoutSharedIntent.HideRefreshSessionBanner
import pl.valraren.feature.checkout.main.CheckoutSharedIntent.NavigateToNextScreen
import pl.valraren.feature.checkout.main.CheckoutSharedIntent.ShowRefreshSessionBanner
import pl.valraren.feature.checkout.main.CheckoutSharedIntent.ValuePicked
import pl.valraren.feature.checkout.main.navigation.CheckoutDirection.NavigateUp
import pl.valraren.feature.checkout.main.navigation.CheckoutDirection.ToPlaneSeatMap
import pl.valraren.feature.checkout.upsell.planeseats.summary.PlaneSeatSummaryIntent.ChangeSeatsButtonPressed
import pl.valraren.feature.checkout.upsell.planeseats.summary.PlaneSeatSummaryIntent.NavigateUpPressed
import pl.valraren.feature.checkout.upsell.planeseats.summary.navigation.PlaneSeatSummaryDirection.ToRouter
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper
import pl.valraren.library.repositories.data.datasource.checkout.FlightSeatInfoCacheDataSource.FlightSeatsSelectionState.RESIGNED
import pl.valraren.library.repositories.data.datasource.checkout.FlightSeatInfoCacheDataSource.FlightSeatsSelectionState.SELECTED
import pl.valraren.library.repositories.data.datasource.checkout.FlightSeatInfoCacheDataSource.FlightSeatsSelectionState.SKIP_SELECTION
import pl.valraren.library.repositories.data.datasource.checkout.FlightSeatInfoCacheDataSource.FlightSeatsSelectionState.WAITING_FOR_SELECTION
import pl.valraren.library.repositories.domain.model.checkout.CheckoutData
import pl.valraren.library.repositories.domain.model.checkout.SelectedFlightSeats
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsell
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsellType.PLANE_SEATS_RESERVATION
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsellVariant
import pl.valraren.library.repositories.domain.usecase.checkout.AddUpsellToCartUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.ArePlaneSeatsSelectedUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.GetFlightSeatsSelectionStateUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedCheckoutDataUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedCheckoutUpsellUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.GetSelectedPlaneSeatsUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.RemoveUpsellFromCartUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.SaveFlightSeatsSelectionStateUseCase

/**
 * Starts from a default PlaneSeatSummaryViewState. The mappers build the banner, error and seat UI
 * models, and the use cases read and write the cart, the cached seat selection state and the
 * checkout data.
 */
@HiltViewModel
class PlaneSeatSummaryViewModel @Inject internal constructor(
    mviConfig: MviConfig,
    private val planeSeatSummaryMapper: PlaneSeatSummaryMapper,
    private val errorScreenStateMapper: ErrorScreenStateMapper,
    private val sessionTimerMapper: SessionTimerMapper,
    private val getSelectedPlaneSeatsUseCase: GetSelectedPlaneSeatsUseCase,
    private val getSavedCheckoutUpsellUseCase: GetSavedCheckoutUpsellUseCase,
    private val addUpsellToCartUseCase: AddUpsellToCartUseCase,
    private val removeUpsellFromCartUseCase: RemoveUpsellFromCartUseCase,
    private val getFlightSeatsSelectionStateUseCase: GetFlightSeatsSelectionStateUseCase,
    private val saveFlightSeatsSelectionStateUseCase: SaveFlightSeatsSelectionStateUseCase,
    private val getSavedCheckoutDataUseCase: GetSavedCheckoutDataUseCase,
    private val arePlaneSeatsSelectedUseCase: ArePlaneSeatsSelectedUseCase,
) : MviViewModel<PlaneSeatSummaryViewState>(PlaneSeatSummaryViewState(), mviConfig) {

    /**
     * Set to true in lazyInit only when the saved state is not WAITING_FOR_SELECTION, and cleared
     * by onCheckoutSummaryReload.
     */
    private val isFlightSeatsSelectionStateUpdated = AtomicBoolean()

    fun handleIntent(intent: PlaneSeatSummaryIntent) {
        when (intent) {
            NavigateUpPressed -> onNavigateUpPressed()
            ChangeSeatsButtonPressed -> onChangeSeatsButtonPressed()
        }
    }

    fun handleSharedIntent(intent: CheckoutSharedIntent) {
        when (intent) {
            NavigateToNextScreen -> onNavigateToNextScreen()
            is ShowRefreshSessionBanner -> onShowRefreshSessionBanner(intent.remainingTimeMs)
            HideRefreshSessionBanner -> onHideRefreshSessionBanner()
            CheckoutSummaryReload -> onCheckoutSummaryReload()

            // Not used intents
            FacultativeTripListReload, is ValuePicked -> Unit
        }
    }

    /**
     * A failed state read falls back to WAITING_FOR_SELECTION, so the user is sent to the seat map
     * rather than shown a price. Any other state arms the flag and asks the checkout to load the
     * price.
     */
    fun lazyInit() = launch {
        val flightSeatsSelectionState = getFlightSeatsSelectionStateUseCase(Unit)
            .getOrDefault(WAITING_FOR_SELECTION)

        when (flightSeatsSelectionState) {
            WAITING_FOR_SELECTION -> openPlaneSeatMap()

            else -> {
                isFlightSeatsSelectionStateUpdated.set(true)
                emitSideEffect(PriceLoaded)
            }
        }
    }

    private fun onHideRefreshSessionBanner() {
        transform {
            copy(
                sessionBannerUiModel = null,
            )
        }
    }

    /**
     * Both navigation handlers only emit a side effect and leave the view state untouched.
     */
    private fun onNavigateToNextScreen() = launch {
        emitSideEffect(ToRouter)
    }

    private fun onNavigateUpPressed() = launch {
        emitSideEffect(NavigateUp)
    }

    /**
     * Removes the selected variant only when one is selected. ShowLoadingOnPriceSummary is always
     * followed by PriceLoaded on success or HideLoadingOnPriceSummary on failure, so loading ends
     * on both paths. Seats are refreshed whatever the cart outcome.
     */
    private suspend fun onResignedFromPlaneSeats() = planeSeatsUpsell { checkoutUpsell ->
        if (planeSeatsVariantIsSelected(checkoutUpsell)) {
            emitSideEffect(ShowLoadingOnPriceSummary)
            removeUpsellFromCartUseCase(getSelectedUpsellId(checkoutUpsell))
                .onSuccess { emitSideEffect(PriceLoaded) }
                .onFailure { emitSideEffect(HideLoadingOnPriceSummary) }
        }

        refreshSelectedSeats()
    }

    private fun onChangeSeatsButtonPressed() = launch {
        openPlaneSeatMap()
    }

    private fun onCheckoutSummaryReload() = launch {
        // getAndSet(false) reads and clears in one step, so two reloads cannot both handle the
        // same saved state.
        if (isFlightSeatsSelectionStateUpdated.getAndSet(false)) {
            handleFlightSeatsSelectionState()
        }
    }

    /**
     * Adds the first variant only when none is selected. For example, variants [A, B] with neither
     * selected adds A, while an already selected B leaves the cart unchanged.
     */
    private suspend fun onSelectedPlaneSeats() = planeSeatsUpsell { checkoutUpsell ->
        if (planeSeatsVariantIsNotSelected(checkoutUpsell)) {
            emitSideEffect(ShowLoadingOnPriceSummary)
            addUpsellToCartUseCase(getFirstUpsellId(checkoutUpsell))
                .onSuccess { emitSideEffect(PriceLoaded) }
                .onFailure { emitSideEffect(HideLoadingOnPriceSummary) }
        }

        refreshSelectedSeats()
    }

    /**
     * The banner is rebuilt from each remainingTimeMs the checkout sends, and
     * onHideRefreshSessionBanner sets it back to null.
     */
    private fun onShowRefreshSessionBanner(remainingTimeMs: Long) {
        transform {
            copy(
                sessionBannerUiModel = sessionTimerMapper.mapSessionBanner(remainingTimeMs),
            )
        }
    }

    /**
     * The selected variant is removed only when no seats are actually assigned, and a failed
     * assignment check counts as not assigned. The state is then reset to WAITING_FOR_SELECTION,
     * so a later lazyInit opens the seat map again, before navigating up.
     */
    private suspend fun onSkipPlaneSeats() = planeSeatsUpsell { checkoutUpsell ->
        val planeSeatsAreAssigned = arePlaneSeatsSelectedUseCase(Unit)
            .getOrDefault(false)

        if (planeSeatsVariantIsSelected(checkoutUpsell) && !planeSeatsAreAssigned) {
            emitSideEffect(ShowLoadingOnPriceSummary)

            removeUpsellFromCartUseCase(getSelectedUpsellId(checkoutUpsell))
                .onSuccess { emitSideEffect(PriceLoaded) }
                .onFailure { emitSideEffect(HideLoadingOnPriceSummary) }
        }

        saveFlightSeatsSelectionStateUseCase(WAITING_FOR_SELECTION)

        emitSideEffect(NavigateUp)
    }

    /**
     * Reads the state afresh rather than reusing the value from lazyInit. WAITING_FOR_SELECTION,
     * including the fallback for a failed read, does nothing.
     */
    private fun handleFlightSeatsSelectionState() = launch {
        when (getFlightSeatsSelectionStateUseCase(Unit).getOrDefault(WAITING_FOR_SELECTION)) {
            SELECTED -> onSelectedPlaneSeats()
            RESIGNED -> onResignedFromPlaneSeats()
            SKIP_SELECTION -> onSkipPlaneSeats()
            else -> Unit
        }
    }

    /**
     * Puts the first variant in the cart before the seat map opens, without the price-loading side
     * effects the other handlers use. A failed add shows the error screen, but navigation to the
     * seat map still happens.
     */
    private suspend fun openPlaneSeatMap() = planeSeatsUpsell { checkoutUpsell ->
        if (planeSeatsVariantIsNotSelected(checkoutUpsell)) {
            addUpsellToCartUseCase(getFirstUpsellId(checkoutUpsell))
                .onFailure { throwable ->
                    showErrorScreen(throwable)
                }
        }

        emitSideEffect(ToPlaneSeatMap(0))
    }

    /**
     * The block runs only with a successfully loaded upsell. On failure the error screen is shown
     * and the block is skipped, so no cart change, seat refresh or navigation follows.
     */
    private suspend fun planeSeatsUpsell(onSuccess: suspend (CheckoutUpsell) -> Unit) {
        getSavedCheckoutUpsellUseCase(PLANE_SEATS_RESERVATION)
            .onSuccess { checkoutUpsell -> onSuccess(checkoutUpsell) }
            .onFailure { throwable ->
                showErrorScreen(throwable)
            }
    }

    /**
     * Checkout data is optional: if it fails to load, null is passed and the mapper gets no flight
     * info. A failed seat fetch instead shows the error screen.
     */
    private suspend fun refreshSelectedSeats() {
        getSelectedPlaneSeatsUseCase(Unit)
            .onSuccess { selectedPlaneSeats ->
                val checkoutData = getSavedCheckoutDataUseCase(Unit).getOrNull()

                showSelectedSeats(
                    selectedSeats = selectedPlaneSeats,
                    checkoutData = checkoutData
                )
            }
            .onFailure { throwable ->
                showErrorScreen(throwable)
            }
    }

    /**
     * Clears loading and shows the mapped error state. Other fields, such as selected seats, are
     * kept by copy.
     */
    private fun showErrorScreen(throwable: Throwable) {
        transform {
            copy(
                isLoading = false,
                isScreenStateVisible = true,
                screenState = errorScreenStateMapper.mapToErrorScreenState(throwable),
            )
        }
    }

    /**
     * Hides any earlier error screen. The button label treats seats on either leg as selected: no
     * departure seats and one return seat still counts as selected.
     */
    private fun showSelectedSeats(
        selectedSeats: SelectedFlightSeats,
        checkoutData: CheckoutData?,
    ) {
        transform {
            copy(
                isLoading = false,
                isScreenStateVisible = false,
                selectedSeatsUiModel = planeSeatSummaryMapper.mapToSelectedSeats(
                    selectedSeats = selectedSeats,
                    flightInfo = checkoutData?.flightInfo
                ),
                buttonLabel = planeSeatSummaryMapper.mapToButtonLabel(
                    seatsSelected = selectedSeats.departureSeats.isNotEmpty()
                            || selectedSeats.returnSeats.isNotEmpty()
                ),
            )
        }
    }

    companion object {
        /**
         * Callers need a non-empty variant list. getSelectedUpsellId is only called after
         * planeSeatsVariantIsSelected has confirmed that a selected variant exists.
         */
        private fun getFirstUpsellId(upsell: CheckoutUpsell) = upsell.variants.first().upsellId

        private fun getSelectedUpsellId(upsell: CheckoutUpsell) = upsell.variants
            .first(CheckoutUpsellVariant::selected).upsellId

        /**
         * none and any are complements, so exactly one of these two checks is true for a given
         * list. An empty list counts as not selected.
         */
        private fun planeSeatsVariantIsNotSelected(upsell: CheckoutUpsell) = upsell.variants
            .none { variant -> variant.selected }

        private fun planeSeatsVariantIsSelected(upsell: CheckoutUpsell) = upsell.variants
            .any { variant -> variant.selected }
    }
}
