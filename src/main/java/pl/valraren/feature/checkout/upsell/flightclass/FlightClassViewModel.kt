/*
 * Drives the flight class upsell step of checkout. At start it resolves the market currency, then
 * loads the saved flight class upsell, finds which variants allow plane seat reservation, and
 * fetches prices when a variant needs them before showing the cards. Screen and shared checkout
 * intents each start a coroutine that changes the view state through `transform` and reports
 * outcomes as side effects: price-summary loading, navigation, snackbars. Adding, removing or
 * resigning from an upsell updates the cart, then may refresh the checkout summary and open the
 * seat map. `planeSeatsAvailableVariantIds` is filled during loading, before any card is shown,
 * and is read later when a card is added.
 */
package pl.valraren.feature.checkout.upsell.flightclass

import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.checkout.common.mapper.SessionTimerMapper
import pl.valraren.feature.checkout.main.CheckoutIntent
import pl.valraren.feature.checkout.main.CheckoutSharedIntent
import pl.valraren.feature.checkout.main.navigation.CheckoutDirection
import pl.valraren.feature.checkout.upsell.common.UpsellCardsMapper
import pl.valraren.feature.checkout.upsell.flightclass.navigation.FlightClassDirection
import pl.valraren.feature.common.market.MarketCurrencyMapper
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper
import pl.valraren.feature.common.snackbar.mapToSnackBarErrorMessage
import pl.valraren.library.design.compose.card.UpsellCardUiModel
import pl.valraren.library.repositories.data.datasource.checkout.FlightSeatInfoCacheDataSource
import pl.valraren.library.repositories.domain.model.checkout.upsell.CartUpsellVariant
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsell
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsellStatus
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsellType
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsellVariant
import pl.valraren.library.repositories.domain.model.checkout.upsell.UpsellPrice
import pl.valraren.library.repositories.domain.usecase.checkout.AddUpsellToCartUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.GetCheckoutSummaryUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.GetFlightClassAvailabilityUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedCheckoutUpsellUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.GetUpsellPricesUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.RemoveSelectedSeatsFromCartUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.RemoveUpsellFromCartUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.SaveFlightSeatsSelectionStateUseCase
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketCurrencyUseCase
import javax.inject.Inject

/**
 * The mappers marked internal can be reached from outside the class, and the transforms below
 * receive this view model itself.
 */
