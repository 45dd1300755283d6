/*
 * Drives the upcoming-reservations list screen: start() loads the selected market and, only on
 * success, fetches advertising banners and then reservations, which the mapper turns into recycler
 * items stored in the view state. Once a non-empty list loads, a per-second counter job keeps
 * rewriting the remaining time on each reservation card. Card clicks come back through the
 * listener references handed to the mapper and are routed by market: PL goes to legacy
 * destinations and CZ to newer ones, both emitted as side effects. The market, the last loaded
 * reservations and the counter job are shared between these paths, so start() must succeed before
 * any click handler or mapping runs.
 */
package pl.valraren.feature.reservation.list.upcoming

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import org.jetbrains.annotations.VisibleForTesting
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.deeplink.handler.DeeplinkHandler
import pl.valraren.core.deeplink.handler.LinkConvertedType
import pl.valraren.core.kotlin.extension.debounce
import pl.valraren.core.localization.R as RLocalization
import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.common.legacy.LegacyErrorScreenStateModel
import pl.valraren.feature.common.legacy.mapToLegacyErrorScreenStateModel
import pl.valraren.feature.reservation.list.main.ReservationListSideEffect
import pl.valraren.feature.reservation.list.upcoming.model.UpcomingReservationCardUiModel
import pl.valraren.feature.reservation.list.upcoming.model.UpcomingReservationUiModel
import pl.valraren.feature.reservation.list.upcoming.navigation.UpcomingReservationListDirection
import pl.valraren.feature.reservation.mapper.ReservationTimerMapper
import pl.valraren.library.repositories.domain.model.market.MarketType
import pl.valraren.library.repositories.domain.model.reservation.AdvertisingBanner
import pl.valraren.library.repositories.domain.model.reservation.ReservationFlightType
import pl.valraren.library.repositories.domain.model.reservation.list.UpcomingReservation
import pl.valraren.library.repositories.domain.model.reservation.upsell.ReservationUpsellType
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketTypeUseCase
import pl.valraren.library.repositories.domain.usecase.reservation.RunTimeCounterUseCase
import pl.valraren.library.repositories.domain.usecase.reservation.list.GetAdvertisingBannerListUseCase
import pl.valraren.library.repositories.domain.usecase.reservation.list.GetUpcomingReservationListUseCase
import timber.log.Timber

