/*
 * Runs the reservation list screen as an MVI view model: each public entry point works inside
 * launch, changes the immutable ReservationListViewState through transform and copy, and sends
 * one-time actions and navigation through emitSideEffect. All reservation loads (start, reload,
 * refresh and a successful add) go through fetchReservations, which passes the use case result to
 * one success or failure handler. Those handlers set the loading, refreshing, list, banner and
 * error flags together. isReservationListVisible is the shared state that decides whether start()
 * fetches again or only reshows the tabs.
 */
package pl.valraren.feature.reservation.list.main

import androidx.annotation.StringRes
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.deeplink.handler.DeeplinkHandler
import pl.valraren.core.deeplink.handler.LinkConvertedType
import pl.valraren.feature.common.legacy.mapToLegacyErrorScreenStateModel
import pl.valraren.feature.common.snackbar.mapToSnackBarErrorMessage
import pl.valraren.feature.reservation.add.navigation.model.AddReservationResultType
import pl.valraren.feature.reservation.list.main.navigation.ReservationListDirection
import pl.valraren.feature.reservation.mapper.ReservationInfoBannerMapper
import pl.valraren.feature.reservation.mapper.ReservationOfflineMessageMapper
import pl.valraren.library.repositories.domain.model.market.MarketType
import pl.valraren.library.repositories.domain.model.reservation.ReservationList
import pl.valraren.library.repositories.domain.usecase.inbox.GetUnreadMessagesCountUseCase
import pl.valraren.library.repositories.domain.usecase.market.ChangeSelectedMarketTypeUseCase
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketTypeUseCase
import pl.valraren.library.repositories.domain.usecase.reservation.main.FetchReservationListUseCase