@HiltViewModel
internal class FlightClassViewModel @Inject constructor(
    mviConfig: MviConfig,
    internal val flightClassMapper: FlightClassMapper,
    private val marketCurrencyMapper: MarketCurrencyMapper,
    private val getSelectedMarketCurrencyUseCase: GetSelectedMarketCurrencyUseCase,
    private val getSavedCheckoutUpsellUseCase: GetSavedCheckoutUpsellUseCase,
    internal val upsellCardsMapper: UpsellCardsMapper,
    private val getUpsellPricesUseCase: GetUpsellPricesUseCase,
    private val getFlightClassAvailabilityUseCase: GetFlightClassAvailabilityUseCase,
    internal val sessionTimerMapper: SessionTimerMapper,
    private val errorScreenStateMapper: ErrorScreenStateMapper,
    private val stringResourceResolver: StringResourceResolver,
    private val addUpsellToCartUseCase: AddUpsellToCartUseCase,
    private val removeUpsellFromCartUseCase: RemoveUpsellFromCartUseCase,
    private val removeSelectedSeatsFromCartUseCase: RemoveSelectedSeatsFromCartUseCase,
    private val getCheckoutSummaryUseCase: GetCheckoutSummaryUseCase,
    private val saveFlightSeatsSelectionStateUseCase: SaveFlightSeatsSelectionStateUseCase,
) : MviViewModel<FlightClassViewState>(initialState = FlightClassViewState(), mviConfig = mviConfig) {

    /**
     * Set once during setup, before any upsell data is loaded; if the currency lookup fails it
     * keeps the empty fallback and loading still goes on.
     */
    internal var currencyDisplayValue: String = ""

    // Upsell ids of the flight class variants that are available for plane seat reservation
    private var planeSeatsAvailableVariantIds: List<String> = emptyList()

    init {
        // Loading starts as soon as the view model is built, with no intent from the screen
        // needed.
        setupInitialData()
    }

    /**
     * Each handler starts its own coroutine, so this call returns at once and handlers may
     * overlap.
     */
    fun handleIntent(intent: FlightClassIntent) {
        when (intent) {
            is FlightClassIntent.NavigateUpPressed -> onNavigateUpClicked()
            is FlightClassIntent.UpsellButtonPressed -> onUpsellButtonPressed(intent.upsellId)
            is FlightClassIntent.ResignationSelected -> onResignationSelected(intent.isSelected)
            is FlightClassIntent.ScreenStateButtonPressed -> onScreenStateButtonPressed()
            is FlightClassIntent.UrlPressed -> onUrlPressed(intent.url)
        }
    }

    /**
     * Only navigation and the session banner matter here; summary reload, trip list reload and
     * picked values are ignored.
     */
    fun handleSharedIntent(intent: CheckoutSharedIntent) {
        when (intent) {
            is CheckoutSharedIntent.NavigateToNextScreen -> onNavigateToNextScreen()
            is CheckoutSharedIntent.ShowRefreshSessionBanner -> onShowRefreshSessionBanner(intent.remainingTimeMs)
            is CheckoutSharedIntent.HideRefreshSessionBanner -> onHideRefreshSessionBanner()

            is CheckoutSharedIntent.CheckoutSummaryReload,
            is CheckoutSharedIntent.FacultativeTripListReload,
            is CheckoutSharedIntent.ValuePicked -> Unit
        }
    }

    private fun setupInitialData() {
        launch {
            // The currency is awaited before the upsell load so it is ready when the cards are
            // built.
            getSelectedMarketCurrencyUseCase(Unit)
                .map { marketCurrencyMapper.mapToDisplayValue(it) }
                .getOrDefault("")
                .also { currencyDisplayValue = it }

            loadUpsellData()
        }
    }

    private suspend fun loadUpsellData() {
        // The screen is reset first, clearing old cards, the resignation card and any error
        // screen, because this also runs again on retry.
        transform {
            copy(
                isLoading = true,
                isScreenStateVisible = false,
                upsellUiModels = persistentListOf(),
                upsellResignationUiModel = null,
            )
        }

        // Variant availability is worked out before `checkPrices` shows the cards, so the
        // seat-reservation ids are known before the user can add anything.
        getSavedCheckoutUpsellUseCase(CheckoutUpsellType.FLIGHT_CLASS)
            .onSuccess { upsell ->
                checkVariantsAvailability(upsell)
                checkPrices(upsell)
            }
            .onFailure {
                // A load failure shows the full error screen, whose button reloads through
                // `onScreenStateButtonPressed`.
                showError(it)
            }
    }

    private suspend fun checkVariantsAvailability(upsell: CheckoutUpsell) {
        // When seat reservation is off, the id list is left as it was, which is empty on the first
        // load.
        if (!isPlaneSeatsReservationAvailable()) return

        // Matches codes from the availability call to the upsell's variants. Example: codes A
        // (available) and B (not), with variant A having upsellId u1, gives ["u1"]. A failed call
        // or an unmatched code gives nothing for that entry.
        getFlightClassAvailabilityUseCase(Unit).getOrNull()
            ?.filter { it.available }
            ?.mapNotNull { availability ->
                upsell.variants
                    .find { it.code == availability.code }
                    ?.upsellId
            }
            .orEmpty()
            .also { planeSeatsAvailableVariantIds = it }
    }

    private suspend fun checkPrices(upsell: CheckoutUpsell) {
        // A price call is made only when some variant still waits for its price; otherwise the
        // upsell is shown unfiltered.
        val hasVariantWithLoadPrice = upsell.variants.any { it.status == CheckoutUpsellStatus.LOAD_PRICE }
        if (!hasVariantWithLoadPrice) {
            showUpsellViewState(
                upsell = upsell,
            )
            return
        }
        getUpsellPricesUseCase(Unit)
            .onSuccess { upsellPrices ->
                val updatedUpsellVariants = updateAvailabilityAndPrices(
                    upsellVariants = upsell.variants,
                    upsellPrices = upsellPrices,
                )
                // The filter covers every variant, not only those that were priced. Example: u1
                // priced and AVAILABLE with hidden false stays; u2 with no price was already
                // dropped; u3 with any other status is dropped here.
                val availableAndVisibleVariants = updatedUpsellVariants.filter { upsellVariant ->
                    upsellVariant.status == CheckoutUpsellStatus.AVAILABLE && upsellVariant.hidden.not()
                }
                if (availableAndVisibleVariants.isNotEmpty()) {
                    showUpsellViewState(
                        upsell = upsell.copy(
                            variants = availableAndVisibleVariants,
                        ),
                    )
                } else {
                    // With no variant left to offer, the step is skipped and the screen leaves the
                    // back stack.
                    emitSideEffect(sideEffect = FlightClassDirection.ToRouterAndPopBackstack)
                }
            }
            .onFailure {
                showError(it)
            }
    }

    private fun showUpsellViewState(upsell: CheckoutUpsell) {
        transform(FlightClassUpsellTransform(upsell, this@FlightClassViewModel))
    }

    /**
     * Full-screen error used for load failures, with the button label replaced by the generic
     * retry text.
     */
    private fun showError(throwable: Throwable) {
        transform {
            copy(
                isLoading = false,
                isScreenStateVisible = true,
                screenStateUiModel = errorScreenStateMapper.mapToErrorScreenState(throwable).copy(
                    filledButtonText = stringResourceResolver.getString(R.string.common_screenState_genericError_retry_label),
                ),
            )
        }
    }

    /**
     * Used for failed cart changes, which keep the cards on screen instead of replacing them with
     * the error screen.
     */
    private suspend fun showErrorSnackBar(throwable: Throwable) {
        emitSideEffect(
            FlightClassSideEffect.ShowErrorSnackBar(
                message = stringResourceResolver.getString(throwable.mapToSnackBarErrorMessage())
            )
        )
    }

    private fun onShowRefreshSessionBanner(remainingTimeMs: Long) {
        launch {
            transform(ShowRefreshSessionBannerTransform(this@FlightClassViewModel, remainingTimeMs))
        }
    }

    private fun onHideRefreshSessionBanner() {
        launch {
            transform(HideRefreshSessionBannerTransform)
        }
    }

    private fun onResignationSelected(isSelected: Boolean) {
        launch {
            // Only the first selected card counts; a card that is still selected must leave the
            // cart before resignation can be chosen.
            val selectedVariantId = viewState.value.upsellUiModels
                .find { upsellVariant -> upsellVariant.isSelected }
                ?.upsellId

            if (isSelected && selectedVariantId != null) {
                removeUpsellFromCartWithResignation(
                    selectedUpsellId = selectedVariantId,
                )
            } else {
                // With no selected card, or when resignation is turned off, only the resignation
                // state changes and nothing is removed from the cart.
                resignationStateChanged(
                    isSelected = isSelected,
                )
            }
        }
    }

    /**
     * The empty cart is passed because nothing was removed from the cart here.
     */
    private suspend fun resignationStateChanged(isSelected: Boolean) {
        setResignationSelected(
            isResignationSelected = isSelected,
            cart = emptyList(),
        )

        // Turning resignation off ends here, with no price loading and no reload.
        if (!isSelected) return

        emitSideEffect(sideEffect = CheckoutIntent.ShowLoadingOnPriceSummary)
        setResignationLoading(isLoading = true)

        // The price reload is on by default here, so with seat reservation available this
        // refreshes the summary and opens the seat map.
        reloadFlightState(
            onSuccessUiUpdate = {
                setResignationLoading(isLoading = false)
            },
        )
    }

    private fun onUpsellButtonPressed(upsellId: String) {
        launch {
            // An id missing from the cards counts as not selected and leads to an add.
            val isUpsellSelected = viewState.value.upsellUiModels.find { upsellVariant ->
                upsellVariant.upsellId == upsellId
            }?.isSelected == true

            if (isUpsellSelected) {
                removeUpsellFromCart(
                    selectedUpsellId = upsellId,
                )
            } else {
                addUpsellToCart(
                    selectedUpsellId = upsellId,
                )
            }
        }
    }

    /**
     * Runs the caller's UI update and then either reports the price as loaded or, after a summary
     * refresh, moves to the seat map.
     */
    internal suspend fun reloadFlightState(
        shouldReloadPrice: Boolean = true,
        onSuccessUiUpdate: suspend () -> Unit,
    ) {
        // Without seat reservation, or when the caller asks for no price reload, the UI update
        // runs and the price is reported as loaded with no network call.
        if (isPlaneSeatsReservationAvailable().not() || shouldReloadPrice.not()) {
            onSuccessUiUpdate()

            emitSideEffect(sideEffect = CheckoutIntent.PriceLoaded)
            return
        }

        // If the refresh fails, `onSuccessUiUpdate` is never run and checkout goes to its error
        // screen.
        getCheckoutSummaryUseCase(true)
            .onSuccess {
                onSuccessUiUpdate()
                openPlaneSeatMap()
            }
            .onFailure {
                emitSideEffect(sideEffect = CheckoutDirection.ToCheckoutError)
            }
    }

    private suspend fun addUpsellToCart(selectedUpsellId: String) {
        emitSideEffect(sideEffect = CheckoutIntent.ShowLoadingOnPriceSummary)
        showUpsellVariantLoading(upsellId = selectedUpsellId, isLoading = true)

        // The summary is reloaded only for variants in `planeSeatsAvailableVariantIds`. Example:
        // with ["u1"], adding u1 refreshes the summary and opens the seat map, while adding u2
        // just marks the card selected and reports the price as loaded.
        addUpsellToCartUseCase(input = selectedUpsellId)
            .onSuccess { cart ->
                reloadFlightState(
                    shouldReloadPrice = planeSeatsAvailableVariantIds.contains(selectedUpsellId),
                    onSuccessUiUpdate = {
                        showUpsellVariantSelected(cart = cart)
                    }
                )
            }
            .onFailure { error ->
                emitSideEffect(sideEffect = CheckoutIntent.HideLoadingOnPriceSummary)
                // On failure the card's loading state is undone, and the price summary loading was
                // already hidden above, so the card can be tapped again.
                showUpsellVariantLoading(upsellId = selectedUpsellId, isLoading = false)
                showErrorSnackBar(error)
            }
    }

    /**
     * Removing a card never reloads the summary or opens the seat map; the cards are re-marked
     * from the returned cart and the price is reported as loaded.
     */
    private suspend fun removeUpsellFromCart(selectedUpsellId: String) {
        emitSideEffect(sideEffect = CheckoutIntent.ShowLoadingOnPriceSummary)
        showUpsellVariantLoading(upsellId = selectedUpsellId, isLoading = true)

        removeFromCart(
            selectedUpsellId = selectedUpsellId,
            onSuccess = { cart ->
                showUpsellVariantSelected(cart = cart)
                emitSideEffect(sideEffect = CheckoutIntent.PriceLoaded)
            },
            onFailure = {
                showUpsellVariantLoading(upsellId = selectedUpsellId, isLoading = false)
            },
        )
    }

    /**
     * Removes the selected card and then selects resignation; the resignation card shows loading
     * for the whole time.
     */
    private suspend fun removeUpsellFromCartWithResignation(selectedUpsellId: String) {
        emitSideEffect(sideEffect = CheckoutIntent.ShowLoadingOnPriceSummary)
        setResignationLoading(isLoading = true)

        // After removal the flight state is reloaded with the default price reload, and
        // resignation is marked selected with the new cart only when that succeeds.
        removeFromCart(
            selectedUpsellId = selectedUpsellId,
            onSuccess = { cart ->
                reloadFlightState(
                    onSuccessUiUpdate = {
                        setResignationSelected(
                            isResignationSelected = true,
                            cart = cart,
                        )
                        setResignationLoading(isLoading = false)
                    },
                )
            },
            onFailure = {
                setResignationSelected(
                    isResignationSelected = false,
                    cart = emptyList(),
                )
            },
        )
    }

    /**
     * On failure the caller's handler runs first, then the shared error snackbar is shown.
     */
    private suspend fun removeFromCart(
        selectedUpsellId: String,
        onSuccess: suspend (cart: List<CartUpsellVariant>) -> Unit,
        onFailure: suspend (error: Throwable) -> Unit,
    ) {
        removeUpsellFromCartUseCase(
            input = selectedUpsellId,
        )
            .onSuccess { cart ->
                onSuccess(cart)
            }
            .onFailure { error ->
                onFailure(error)
                // Shown for every removal failure, so callers do not show their own snackbar.
                showErrorSnackBar(error)
            }
    }

    /**
     * The resignation card is disabled while any card is loading and enabled again when loading
     * ends; a missing resignation card stays null.
     */
    internal fun showUpsellVariantLoading(upsellId: String, isLoading: Boolean) {
        transform {
            copy(
                upsellUiModels = upsellCardsMapper.mapToVariantLoading(
                    upsellUiModels = upsellUiModels,
                    upsellId = upsellId,
                    isLoading = isLoading,
                ),
                upsellResignationUiModel = upsellResignationUiModel?.copy(
                    isEnabled = isLoading.not(),
                ),
            )
        }
    }

    /**
     * Selecting a card from the cart always clears and re-enables the resignation card.
     */
    internal fun showUpsellVariantSelected(cart: List<CartUpsellVariant>) {
        transform {
            copy(
                upsellUiModels = upsellCardsMapper.mapToVariantSelected(upsellUiModels = upsellUiModels, cart = cart),
                upsellResignationUiModel = upsellResignationUiModel?.copy(
                    isSelected = false,
                    isEnabled = true,
                ),
            )
        }
    }

    private fun onNavigateToNextScreen() {
        launch {
            // Moving on needs a selected card or a selected resignation; otherwise checkout is
            // told that validation failed.
            val validate = validate()
            if (validate) {
                emitSideEffect(sideEffect = FlightClassDirection.ToRouter)
            } else {
                emitSideEffect(sideEffect = CheckoutIntent.UpsellValidationErrorOccurred)
            }
        }
    }

    private fun onNavigateUpClicked() {
        launch {
            // The price summary loading is hidden before the navigate-up request, in that order.
            emitSideEffect(sideEffect = CheckoutIntent.HideLoadingOnPriceSummary)
            emitSideEffect(sideEffect = CheckoutDirection.NavigateUp)
        }
    }

    private fun onScreenStateButtonPressed() {
        launch {
            loadUpsellData()
        }
    }

    private fun onUrlPressed(url: String) {
        launch {
            emitSideEffect(sideEffect = CheckoutDirection.ToCustomTabs(url = url))
        }
    }

    private suspend fun openPlaneSeatMap() {
        // Seats already in the cart are removed and the seat selection state is reset to waiting
        // before routing on. The results of both calls are not checked.
        removeSelectedSeatsFromCartUseCase(Unit)

        saveFlightSeatsSelectionStateUseCase(
            input = FlightSeatInfoCacheDataSource.FlightSeatsSelectionState.WAITING_FOR_SELECTION
        )

        emitSideEffect(sideEffect = FlightClassDirection.ToRouter)
    }

    /**
     * True only if the saved seat reservation upsell loads and has at least one AVAILABLE variant;
     * a failed load counts as false.
     */
    private suspend fun isPlaneSeatsReservationAvailable(): Boolean =
        getSavedCheckoutUpsellUseCase(input = CheckoutUpsellType.PLANE_SEATS_RESERVATION)
            .getOrNull()
            ?.variants
            ?.any { upsellVariant -> upsellVariant.status == CheckoutUpsellStatus.AVAILABLE }
            ?: false

    private fun updateAvailabilityAndPrices(
        upsellVariants: List<CheckoutUpsellVariant>,
        upsellPrices: List<UpsellPrice>,
    ): List<CheckoutUpsellVariant> = upsellVariants.mapNotNull { upsellVariant ->
        when (upsellVariant.status) {
            // Variants waiting for a price take hidden, price, selected and status from the price
            // entry with the same upsellId.
            CheckoutUpsellStatus.LOAD_PRICE -> {
                val updatedUpsellPrice = upsellPrices.find { upsellPrice -> upsellVariant.upsellId == upsellPrice.upsellId }
                if (updatedUpsellPrice != null) {
                    upsellVariant.copy(
                        hidden = updatedUpsellPrice.hidden,
                        price = updatedUpsellPrice.price,
                        selected = updatedUpsellPrice.selected,
                        status = updatedUpsellPrice.status,
                    )
                } else {
                    // A variant waiting for a price that has no matching price entry is dropped;
                    // variants with any other status pass through unchanged.
                    null
                }
            }
            else -> upsellVariant
        }
    }

    /**
     * Valid when there is no resignation card, when resignation is selected, or when any card is
     * selected. Example: no resignation card gives (false).not() = true; resignation not selected
     * and no card selected gives false.
     */
    private fun validate(): Boolean =
        (viewState.value.upsellResignationUiModel?.isSelected?.not() ?: false).not() ||
                viewState.value.upsellUiModels.any { upsellVariant -> upsellVariant.isSelected }

    internal fun setResignationLoading(isLoading: Boolean) {
        transform(SetResignationLoadingTransform(isLoading))
    }

    /**
     * Cards are re-marked from the cart (an empty cart leaves them as they are, unless resignation
     * is chosen) and the resignation takes the given selection.
     */
    internal fun setResignationSelected(
        isResignationSelected: Boolean,
        cart: List<CartUpsellVariant>,
    ) {
        transform(FlightClassResignationTransform(cart, this@FlightClassViewModel, isResignationSelected))
    }

}
