/*
 * Runs a reservation details screen as an MVI view model. start shows loading, then starts two
 * separate launched coroutines: one loads the reservation details and one loads the chat message
 * count. Each result is merged into the immutable view state through transform and copy. A
 * successful details load emits a summary side effect, maps the domain data into UI models and
 * visibility flags, and may start a timer counter that rebuilds the countdown from the stored
 * initial time. A failed load switches to the error screen, while banner clicks and the navigate
 * functions emit direction side effects.
 */
package pl.valraren.feature.reservation.details.main

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.deeplink.handler.DeeplinkHandler
import pl.valraren.core.deeplink.handler.LinkConvertedType
import pl.valraren.feature.common.legacy.LegacyErrorScreenStateModel
import pl.valraren.feature.common.legacy.mapToLegacyErrorScreenStateModel
import pl.valraren.feature.reservation.details.main.navigation.ReservationDetailsDirection
import pl.valraren.feature.reservation.mapper.ReservationInfoBannerMapper
import pl.valraren.feature.reservation.mapper.ReservationOfflineMessageMapper
import pl.valraren.feature.reservation.mapper.ReservationTimerMapper
import pl.valraren.feature.reservation.view.timer.model.ReservationTimerUiModel
import pl.valraren.library.format.date.parseToInstant
import pl.valraren.library.repositories.domain.model.reservation.details.ReservationDetails
import pl.valraren.library.repositories.domain.usecase.chat.GetChatMessagesCountUseCase
import pl.valraren.library.repositories.domain.usecase.reservation.RunTimeCounterUseCase
import pl.valraren.library.repositories.domain.usecase.reservation.details.FetchReservationDetailsUseCase
import timber.log.Timber

/**
 * Holds only the screen state and the counter job, and delegates all formatting to the injected
 * mappers.
 */