@HiltViewModel
internal class UpcomingReservationListViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val runTimeCounterUseCase: RunTimeCounterUseCase,
    private val upcomingReservationListMapper: UpcomingReservationListMapper,
    private val timerMapper: ReservationTimerMapper,
    private val deeplinkHandler: DeeplinkHandler,
    private val getUpcomingReservationListUseCase: GetUpcomingReservationListUseCase,
    private val getAdvertisingBannerListUseCase: GetAdvertisingBannerListUseCase,
    private val getSelectedMarketTypeUseCase: GetSelectedMarketTypeUseCase
) : MviViewModel<UpcomingReservationListViewState>(UpcomingReservationListViewState(), mviConfig) {

    /**
     * A null value means no counter is running; getUpcomingReservations relies on this to start
     * the counter only on the first non-empty load or on a forced refresh.
     */
    private var counterJob: Job? = null
    /**
     * Only a successful initMarketType assigns this, so reading it earlier, in the mapper call or
     * any click handler, throws UninitializedPropertyAccessException.
     */
    private lateinit var marketType: MarketType
    /**
     * The last non-empty list that loaded successfully, starting empty; timer ticks and upsell
     * lookups read it, and an empty or failed load leaves it unchanged.
     */
    private var upcomingReservations = listOf<UpcomingReservation>()

    /**
     * Banner taps pass their URL through the project's debounce helper, bound to viewModelScope,
     * before reaching the deeplink handling.
     */
    private val navigateToAd: (String) -> Unit =
        debounce(scope = viewModelScope, action = { url: String -> onAdvertisingBannerCardItemClickListener(url) })

    /**
     * initMarketType launches its own coroutine, so this launch only starts that inner one.
     */
    fun start() = launch { initMarketType() }

    /**
     * Pairs each reservation number with its remaining milliseconds; for example, timeToStartMs
     * 90000 with totalTime 30000 gives 60000, and the value turns negative once totalTime passes
     * timeToStartMs.
     */
    private fun listItems(totalTime: Long): List<Pair<String, Long>> =
        upcomingReservations.map { reservation -> reservation.reservationNumber to (reservation.timeToStartMs - totalTime) }

    // Recomputes the remaining time shown on every reservation card.
    private fun List<RecyclerItem<UpcomingReservationUiModel>>.updateTimers(totalTime: Long) = map { item ->
        val listItems = listItems(totalTime)
        // Only card items get a new timer, and every other row is returned unchanged; the pair
        // list above is rebuilt for every row on every tick.
        when (val uiModel = item.data) {
            is UpcomingReservationCardUiModel -> {
                // first throws NoSuchElementException if a card's number is missing from
                // upcomingReservations, so the cards must come from the same list stored in that
                // field.
                val time = listItems.first { it.first == uiModel.reservationNumber }.second
                item.copy(
                    data = uiModel.copy(reservationTimerUiModel = timerMapper.mapTimeToReservationTimerUiModel(time))
                )
            }

            else -> item
        }
    }

    /**
     * On failure the error screen is shown and no banners or reservations are requested.
     */
    private fun initMarketType() = launch {
        getSelectedMarketTypeUseCase(Unit)
            .onSuccess { market ->
                marketType = market
                getUpcomingReservations(forceRefresh = false)
            }
            .onFailure { throwable ->
                showErrorScreen(throwable.mapToLegacyErrorScreenStateModel())
            }
    }

    private suspend fun getAdvertisingBanners(): List<AdvertisingBanner> {
        var advertisingBanners = listOf<AdvertisingBanner>()
        // A failed banner request is ignored and leaves the empty list, so reservations still show
        // without banners.
        getAdvertisingBannerListUseCase(Unit).onSuccess { advertisingBanners = it }
        return advertisingBanners
    }

    private suspend fun getUpcomingReservations(forceRefresh: Boolean) {
        // Banners are loaded first and in sequence, so a slow banner request delays the
        // reservation request.
        val advertisingBanners = getAdvertisingBanners()
        getUpcomingReservationListUseCase(forceRefresh)
            .onSuccess { upcomingReservationList ->
                if (upcomingReservationList.isEmpty()) {
                    // The empty state neither starts nor stops the counter, and it leaves the
                    // cached reservations as they were.
                    showUpcomingReservationsEmptyList()
                } else {
                    // A plain reload keeps the running counter; a forced refresh replaces it so it
                    // restarts together with the newly loaded reservations.
                    if (counterJob == null || forceRefresh) {
                        // The old job is cancelled before a new one is launched, so two counters
                        // never write timers at the same time.
                        stopCounter()
                        startCounter()
                    }
                    setupUpcomingReservationList(upcomingReservationList, advertisingBanners)
                }
            }
            .onFailure { throwable ->
                showErrorScreen(throwable.mapToLegacyErrorScreenStateModel())
            }
    }

    private suspend fun setupUpcomingReservationList(
        upcomingReservationList: List<UpcomingReservation>,
        advertisingBanners: List<AdvertisingBanner>
    ) {
        // The field is stored before the state is written, so the next timer tick and any upsell
        // lookup use the new reservations.
        upcomingReservations = upcomingReservationList
        showUpcomingReservationsState(upcomingReservations, advertisingBanners)
    }

    private suspend fun showErrorScreen(errorModel: LegacyErrorScreenStateModel) {
        transform { ShowErrorScreenTransform(errorModel).invoke(this) }
    }

    private suspend fun showUpcomingReservationsEmptyList() {
        transform { EmptyUpcomingReservationListTransform().invoke(this) }
    }

    private suspend fun showUpcomingReservationsState(
        upcomingReservations: List<UpcomingReservation>,
        advertisingBanners: List<AdvertisingBanner>
    ) {
        // The listeners are passed as function references to this view model, so each card click
        // in the built items calls back into the handlers below.
        transform {
            // Writing the items, rebuilt with no progress shown, ends any refresh indicator started
            // by UpcomingRefreshReservationTransform.
            copy(
                upcomingReservations = upcomingReservationListMapper.mapToRecyclerItems(
                    marketType = marketType,
                    upcomingReservations = upcomingReservations,
                    advertisingBanners = advertisingBanners,
                    onRefreshReservationButtonClickListener = ::onRefreshReservationButtonClicked,
                    onReservationDetailsButtonClickListener = ::onReservationDetailsButtonClicked,
                    onUpsellItemClickListener = ::onUpsellItemClicked,
                    onPaymentInfoCardItemClickListener = ::onPaymentInfoCardItemClicked,
                    onDepartureFlightDateInfoCardItemClickListener = ::onDepartureFlightDateInfoCardItemClicked,
                    onReturnFlightDateInfoCardItemClickListener = ::onReturnFlightDateInfoCardItemClicked,
                    onDocumentsAvailabilityInfoCardItemClickListener = ::onDocumentsAvailabilityInfoCardItemClicked,
                    onAirportTransferDateInfoCardItemClickListener = ::onAirportTransferDateInfoCardItemClicked,
                    onHotelTransferDateInfoCardItemClickListener = ::onHotelTransferDateInfoCardItemClicked,
                    onAdvertisingBannerCardItemClickListener = { navigateToAd(it) }
                ),
            )
        }
    }

    @VisibleForTesting
    fun onAirportTransferDateInfoCardItemClicked(id: String) = launch {
        // Markets other than PL and CZ ignore the click; the same pattern holds for every
        // info-card handler.
        when (marketType) {
            MarketType.PL -> emitSideEffect(
                UpcomingReservationListDirection.ToLegacyTransferDetails(
                    reservationNumber = id
                )
            )
            // The airport transfer uses ReservationFlightType.RETURN here, while the hotel
            // transfer below uses DEPARTURE for the same ToTransfer destination.
            MarketType.CZ -> emitSideEffect(
                UpcomingReservationListDirection.ToTransfer(
                    reservationNumber = id,
                    flightType = ReservationFlightType.RETURN
                )
            )
            else -> return@launch
        }
    }

    @VisibleForTesting
    fun onDepartureFlightDateInfoCardItemClicked(id: String) = launch {
        when (marketType) {
            // The legacy flights destination takes no flight type, so departure and return clicks
            // in PL open the same screen, and only CZ tells them apart.
            MarketType.PL -> emitSideEffect(
                UpcomingReservationListDirection.ToLegacyFlightsDetails(
                    reservationNumber = id
                )
            )
            MarketType.CZ -> emitSideEffect(
                UpcomingReservationListDirection.ToFlights(
                    reservationNumber = id,
                    flightType = ReservationFlightType.DEPARTURE
                )
            )
            else -> return@launch
        }
    }

    @VisibleForTesting
    fun onDocumentsAvailabilityInfoCardItemClicked(id: String) = launch {
        when (marketType) {
            MarketType.PL -> emitSideEffect(
                UpcomingReservationListDirection.ToLegacyDocumentsDetails(
                    reservationNumber = id
                )
            )
            MarketType.CZ -> emitSideEffect(
                UpcomingReservationListDirection.ToTravelDocuments(
                    reservationNumber = id
                )
            )
            else -> return@launch
        }
    }

    @VisibleForTesting
    fun onHotelTransferDateInfoCardItemClicked(id: String) = launch {
        when (marketType) {
            MarketType.PL -> emitSideEffect(
                UpcomingReservationListDirection.ToLegacyTransferDetails(
                    reservationNumber = id
                )
            )
            MarketType.CZ -> emitSideEffect(
                UpcomingReservationListDirection.ToTransfer(
                    reservationNumber = id,
                    flightType = ReservationFlightType.DEPARTURE
                )
            )
            else -> return@launch
        }
    }

    @VisibleForTesting
    fun onPaymentInfoCardItemClicked(id: String) = launch {
        when (marketType) {
            MarketType.PL -> emitSideEffect(
                UpcomingReservationListDirection.ToLegacyPaymentDetails(
                    reservationNumber = id
                )
            )
            MarketType.CZ -> emitSideEffect(
                UpcomingReservationListDirection.ToPayment(
                    reservationNumber = id
                )
            )
            else -> return@launch
        }
    }

    @VisibleForTesting
    fun onRefreshReservationButtonClicked(id: String) = launch {
        // Marks the given reservation as refreshing, then reloads with forceRefresh; the indicator
        // clears when showUpcomingReservationsState writes the rebuilt items, while an empty or
        // failed load swaps in the empty or error state instead.
        transform { UpcomingRefreshReservationTransform(id).invoke(this) }
        getUpcomingReservations(forceRefresh = true)
    }

    @VisibleForTesting
    fun onReservationDetailsButtonClicked(id: String) = launch {
        when (marketType) {
            MarketType.PL -> emitSideEffect(
                UpcomingReservationListDirection.ToLegacyReservationDetails(
                    reservationNumber = id
                )
            )
            MarketType.CZ -> emitSideEffect(
                UpcomingReservationListDirection.ToReservationDetails(
                    reservationNumber = id
                )
            )
            else -> return@launch
        }
    }

    @VisibleForTesting
    fun onReturnFlightDateInfoCardItemClicked(id: String) = launch {
        when (marketType) {
            MarketType.PL -> emitSideEffect(
                UpcomingReservationListDirection.ToLegacyFlightsDetails(
                    reservationNumber = id
                )
            )
            MarketType.CZ -> emitSideEffect(
                UpcomingReservationListDirection.ToFlights(
                    reservationNumber = id,
                    flightType = ReservationFlightType.RETURN
                )
            )
            else -> return@launch
        }
    }

    /**
     * Looks up the cached reservation by number and then its first upsell of the given type;
     * either lookup can miss and leave the result null.
     */
    private suspend fun navigateToLegacyUpsellDetails(type: ReservationUpsellType, reservationNumber: String) {
        val upsell = upcomingReservations
            .firstOrNull { it.reservationNumber == reservationNumber }
            ?.upsells
            ?.firstOrNull { it.type == type }

        if (upsell != null) {
            emitSideEffect(
                UpcomingReservationListDirection.ToLegacyUpsellDetails(
                    reservationNumber = reservationNumber,
                    upsell = upsell
                )
            )
        } else {
            // A miss logs the type and number and shows the generic error snackbar through
            // ReservationListSideEffect instead of navigating.
            Timber.e("Upsell not found type ${type.name} reservation $reservationNumber")
            emitSideEffect(ReservationListSideEffect.ShowErrorSnackBar(RLocalization.string.common_snackbar_genericError_body))
        }
    }

    @VisibleForTesting
    fun onUpsellItemClicked(upsellType: ReservationUpsellType, reservationNumber: String) = launch {
        // Only PL opens upsell details; CZ only logs that the action is not supported.
        when (marketType) {
            MarketType.PL -> navigateToLegacyUpsellDetails(type = upsellType, reservationNumber = reservationNumber)
            MarketType.CZ -> {
                Timber.i("Operation on upsell click not supported for this market.")
            }
            else -> return@launch
        }
    }

    private fun startCounter() {
        // launchAndGetJob returns the handle that stopCounter later cancels.
        counterJob = launchAndGetJob {
            // Ticks once per second
            runTimeCounterUseCase(1000L).collect {
                // Inside transform, upcomingReservations resolves to the state's recycler items,
                // and each emitted value becomes totalTime for updateTimers.
                transform { copy(upcomingReservations = upcomingReservations.updateTimers(it)) }
            }
        }
    }

    private fun stopCounter() {
        // Resetting to null after cancelling lets the next load's null check start a new counter.
        counterJob?.cancel()
        counterJob = null
    }

    private fun onAdvertisingBannerCardItemClickListener(url: String) = launch {
        // An app deeplink opens as an intent and a web link opens in Custom Tabs; in both cases
        // the result is emitted as a direction side effect.
        when (val conversionType = deeplinkHandler.handleDeeplink(url)) {
            is LinkConvertedType.ConvertedAppDeeplink -> emitSideEffect(
                UpcomingReservationListDirection.ToDeeplinkIntent(
                    deeplinkIntent = conversionType.intent
                )
            )

            is LinkConvertedType.ConvertedWebUrlLink -> emitSideEffect(
                UpcomingReservationListDirection.ToCustomTabs(
                    url = conversionType.webUrl
                )
            )
        }
    }
}
