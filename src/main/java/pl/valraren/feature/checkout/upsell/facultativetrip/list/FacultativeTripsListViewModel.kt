/*
 * Drives the checkout screen that lists optional facultative trips. On creation it loads, in one
 * coroutine and in sequence, the market currency display string, the offer code and the saved
 * facultative-trips upsell card. Only after the card loads does it fetch the trips and the user's
 * selected trips and map them into list items. The fields marketCurrency, offerCode and
 * facultativeTrips hold state that these loads fill in; later reloads and trip selection read it.
 * Screen intents and checkout-wide shared intents either change the view state through transform
 * or emit navigation side effects, and a failed fetch shows an error screen state whose button
 * retries the trips load.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.list

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.checkout.common.mapper.SessionTimerMapper
import pl.valraren.feature.checkout.main.CheckoutSharedIntent
import pl.valraren.feature.checkout.main.navigation.CheckoutDirection
import pl.valraren.feature.checkout.upsell.common.UpsellCardsMapper
import pl.valraren.feature.checkout.upsell.facultativetrip.list.model.FacultativeTripsListDialogType
import pl.valraren.feature.checkout.upsell.facultativetrip.list.navigation.FacultativeTripsListDirection
import pl.valraren.feature.common.market.MarketCurrencyMapper
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper
import pl.valraren.library.design.R as DesignR
import pl.valraren.library.repositories.domain.model.checkout.FacultativeTrip
import pl.valraren.library.repositories.domain.model.checkout.facultativetrip.SelectedFacultativeTrip
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsell
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsellType
import pl.valraren.library.repositories.domain.usecase.checkout.GetFacultativeTripsUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedCheckoutOfferInfoUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedCheckoutUpsellUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.GetSelectedFacultativeTripsUseCase
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketCurrencyUseCase
import timber.log.Timber

@HiltViewModel
class FacultativeTripsListViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val getSavedCheckoutUpsellUseCase: GetSavedCheckoutUpsellUseCase,
    private val getSavedCheckoutOfferInfoUseCase: GetSavedCheckoutOfferInfoUseCase,
    private val getSelectedMarketCurrencyUseCase: GetSelectedMarketCurrencyUseCase,
    private val getSelectedFacultativeTripsUseCase: GetSelectedFacultativeTripsUseCase,
    private val sessionTimerMapper: SessionTimerMapper,
    private val marketCurrencyMapper: MarketCurrencyMapper,
    private val getFacultativeTripsUseCase: GetFacultativeTripsUseCase,
    private val facultativeTripsMapper: FacultativeTripsMapper,
    private val errorScreenStateMapper: ErrorScreenStateMapper,
    private val stringResourceResolver: StringResourceResolver,
    private val upsellCardsMapper: UpsellCardsMapper
) : MviViewModel<FacultativeTripsListViewState>(FacultativeTripsListViewState(), mviConfig) {

    /**
     * Holds the display form of the currency, or "" when the lookup fails or returns null. It is
     * passed to the mapper on each build of the trip list.
     */
    private var marketCurrency: String = ""

    /**
     * Every trips request reads this, so setupInitialData stores it before initUpsell triggers the
     * first request.
     */
    private var offerCode: String = ""

    /**
     * Holds the last loaded trips so onSelectButtonPressed can find a pickupId by uuid. It stays
     * empty until a load succeeds with a non-empty list.
     */
    private var facultativeTrips: List<FacultativeTrip> = emptyList()

    init {
        setupInitialData()
    }

    /**
     * Confirm and dismiss on the price dialog share one handler because both only clear the
     * dialog.
     */
    fun handleIntent(intent: FacultativeTripsListIntent) = when (intent) {
        is FacultativeTripsListIntent.NavigateUpPressed -> onNavigateUpPressed()
        is FacultativeTripsListIntent.SelectButtonPressed -> onSelectButtonPressed(intent.uuid)
        is FacultativeTripsListIntent.TooltipPressed -> onTooltipPressed()
        is FacultativeTripsListIntent.PriceDialogConfirmPressed,
        is FacultativeTripsListIntent.PriceDialogDismissPressed -> dismissDialog()

        is FacultativeTripsListIntent.ScreenStateButtonPressed -> onScreenStateButtonPressed()
        is FacultativeTripsListIntent.UrlPressed -> onUrlPressed(intent.url)
    }

    /**
     * CheckoutSummaryReload and ValuePicked do nothing on this screen, and
     * FacultativeTripListReload reloads only the trips, not the upsell card.
     */
    fun handleSharedIntent(intent: CheckoutSharedIntent) {
        when (intent) {
            is CheckoutSharedIntent.NavigateToNextScreen -> onNavigateToNextScreen()
            is CheckoutSharedIntent.FacultativeTripListReload -> initFacultativeTrips()
            is CheckoutSharedIntent.CheckoutSummaryReload -> {}
            is CheckoutSharedIntent.ValuePicked -> {}
            is CheckoutSharedIntent.ShowRefreshSessionBanner -> onShowRefreshSessionBanner(intent.remainingTimeMs)
            is CheckoutSharedIntent.HideRefreshSessionBanner -> onHideRefreshSessionBanner()
        }
    }

    private fun initFacultativeTrips() {
        launch {
            // The request uses the offerCode stored at that moment. An empty result leaves the
            // screen and pops the backstack, and a failed request shows the error state.
            getFacultativeTripsUseCase.invoke(GetFacultativeTripsUseCase.Params(offerCode, true))
                .onSuccess { trips ->
                    if (trips.isNotEmpty()) {
                        // Selected trips are fetched only for a non-empty list. If this call
                        // fails, the error is only logged, so no error screen appears and
                        // isLoading keeps its previous value.
                        getSelectedFacultativeTripsUseCase.invoke(Unit)
                            .onSuccess { selectedTrips ->
                                showFacultativeTrips(trips, selectedTrips)
                            }.onFailure { error ->
                                Timber.e("Error while getting selected facultative trips: $error")
                            }

                    } else {
                        // Nothing to offer on this step, leave the screen
                        emitSideEffect(FacultativeTripsListDirection.ToRouterAndPopBackstack)
                    }
                }.onFailure { error -> showError(error) }
        }
    }

    private fun onTooltipPressed() {
        // Opens the price details dialog, which stays in state until dismissDialog sets it back to
        // null.
        transform { copy(dialog = FacultativeTripsListDialogType.PriceDetails) }
    }

    private fun onUrlPressed(url: String) {
        launch {
            emitSideEffect(CheckoutDirection.ToCustomTabs(url))
        }
    }

    private fun onShowRefreshSessionBanner(remainingTimeMs: Long) {
        launch {
            transform {
                // The mapper turns the remaining milliseconds into the banner model, and
                // onHideRefreshSessionBanner clears it by setting null.
                copy(sessionBannerUiModel = sessionTimerMapper.mapSessionBanner(remainingTimeMs))
            }
        }
    }

    private fun onHideRefreshSessionBanner() {
        launch {
            transform { copy(sessionBannerUiModel = null) }
        }
    }

    private fun dismissDialog() {
        transform { copy(dialog = null) }
    }

    private suspend fun getMarketCurrency() {
        // A failed result or a null currency both end in "" through the elvis fallback.
        marketCurrency =
            getSelectedMarketCurrencyUseCase.invoke(Unit).getOrNull()?.let {
                marketCurrencyMapper.mapToDisplayValue(it)
            } ?: ""
    }

    private suspend fun getOfferCode() {
        offerCode = getSavedCheckoutOfferInfoUseCase.invoke(Unit).getOrNull()?.offerCode ?: ""
    }

    /**
     * The trips load is chained here, so if the upsell fetch fails, trips are requested only
     * later, from the retry button or a shared reload.
     */
    private suspend fun initUpsell() {
        getSavedCheckoutUpsellUseCase.invoke(CheckoutUpsellType.FACULTATIVE_TRIPS).onSuccess { upsell ->
            showUpsellDetailsCard(upsell)
            // initFacultativeTrips starts its own coroutine, so initUpsell returns without waiting
            // for the trips.
            initFacultativeTrips()
        }.onFailure { error -> showError(error) }
    }

    private fun onScreenStateButtonPressed() {
        launch {
            // Shows loading over the screen state before the reload. showFacultativeTrips or
            // showError later sets isLoading back to false.
            transform { copy(isScreenStateVisible = true, isLoading = true) }
            initFacultativeTrips()
        }
    }

    private fun onNavigateUpPressed() {
        launch {
            emitSideEffect(CheckoutDirection.NavigateUp)
        }
    }

    private fun onNavigateToNextScreen() {
        launch { emitSideEffect(FacultativeTripsListDirection.ToRouter) }
    }

    private fun setupInitialData() {
        // The order matters: the currency and offer code must be stored before initUpsell leads to
        // the trips request and mapping, which read both fields.
        launch {
            getMarketCurrency()
            getOfferCode()
            initUpsell()
        }
    }

    private fun onSelectButtonPressed(uuid: String) {
        launch {
            // The pickupId is null when the uuid is not among the stored trips or when the
            // matching trip has no pickupId.
            emitSideEffect(
                CheckoutDirection.ToFacultativeTripDetails(
                    uuid, facultativeTrips.find { it.uuid == uuid }?.pickupId
                )
            )
        }
    }

    private fun showUpsellDetailsCard(upsell: CheckoutUpsell) {
        transform {
            // The heading comes from the upsell title, and the card mapper gets the camera
            // drawable as its icon.
            copy(
                upsellHeading = upsell.title,
                upsellDetailsCardUiModel = upsellCardsMapper.mapToUpsellDetailsCardUiModel(
                    upsell,
                    DesignR.drawable.ic_camera
                )
            )
        }
    }

    private fun showFacultativeTrips(
        facultativeTrips: List<FacultativeTrip>,
        facultativeTripsSelected: List<SelectedFacultativeTrip>
    ) {
        // The list is stored before the state update so that selection lookups match the items
        // being shown.
        this.facultativeTrips = facultativeTrips
        // Clearing isScreenStateVisible here hides any earlier error screen once trips load
        // successfully.
        transform {
            copy(
                items = facultativeTripsMapper.mapFacultativeTripsToUiModels(
                    facultativeTrips,
                    facultativeTripsSelected,
                    marketCurrency
                ),
                isScreenStateVisible = false,
                isLoading = false
            )
        }
    }

    private fun showError(throwable: Throwable) {
        // Keeps the mapped error screen state but replaces its filled button text with the
        // try-again label. That button sends ScreenStateButtonPressed, which reloads the trips.
        transform {
            copy(
                screenState = errorScreenStateMapper.mapToErrorScreenState(throwable).copy(
                    filledButtonText = stringResourceResolver.getString(R.string.paymentProcess_facultativeTrips_screenStateCtaButton_errorTryAgain_label)
                ),
                isScreenStateVisible = true,
                isLoading = false
            )
        }
    }
}
