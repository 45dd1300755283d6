/*
 * Drives the checkout upsell screen that shows one facultative trip, its price card and a session
 * countdown. Creation reads the navigation arguments, then starts separate loaders for the
 * currency, the offer dates, the trip and the session timer, and each writes into fields or view
 * state as it finishes. View state changes only through transform copies of
 * FacultativeTripDetailsViewState, while navigation and snackbars go out once through
 * emitSideEffect. handleIntent routes UI events, and removing the trip from the cart rebuilds the
 * price card from the stored trip. When the countdown reaches zero an expiry dialog appears, and
 * dismissing it finishes checkout.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.details

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.datetime.Instant
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.datetime.Clock
import pl.valraren.feature.checkout.common.isTimeInRange
import pl.valraren.feature.checkout.common.mapper.SessionTimerMapper
import pl.valraren.feature.checkout.upsell.facultativetrip.details.FacultativeTripDetailsIntent.DescriptionButtonPressed
import pl.valraren.feature.checkout.upsell.facultativetrip.details.FacultativeTripDetailsIntent.NavigateUpPressed
import pl.valraren.feature.checkout.upsell.facultativetrip.details.FacultativeTripDetailsIntent.OptionsBottomSheetDismissButtonClicked
import pl.valraren.feature.checkout.upsell.facultativetrip.details.FacultativeTripDetailsIntent.PriceCardButtonPressed
import pl.valraren.feature.checkout.upsell.facultativetrip.details.FacultativeTripDetailsIntent.ReconfigureItemClicked
import pl.valraren.feature.checkout.upsell.facultativetrip.details.FacultativeTripDetailsIntent.ResignationItemClicked
import pl.valraren.feature.checkout.upsell.facultativetrip.details.FacultativeTripDetailsIntent.SessionExpiredDialogDismissed
import pl.valraren.feature.checkout.upsell.facultativetrip.details.FacultativeTripDetailsSideEffect.ShowErrorSnackbar
import pl.valraren.feature.checkout.upsell.facultativetrip.details.mapper.FacultativeTripDetailsMapper
import pl.valraren.feature.checkout.upsell.facultativetrip.details.model.PriceCardUiModel
import pl.valraren.feature.checkout.upsell.facultativetrip.details.navigation.FacultativeTripDetailsDirection.FinishCheckoutProcess
import pl.valraren.feature.checkout.upsell.facultativetrip.details.navigation.FacultativeTripDetailsDirection.NavigateUpAndRefreshFacultativeTripsList
import pl.valraren.feature.checkout.upsell.facultativetrip.details.navigation.FacultativeTripDetailsDirection.ToConfigurator
import pl.valraren.feature.checkout.upsell.facultativetrip.details.navigation.FacultativeTripDetailsDirection.ToFullDescription
import pl.valraren.feature.common.market.MarketCurrencyMapper
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper
import pl.valraren.library.format.date.DateTimeFormatter
import pl.valraren.library.format.date.model.Format
import pl.valraren.library.repositories.domain.model.checkout.CheckoutData
import pl.valraren.library.repositories.domain.model.checkout.FacultativeTrip
import pl.valraren.library.repositories.domain.model.checkout.FacultativeTrip.FacultativeTripStatus
import pl.valraren.library.repositories.domain.model.checkout.facultativetrip.SelectedFacultativeTrip
import pl.valraren.library.repositories.domain.usecase.checkout.GetFacultativeTripUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedCheckoutDataUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedCheckoutOfferInfoUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.GetSelectedFacultativeTripsUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.RemoveFacultativeTripFromCartUseCase
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketCurrencyUseCase
import pl.valraren.library.repositories.domain.usecase.reservation.RunTimeCounterUseCase
import timber.log.Timber

/**
 * Starts from an empty FacultativeTripDetailsViewState, so the screen has no content until the
 * loaders below fill it.
 */