@HiltViewModel
class ReservationListViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val fetchReservationListUseCase: FetchReservationListUseCase,
    private val infoBannerMapper: ReservationInfoBannerMapper,
    private val getUnreadMessagesCountUseCase: GetUnreadMessagesCountUseCase,
    private val getSelectedMarketTypeUseCase: GetSelectedMarketTypeUseCase,
    private val changeSelectedMarketTypeUseCase: ChangeSelectedMarketTypeUseCase,
    private val deeplinkHandler: DeeplinkHandler,
    private val reservationOfflineMessageMapper: ReservationOfflineMessageMapper,
) : MviViewModel<ReservationListViewState>(
    initialState = ReservationListViewState(),
    mviConfig = mviConfig
) {

    /**
     * The three steps run one after another inside one launch block, so the unread count is
     * requested only after the market check and any fetch have returned.
     */
    fun start() {
        launch {
            initMarketDependedViews()

            // A list already shown by an earlier successful fetch is kept, and only the tabs side
            // effect is sent again. Otherwise the loading state replaces any error screen before
            // fetching.
            if (!viewState.value.isReservationListVisible) {
                transform {
                    copy(isLoadingVisible = true, isErrorScreenStateVisible = false, isReservationListVisible = false)
                }
                fetchReservations()
            } else {
                emitSideEffect(ReservationListSideEffect.ShowReservationsTabs)
            }

            getUnreadMessages()
        }
    }

    fun navigateToInbox() {
        launch {
            emitSideEffect(ReservationListDirection.ToInbox)
        }
    }

    fun onAddReservationButtonClicked() {
        launch {
            emitSideEffect(ReservationListDirection.ToAddReservation)
        }
    }

    /**
     * messageResId is passed on unchanged to whichever message is shown. Only SUCCESS reloads the
     * list. The two error results only show a message, and any other result type does nothing.
     */
    fun onAddReservationExecuted(resultType: AddReservationResultType, @StringRes messageResId: Int) {
        launch {
            when (resultType) {
                AddReservationResultType.SUCCESS -> {
                    refreshReservations()
                    emitSideEffect(ReservationListSideEffect.ShowSuccessSnackBar(messageResId))
                }
                AddReservationResultType.GENERAL_ERROR -> {
                    emitSideEffect(ReservationListSideEffect.ShowErrorSnackBar(messageResId))
                }
                AddReservationResultType.OTHER_MARKET_ERROR -> {
                    emitSideEffect(ReservationListSideEffect.ShowReservationFromOtherMarketDialog(messageResId))
                }
                else -> Unit
            }
        }
    }

    /**
     * typeOrdinal indexes MarketType.entries in declaration order, so 0 picks the first declared
     * market. An ordinal outside the entries range throws inside the launched block before the use
     * case is called.
     */
    fun onMarketSelected(typeOrdinal: Int) {
        launch {
            transform { copy(isLoadingVisible = true) }
            val marketType = MarketType.entries[typeOrdinal]
            // Only failure is handled here; on success isLoadingVisible stays true until some later state
            // change clears it.
            changeSelectedMarketTypeUseCase(marketType).onFailure { error ->
                transform { copy(isLoadingVisible = false) }
                emitSideEffect(ReservationListSideEffect.ShowErrorSnackBar(error.mapToSnackBarErrorMessage()))
            }
        }
    }

    /**
     * Unlike start(), this fetches even when a list is visible, and it leaves
     * isReservationListVisible for the fetch handlers to set.
     */
    fun onReloadReservationsClicked() {
        launch {
            transform {
                copy(isLoadingVisible = true, isErrorScreenStateVisible = false)
            }
            fetchReservations()
        }
    }

    fun onSelectMarketClicked() {
        launch {
            emitSideEffect(ReservationListDirection.ToMarketSelection)
        }
    }

    /**
     * isRefreshing is cleared by whichever fetch handler runs. The extra onFailure below runs
     * after the failure handler has already finished.
     */
    fun refreshReservations() {
        launch {
            transform { copy(isRefreshing = true) }
            fetchReservations()
                .onFailure {
                    transform { copy(isRefreshing = false) }
                }
        }
    }

    /**
     * The Result is returned unchanged after handling, so callers can chain more handling. Only
     * one of onSuccess and onFailure matches a given result.
     */
    private suspend fun fetchReservations(): Result<ReservationList> {
        return fetchReservationListUseCase(Unit).also { result ->
            result.onSuccess { reservationList -> onFetchReservationsSuccess(reservationList) }
            result.onFailure { exception -> onFetchReservationsFailure(exception) }
        }
    }

    /**
     * A failed count emits nothing, so any badge shown earlier stays as it was.
     */
    private suspend fun getUnreadMessages() {
        getUnreadMessagesCountUseCase(Unit).onSuccess {
            emitSideEffect(ReservationListSideEffect.ShowBadgeOnInboxIcon(it.toInt()))
        }
    }

    /**
     * The inbox icon is shown only for the PL market. Other markets or a failed lookup emit
     * nothing, so this never hides an icon.
     */
    private suspend fun initMarketDependedViews() {
        getSelectedMarketTypeUseCase(Unit).onSuccess { marketType ->
            if (marketType == MarketType.PL) {
                emitSideEffect(ReservationListSideEffect.ShowInboxIcon)
            }
        }
    }

    private suspend fun onFetchReservationsFailure(exception: Throwable) {
        // Failure hides the list and banners, so the next start() fetches again rather than only
        // reshowing the tabs.
        transform {
            // The exception decides which heading and subheading resources the error screen shows.
            val errorState = exception.mapToLegacyErrorScreenStateModel()
            copy(
                isLoadingVisible = false,
                isErrorScreenStateVisible = true,
                errorScreenStateHeadingTextResId = errorState.headingResId,
                errorScreenStateSubheadingTextResId = errorState.subheadingResId,
                isReservationListVisible = false,
                isRefreshing = false,
                isInfoBannerListVisible = false,
            )
        }
    }

    /**
     * The tabs side effect is emitted before the state update that makes the list visible.
     */
    private suspend fun onFetchReservationsSuccess(reservationList: ReservationList) {
        emitSideEffect(ReservationListSideEffect.ShowReservationsTabs)
        transform {
            // Each banner's click is bound to onInfoBannerCLicked through a function reference. An
            // empty banner list hides the banner area but still replaces infoBanners. The offline
            // message is rebuilt on every success from isLegacy and updateTime.
            copy(
                infoBanners = infoBannerMapper.mapToInfoBannerUiModels(
                    reservationList.infoBanners,
                    ::onInfoBannerCLicked
                ),
                isLoadingVisible = false,
                isRefreshing = false,
                isReservationListVisible = true,
                isInfoBannerListVisible = reservationList.infoBanners.isNotEmpty(),
                isAddReservationButtonVisible = true,
                offlineMessage = reservationOfflineMessageMapper.mapOfflineMessageToUiModel(
                    isLegacy = reservationList.isLegacy,
                    updateTime = reservationList.updateTime
                )
            )
        }
    }

    /**
     * The handler classifies the url. App deeplinks open through their intent and web urls open in
     * custom tabs. Any other conversion result is dropped without feedback.
     */
    private fun onInfoBannerCLicked(url: String) {
        launch {
            when (val resultLink = deeplinkHandler.handleDeeplink(url)) {
                is LinkConvertedType.ConvertedAppDeeplink -> {
                    emitSideEffect(ReservationListDirection.ToDeeplinkIntent(resultLink.intent))
                }
                is LinkConvertedType.ConvertedWebUrlLink -> {
                    emitSideEffect(ReservationListDirection.ToCustomTabs(resultLink.webUrl))
                }
                else -> Unit
            }
        }
    }
}