@HiltViewModel
internal class ReservationDetailsViewModel
@Inject constructor(
    mviConfig: MviConfig,
    private val runTimeCounterUseCase: RunTimeCounterUseCase,
    private val fetchReservationDetailsUseCase: FetchReservationDetailsUseCase,
    private val getChatMessagesCountUseCase: GetChatMessagesCountUseCase,
    internal val reservationDetailsMapper: ReservationDetailsMapper,
    internal val timerMapper: ReservationTimerMapper,
    internal val infoBannerMapper: ReservationInfoBannerMapper,
    internal val reservationOfflineMessageMapper: ReservationOfflineMessageMapper,
    private val deeplinkHandler: DeeplinkHandler,
) : MviViewModel<ReservationDetailsViewState>(ReservationDetailsViewState(), mviConfig) {

    // Kept so that stopCounter can cancel a running counter before a reload starts a new one.
    private var counterJob: Job? = null
    // Baseline for updateTimer. It stays 0 until details load, and it decides whether runCounter
    // starts at all.
    private var initialTimeToStartMs = 0L
    // Assigned inside start's coroutine. Reading it from navigateToChat before that assignment
    // throws UninitializedPropertyAccessException.
    private lateinit var reservationNumber: String

    private fun fetchReservationDetails(reservationNumber: String) {
        launch {
            // Passes forceDataRefresh as false, so the use case may answer from data it already
            // holds.
            fetchReservationDetailsUseCase(
                FetchReservationDetailsUseCase.Params(
                    reservationNumber = reservationNumber,
                    forceDataRefresh = false,
                ),
            ).onSuccess { reservationDetails -> initReservationDetails(reservationDetails) }
                .onFailure { exception ->
                    showErrorScreen(
                        model = exception.mapToLegacyErrorScreenStateModel(),
                    )
                }
        }
    }

    private fun getChatMessagesCount(reservationNumber: String) {
        launch {
            // A failure is only logged. The screen keeps whatever chatMessageCount it had and
            // never shows the error screen for it.
            getChatMessagesCountUseCase(reservationNumber)
                .onSuccess { count -> initChat(chatMessageCount = count) }
                .onFailure { exception ->
                    Timber.e("Error when fetching chat messages count $exception")
                }
        }
    }

    private suspend fun initChat(chatMessageCount: Int) {
        transform {
            // The state holds the count as text, so a result of 3 is stored as "3".
            copy(chatMessageCount = chatMessageCount.toString())
        }
    }

    private suspend fun initReservationDetails(reservationDetails: ReservationDetails) {
        // Stored before anything else so that updateTimer, called from the counter, subtracts from
        // this reservation's value.
        initialTimeToStartMs = reservationDetails.timeToStartMs
        emitSideEffect(
            ReservationDetailsSideEffect.ShowReservationsSummary(
                reservationNumber = reservationDetails.reservationNumber,
            ),
        )
        // Each name is computed once and used for both its text and its visibility flag, so an
        // empty result hides that row.
        val hotelName = reservationDetailsMapper.mapToHotelName(reservationDetails.accommodations)
        val locationName = reservationDetailsMapper.mapToLocationName(reservationDetails.accommodations)

        transform {
            copy(
                reservationNumber = reservationDetails.reservationNumber,
                infoBanners = infoBannerMapper.mapToInfoBannerUiModels(
                    infoBanners = reservationDetails.infoBanners,
                    onItemClickListener = ::onInfoBannerClicked,
                ),
                isInfoBannerListVisible = reservationDetails.infoBanners.isNotEmpty(),
                isBookingCardVisible = true,
                pnrCode = reservationDetails.pnrCode,

                pnrCodeVisible = reservationDetails.pnrCode.isNotEmpty(),

                isHotelNameVisible = hotelName.isNotEmpty(),
                hotelName = hotelName,

                isLocationNameVisible = locationName.isNotEmpty(),
                locationName = locationName,

                imageUrl = reservationDetails.imageUrl,

                reservationTimerUiModel = timerMapper.mapTimeToReservationTimerUiModel(
                    timeMs = reservationDetails.timeToStartMs,
                    endDate = reservationDetails.endDate.parseToInstant(),
                ),
                isReservationTimerVisible = reservationDetailsMapper.mapToIsReservationTimerVisible(reservationDetails),

                isChatIconVisible = reservationDetails.serviceCenterContact?.chatValue.isNullOrEmpty().not(),

                offlineMessage = reservationOfflineMessageMapper.mapOfflineMessageToUiModel(
                    isLegacy = reservationDetails.isLegacy,
                    updateTime = reservationDetails.updateTime,
                ),

                isLoadingVisible = false,
            )
        }

        // The counter starts only for a positive time to start. A value of 0 or less keeps the
        // timer model mapped above and leaves it static.
        if (initialTimeToStartMs > 0) {
            runCounter()
        }
    }

    internal fun onInfoBannerClicked(url: String) {
        launch {
            // The two converted link types lead to different directions: an app deeplink opens its
            // intent, and a web URL opens in custom tabs.
            when (val deeplinkModel = deeplinkHandler.handleDeeplink(url)) {
                is LinkConvertedType.ConvertedAppDeeplink ->
                    emitSideEffect(ReservationDetailsDirection.ToDeeplinkIntent(deeplinkIntent = deeplinkModel.intent))
                is LinkConvertedType.ConvertedWebUrlLink ->
                    emitSideEffect(ReservationDetailsDirection.ToCustomTabs(deeplinkModel.webUrl))
            }
        }
    }

    private fun runCounter() {
        counterJob = launchAndGetJob {
            // The flow is started with 1000L. Each value it emits is treated as elapsed time and
            // handed to updateTimer, which writes the result into the state.
            runTimeCounterUseCase(1000L)
                .collect { totalTime ->
                    transform {
                        copy(reservationTimerUiModel = updateTimer(totalTime = totalTime))
                    }
                }
        }
    }

    // Turns off loading and turns on the error screen, using the heading and subheading resources
    // from the mapped exception. Other fields keep their values.
    private suspend fun showErrorScreen(model: LegacyErrorScreenStateModel) {
        transform {
            copy(
                isLoadingVisible = false,
                errorScreenStateHeadingTextResId = model.headingResId,
                errorScreenStateSubheadingTextResId = model.subheadingResId,
                isErrorScreenStateVisible = true,
            )
        }
    }

    // Setting the job to null after cancelling lets repeated calls do nothing more.
    private fun stopCounter() {
        counterJob?.cancel()
        counterJob = null
    }

    // Derives the remaining time from the elapsed total. For example, an initial 5000 with a
    // totalTime of 2000 maps 3000. Unlike the first mapping, no endDate is passed here.
    internal fun updateTimer(totalTime: Long): ReservationTimerUiModel {
        val remainingTime = initialTimeToStartMs - totalTime
        return timerMapper.mapTimeToReservationTimerUiModel(timeMs = remainingTime)
    }

    // Uses the number that start stored, not the number inside the loaded details.
    fun navigateToChat() {
        launch {
            emitSideEffect(ReservationDetailsDirection.ToChat(reservationNumber))
        }
    }

    fun navigateToInbox() {
        launch {
            emitSideEffect(ReservationDetailsDirection.ToInbox)
        }
    }

    fun navigateUp() {
        launch {
            emitSideEffect(ReservationDetailsDirection.NavigateUp)
        }
    }

    // Entry point for the screen and for retries. It resets the loading and error flags, stores
    // the number, cancels any previous counter, and then starts both loads.
    fun start(reservationNumber: String) {
        launch {
            transform {
                copy(
                    isLoadingVisible = true,
                    isErrorScreenStateVisible = false,
                )
            }
            this@ReservationDetailsViewModel.reservationNumber = reservationNumber
            // Cancelling before the fetch stops an old counter from writing timer values after a
            // reload has set a new baseline.
            stopCounter()
            fetchReservationDetails(reservationNumber = reservationNumber)
            getChatMessagesCount(reservationNumber = reservationNumber)
        }
    }
}