@HiltViewModel
internal class FacultativeTripDetailsViewModel @Inject constructor(
    mviConfig: MviConfig,
    savedStateHandle: SavedStateHandle,
    private val getSavedCheckoutOfferInfoUseCase: GetSavedCheckoutOfferInfoUseCase,
    private val getFacultativeTripUseCase: GetFacultativeTripUseCase,
    private val getSelectedFacultativeTripsUseCase: GetSelectedFacultativeTripsUseCase,
    private val removeFacultativeTripFromCartUseCase: RemoveFacultativeTripFromCartUseCase,
    internal val facultativeTripDetailsMapper: FacultativeTripDetailsMapper,
    private val getSelectedMarketCurrencyUseCase: GetSelectedMarketCurrencyUseCase,
    private val marketCurrencyMapper: MarketCurrencyMapper,
    private val errorScreenStateMapper: ErrorScreenStateMapper,
    private val dateTimeFormatter: DateTimeFormatter,
    private val getSavedCheckoutDataUseCase: GetSavedCheckoutDataUseCase,
    private val runTimeCounterUseCase: RunTimeCounterUseCase,
    internal val sessionTimerMapper: SessionTimerMapper,
    private val clock: Clock
) : MviViewModel<FacultativeTripDetailsViewState>(FacultativeTripDetailsViewState(), mviConfig) {

    /**
     * The running session countdown, kept so stopCounter and onCleared can cancel it; null when no
     * countdown is active.
     */
    private var counterJob: Job? = null
    /**
     * The trip id from the navigation arguments, used to request the trip and to remove it from
     * the cart.
     */
    private val uuid: String
    /**
     * Optional pickup id from the navigation arguments, passed unchanged into the trip request.
     */
    private val pickupId: String?
    private var endDate: String = ""
    /**
     * startDate and endDate hold the offer range copied from the saved offer info by
     * initOfferData, and are formatted into the trip request's date range.
     */
    private var startDate: String = ""
    /**
     * The last trip loaded by initFacultativeTrip; null until that succeeds, and read by
     * reloadPriceCard, navigateToConfigurator and the price card button.
     */
    private var facultativeTrip: FacultativeTrip? = null
    /**
     * Read each time the available price card is built, so the card uses whatever value the
     * currency lookup has stored by then.
     */
    private var currencyDisplayValue: String = ""

    init {
        // The arguments are read before the loaders start because initFacultativeTrip needs uuid
        // and pickupId.
        uuid = FacultativeTripDetailsFragmentArgs.fromSavedStateHandle(savedStateHandle).uuid
        pickupId = FacultativeTripDetailsFragmentArgs.fromSavedStateHandle(savedStateHandle).pickupId
        // Each of these four calls wraps its work in launch, so init returns without waiting and
        // results arrive as each coroutine completes.
        getCurrency()
        initOfferData()
        initFacultativeTrip()
        startSessionTimer()
    }

    /**
     * Each intent maps to one handler; only DescriptionButtonPressed carries data, the text passed
     * on to the full description screen.
     */
    fun handleIntent(intent: FacultativeTripDetailsIntent) {
        when (intent) {
            is NavigateUpPressed -> onNavigateUpPressed()
            is DescriptionButtonPressed -> onDescriptionButtonPressed(intent.description)
            is PriceCardButtonPressed -> onPriceCardButtonPressed()
            is ReconfigureItemClicked -> onReconfigureItemClicked()
            is ResignationItemClicked -> onResignationItemClicked()
            is OptionsBottomSheetDismissButtonClicked -> onOptionBottomSheetDismissButtonClicked()
            is SessionExpiredDialogDismissed -> onSessionExpiredDialogDismissed()
        }
    }

    /**
     * Cancels the countdown job explicitly before the base class clears itself.
     */
    override fun onCleared() {
        stopCounter()

        super.onCleared()
    }

    private fun getCurrency() {
        launch {
            // getOrNull turns a failed lookup into null, so a missing currency leaves the display
            // value empty instead of showing an error screen.
            val currency = getSelectedMarketCurrencyUseCase(Unit).getOrNull()
            currencyDisplayValue = currency?.let { marketCurrencyMapper.mapToDisplayValue(it) } ?: ""
        }
    }

    /**
     * Clears both loading flags, used after a cart removal finishes either way.
     */
    private fun hideLoadingScreenState() {
        transform {
            copy(
                isLoading = false,
                isScreenStateVisible = false,
            )
        }
    }

    private fun hideOptionBottomSheet() {
        // Runs in its own coroutine, so the removal handlers go on to call the use case without
        // waiting for the sheet to close.
        launch {
            transform { copy(bottomSheet = null) }
        }
    }

    private fun initFacultativeTrip() {
        launch {
            // forceRefresh is true and both dates are formatted as LongDayMonthYear; a failure
            // replaces the content with the error screen state.
            getFacultativeTripUseCase(
                GetFacultativeTripUseCase.Params(
                    forceRefresh = true,
                    uuid = uuid,
                    dateFrom = dateTimeFormatter.format(startDate, Format.LongDayMonthYear),
                    dateTo = dateTimeFormatter.format(endDate, Format.LongDayMonthYear),
                    pickupId = pickupId
                )
            ).onSuccess { facultativeTrip ->
                this@FacultativeTripDetailsViewModel.facultativeTrip = facultativeTrip
                // Details are shown first and also clear the loading flags; the price card follows
                // because it needs a second use case call for the cart contents.
                showFacultativeTripDetails(facultativeTrip)

                showPriceCard(facultativeTrip)
            }.onFailure { error ->
                showErrorScreenState(throwable = error)
            }
        }
    }

    private fun initOfferData() {
        launch {
            // Only a present offer info updates the dates; a failure or null result leaves
            // startDate and endDate as they were.
            getSavedCheckoutOfferInfoUseCase(Unit).getOrNull()?.let { offerInfo ->
                startDate = offerInfo.startDate
                endDate = offerInfo.endDate
            }
        }
    }

    /**
     * Builds the configurator target from the loaded trip rather than from the constructor uuid;
     * with no trip loaded it sends an empty uuid, a null pickup id and no dates.
     */
    private suspend fun navigateToConfigurator() {
        val uuid = facultativeTrip?.uuid ?: ""
        val pickupId = facultativeTrip?.pickupId
        // Keeps only the day of each trip date, in the trip's order.
        val availableDates = facultativeTrip?.dates?.map { it.day }.orEmpty()
        emitSideEffect(
            ToConfigurator(
                uuid = uuid,
                pickupId = pickupId,
                dates = availableDates
            )
        )
    }

    /**
     * Forwards the description from the intent unchanged to the full description screen.
     */
    private fun onDescriptionButtonPressed(description: String) {
        launch {
            emitSideEffect(
                ToFullDescription(description = description)
            )
        }
    }

    /**
     * Leaving this screen also asks the trips list to refresh, so changes made here show there.
     */
    private fun onNavigateUpPressed() {
        launch {
            emitSideEffect(
                NavigateUpAndRefreshFacultativeTripsList
            )
        }
    }

    private fun onOptionBottomSheetDismissButtonClicked() {
        hideOptionBottomSheet()
    }

    private fun onPriceCardButtonPressed() {
        launch {
            // Branches on the price card currently in view state: an available card opens the
            // options sheet with reconfigure and resignation, an unavailable one lets the trip
            // status decide, and any other value does nothing.
            when (viewState.value.priceCardUiModel) {
                is PriceCardUiModel.PriceAvailableCardUiModel -> {
                    transform {
                        val bottomSheetType = FacultativeTripDetailsBottomSheetType.OptionsBottomSheet
                        copy(bottomSheet = bottomSheetType)
                    }
                }

                is PriceCardUiModel.PriceUnavailableCardUiModel -> {
                    // Only an AVAILABLE trip goes to the configurator; sold, ordered, unknown or
                    // not yet loaded trips send the user back to a refreshed list.
                    when (facultativeTrip?.status) {
                        FacultativeTripStatus.AVAILABLE -> {
                            navigateToConfigurator()
                        }

                        FacultativeTripStatus.UNKNOWN,
                        FacultativeTripStatus.SOLD,
                        FacultativeTripStatus.ORDERED,
                        null -> {
                            emitSideEffect(
                                NavigateUpAndRefreshFacultativeTripsList
                            )
                        }
                    }
                }

                else -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * Order matters: loading is shown and the sheet hidden before removal; on success the price
     * card is rebuilt from a fresh cart query, loading is hidden, then the configurator opens. On
     * failure loading is hidden, a snackbar shows and the error is logged.
     */
    private fun onReconfigureItemClicked() {
        launch {
            showLoadingScreenState()
            hideOptionBottomSheet()
            removeFacultativeTripFromCartUseCase(uuid)
                .onSuccess {
                    reloadPriceCard()
                    hideLoadingScreenState()
                    navigateToConfigurator()
                }
                .onFailure { error ->
                    hideLoadingScreenState()
                    showErrorSnackbar(error)
                    Timber.e("Error while removing facultative trip from cart: $error")
                }
        }
    }

    /**
     * Same removal flow as reconfiguration but without navigation, so the user stays here and sees
     * the price card rebuilt from the cart after removal.
     */
    private fun onResignationItemClicked() {
        launch {
            showLoadingScreenState()
            hideOptionBottomSheet()
            removeFacultativeTripFromCartUseCase(uuid)
                .onSuccess {
                    reloadPriceCard()
                    hideLoadingScreenState()
                }
                .onFailure { error ->
                    hideLoadingScreenState()
                    showErrorSnackbar(error)
                    Timber.e("Error while removing facultative trip from cart: $error")
                }
        }
    }

    /**
     * Dismissing the expiry dialog ends the whole checkout process rather than just this screen.
     */
    private fun onSessionExpiredDialogDismissed() {
        launch {
            emitSideEffect(
                FinishCheckoutProcess
            )
        }
    }

    /**
     * Rebuilds the card from the stored trip; with no trip loaded it shows a generic snackbar
     * through the default Throwable and logs the case.
     */
    private suspend fun reloadPriceCard() {
        facultativeTrip?.let { facultativeTrip ->
            showPriceCard(facultativeTrip)
        } ?: run {
            showErrorSnackbar()
            Timber.e("Reload price error - Facultative trip is null")
        }
    }

    /**
     * A null topPriceLabel becomes an empty string, and the currency is the value stored in
     * currencyDisplayValue at call time.
     */
    private fun showAvailablePriceCard(
        selectedProducts: Map<String, SelectedFacultativeTrip.SelectedProducts>,
        topPriceLabel: String?
    ) {
        transform {
            copy(
                priceCardUiModel = facultativeTripDetailsMapper.mapToPriceAvailableCardUiModel(
                    selectedProducts = selectedProducts,
                    topPriceLabel = topPriceLabel.orEmpty(),
                    currency = currencyDisplayValue
                )
            )
        }
    }

    /**
     * Shows the error state in place of the content, with loading off.
     */
    private fun showErrorScreenState(throwable: Throwable) {
        transform {
            copy(
                screenState = errorScreenStateMapper.mapToErrorScreenState(throwable = throwable),
                isLoading = false,
                isScreenStateVisible = true,
            )
        }
    }

    /**
     * The default Throwable lets callers without an error, such as reloadPriceCard, still show a
     * snackbar; the mapper turns the throwable into the message, and emission runs in its own
     * coroutine.
     */
    private fun showErrorSnackbar(throwable: Throwable = Throwable()) {
        launch {
            emitSideEffect(
                ShowErrorSnackbar(
                    message = facultativeTripDetailsMapper.mapToSnackBarErrorMessage(
                        throwable = throwable
                    )
                )
            )
        }
    }

    /**
     * Fills every content field from the trip and clears the loading flags, so the content
     * replaces any loading or error state.
     */
    private fun showFacultativeTripDetails(facultativeTrip: FacultativeTrip) {
        transform {
            copy(
                heading = facultativeTrip.name,
                excursionDetailsCardUiModel = facultativeTripDetailsMapper.mapToExcursionDetailsCardUiModel(facultativeTrip),
                description = facultativeTrip.description,
                information = facultativeTripDetailsMapper.mapToInformationUiModels(facultativeTrip),
                includedServices = facultativeTrip.included,
                notIncludedServices = facultativeTrip.notIncluded,
                isLoading = false,
                isScreenStateVisible = false,
            )
        }
    }

    /**
     * Uses the same isScreenStateVisible flag as the error state; isLoading set to true is what
     * marks it as loading.
     */
    private fun showLoadingScreenState() {
        transform {
            copy(
                isLoading = true,
                isScreenStateVisible = true,
            )
        }
    }

    /**
     * The trip counts as selected when a cart entry's activityUuid equals the trip's uuid; find
     * takes the first match. For a cart with entries "a" and "b" and trip uuid "b", the available
     * card is built from entry "b"'s products; no match or a failed cart query gives the
     * unavailable card for the trip's status.
     */
    private suspend fun showPriceCard(facultativeTrip: FacultativeTrip) {
        getSelectedFacultativeTripsUseCase(Unit)
            .onSuccess { selectedFacultativeTrips ->
                val selectedFacultativeTrip =
                    selectedFacultativeTrips.find { selectedFacultativeTrip ->
                        selectedFacultativeTrip.activityUuid == facultativeTrip.uuid
                    }
                selectedFacultativeTrip?.let {
                    showAvailablePriceCard(
                        selectedProducts = it.selectedProducts,
                        topPriceLabel = facultativeTrip.topPriceLabel
                    )
                } ?: run {
                    showUnavailablePriceCard(status = facultativeTrip.status)
                }
            }.onFailure { error ->
                Timber.e("Error while getting selected facultative trips: $error")
                showUnavailablePriceCard(status = facultativeTrip.status)
            }
    }

    /**
     * Sets the expiry dialog in view state; its dismissal comes back as
     * SessionExpiredDialogDismissed.
     */
    internal fun showSessionExpiredDialog() {
        transform {
            copy(
                dialog = FacultativeTripDetailsDialogType.SessionExpiredDialog,
            )
        }
    }

    /**
     * The unavailable card depends only on the trip status, with no prices or currency.
     */
    private fun showUnavailablePriceCard(status: FacultativeTripStatus) {
        transform {
            copy(
                priceCardUiModel = facultativeTripDetailsMapper.mapToPriceUnavailableCardUiModel(
                    status = status
                )
            )
        }
    }

    private fun startCounter(sessionExpirationDate: Instant) {
        // now is taken once, before collecting, and passed unchanged with every counter value, so
        // the clock is not read again on later ticks.
        val now = clock.now()

        counterJob = launchAndGetJob {
            // Each emitted counter value yields a remaining time; the banner updates only while
            // isTimeInRange holds, and the expiry steps run once it is zero or less.
            runTimeCounterUseCase(1000L)
                .collect { counter ->
                    val remainingTime = sessionTimerMapper.mapRemainingTimeMs(
                        sessionRemainingDate = sessionExpirationDate,
                        dateNow = now,
                        totalTimeMs = counter
                    )

                    // update banner only while the remaining time is in the displayed range
                    if (remainingTime.isTimeInRange()) {
                        transform {
                            copy(
                                sessionBannerUiModel = sessionTimerMapper.mapSessionBanner(
                                    remainingTimeMs = remainingTime
                                )
                            )
                        }
                    }
                    // At or below zero the banner is removed, the counter is cancelled so no
                    // further ticks arrive, and the expiry dialog is shown.
                    if (remainingTime <= 0) {
                        transform { copy(sessionBannerUiModel = null) }
                        stopCounter()
                        showSessionExpiredDialog()
                    }
                }
        }
    }

    /**
     * The expiration instant comes from the saved checkout data; if it cannot be read, no
     * countdown starts and the error screen state is shown.
     */
    private fun startSessionTimer() {
        launch {
            getSavedCheckoutDataUseCase(Unit)
                .onSuccess { checkoutData: CheckoutData ->
                    startCounter(
                        sessionExpirationDate = checkoutData.sessionExpirationDate
                    )
                }
                .onFailure { error ->
                    showErrorScreenState(error)
                }
        }
    }

    /**
     * Setting the job to null after cancelling lets this run again, from expiry and from
     * onCleared, without acting on an old job.
     */
    internal fun stopCounter() {
        counterJob?.cancel()
        counterJob = null
    }
}
