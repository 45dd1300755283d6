/*
 * Drives a checkout screen that shows a travel card for the route type taken from navigation
 * arguments, along with a countdown banner for the booking session. On construction it sets the
 * heading, then starts two independent coroutines that each load the saved checkout data. One
 * builds the flight card and details, the other starts a session counter against the expiry
 * instant. Every state change goes through transform, and every user intent becomes a navigation
 * side effect. The counter job is kept in counterJob so it can be cancelled when the session runs
 * out or the view model is cleared.
 */
package pl.valraren.feature.checkout.travelcard

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.datetime.Instant
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.datetime.Clock
import pl.valraren.feature.checkout.common.isTimeInRange
import pl.valraren.feature.checkout.common.mapper.CheckoutTravelCardFlightDataMapper
import pl.valraren.feature.checkout.common.mapper.SessionTimerMapper
import pl.valraren.feature.checkout.travelcard.navigation.CheckoutTravelCardDirection
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper
import pl.valraren.feature.common.travel.model.TravelCardFlightData
import pl.valraren.feature.common.travel.model.TravelRouteType
import pl.valraren.feature.common.travel.travelcard.mapper.TravelCardMapper
import pl.valraren.feature.common.travel.travelcard.mapper.TravelCardMapperFactory
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedCheckoutDataUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.GetUserFlightClassUseCase
import pl.valraren.library.repositories.domain.usecase.offers.details.GetOfferPriceDetailsUseCase
import pl.valraren.library.repositories.domain.usecase.reservation.RunTimeCounterUseCase

/**
 * The only input given to runTimeCounterUseCase when the session counter starts.
 */
internal const val COUNTER_INTERVAL = 1_000L

@HiltViewModel
@Suppress("LongParameterList")
internal class CheckoutTravelCardViewModel @Inject constructor(
    mviConfig: MviConfig,
    savedStateHandle: SavedStateHandle,
    travelCardMapperFactory: TravelCardMapperFactory,
    private val getSavedCheckoutDataUseCase: GetSavedCheckoutDataUseCase,
    private val errorScreenStateMapper: ErrorScreenStateMapper,
    private val getOfferPriceDetailsUseCase: GetOfferPriceDetailsUseCase,
    private val getUserFlightClassUseCase: GetUserFlightClassUseCase,
    private val checkoutTravelCardFlightDataMapper: CheckoutTravelCardFlightDataMapper,
    private val runTimeCounterUseCase: RunTimeCounterUseCase,
    private val sessionTimerMapper: SessionTimerMapper,
    private val clock: Clock,
) : MviViewModel<CheckoutTravelCardViewState>(
    initialState = CheckoutTravelCardViewState(),
    mviConfig = mviConfig,
) {

    /**
     * Read once from the fragment arguments. It picks the mapper and is also forwarded when the
     * details button is pressed.
     */
    private val travelRouteType =
        CheckoutTravelCardFragmentArgs.fromSavedStateHandle(savedStateHandle).travelRouteType

    /**
     * One mapper per route type, so the title, card and details all follow the same route type.
     */
    private val travelCardMapper = travelCardMapperFactory.getMapper(
        travelRouteType = travelRouteType,
    )

    /**
     * Null until the session data has loaded, and null again after stopCounter runs.
     */
    private var counterJob: Job? = null

    /**
     * The heading is set first, but the two launched loaders run independently, so either may
     * finish first.
     */
    init {
        initHeading()
        initTravelCard()
        startSessionTimer()
    }

    /**
     * Every branch only emits a side effect, and none of them changes the view state.
     */
    fun handleIntent(intent: CheckoutTravelCardIntent) {
        when (intent) {
            is CheckoutTravelCardIntent.CheckoutTravelDetailsPressed -> onCheckoutTravelDetailsPressed()
            is CheckoutTravelCardIntent.NavigateUpPressed -> onNavigateUpPressed()
            is CheckoutTravelCardIntent.EmailPressed -> onEmailPressed(intent.email)
            is CheckoutTravelCardIntent.PhoneNumberPressed -> onPhoneNumberPressed(intent.number)
            is CheckoutTravelCardIntent.UrlPressed -> onUrlPressed(intent.url)
            is CheckoutTravelCardIntent.SessionExpiredDialogDismissed -> onSessionExpiredDialogDismissed()
        }
    }

    /**
     * Cancels the counter before the base class clears, so no tick updates state afterwards.
     */
    override fun onCleared() {
        stopCounter()
        super.onCleared()
    }

    /**
     * A failed price lookup or a null lowCostText both give an empty string, so the card still
     * renders.
     */
    private suspend fun getOfferLowCostText(offerCode: String): String {
        val result = getOfferPriceDetailsUseCase.invoke(offerCode.toParams())
        return result.getOrNull()?.lowCostText ?: ""
    }

    private fun initHeading() {
        transform {
            copy(heading = travelCardMapper.getTitle())
        }
    }

    private fun initTravelCard() {
        launch {
            val result = getSavedCheckoutDataUseCase.invoke(Unit)

            // A null value with an exception shows the error state. A success holding null changes
            // nothing, so loading stays on.
            when (val data = result.getOrNull()) {
                null -> result.exceptionOrNull()?.let { showErrorScreenState(it) }
                else -> {
                    // A failed booking-class lookup also falls back to an empty string instead of
                    // blocking the card.
                    val flightClass = getUserFlightClassUseCase.invoke(Unit).getOrNull() ?: ""

                    initTravelCardScreen(
                        checkoutTravelCardFlightDataMapper.mapToTravelCardFlightData(
                            checkoutData = data,
                            lowCostText = getOfferLowCostText(data.offerInfo.offerCode),
                            bookingClass = flightClass,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Turns off loading and hides any screen state in the same update that fills the card.
     */
    private fun initTravelCardScreen(model: TravelCardFlightData) {
        transform {
            copy(
                isLoading = false,
                isScreenStateVisible = false,
                flightCard = travelCardMapper.mapToFlightCard(model),
                flightDetails = travelCardMapper.mapToFlightDetails(model),
                lowCostText = model.lowCostText,
            )
        }
    }

    /**
     * Passes the same route type on, so the details screen uses the same route type as this card.
     */
    private fun onCheckoutTravelDetailsPressed() {
        launch {
            emitSideEffect(
                CheckoutTravelCardDirection.ToCheckoutTravelDetails(
                    type = travelRouteType,
                ),
            )
        }
    }

    private fun onEmailPressed(email: String) {
        launch {
            emitSideEffect(CheckoutTravelCardDirection.ToEmailIntent(email))
        }
    }

    private fun onNavigateUpPressed() {
        launch {
            emitSideEffect(CheckoutTravelCardDirection.NavigateUp)
        }
    }

    private fun onPhoneNumberPressed(number: String) {
        launch {
            emitSideEffect(CheckoutTravelCardDirection.ToTelephonyDial(number))
        }
    }

    private fun onSessionExpiredDialogDismissed() {
        launch {
            emitSideEffect(CheckoutTravelCardDirection.FinishCheckoutProcess)
        }
    }

    private fun onUrlPressed(url: String) {
        launch {
            emitSideEffect(CheckoutTravelCardDirection.ToCustomTabs(url))
        }
    }

    /**
     * Both loaders call this on failure. Because they fetch the same data, the same error may be
     * applied twice.
     */
    private fun showErrorScreenState(throwable: Throwable) {
        transform {
            copy(
                isLoading = false,
                isScreenStateVisible = true,
                screenState = errorScreenStateMapper.mapToErrorScreenState(throwable),
            )
        }
    }

    private fun showSessionExpiredDialog() {
        transform { copy(dialog = CheckoutTravelCardDialogType.SessionExpiredDialog) }
    }

    /**
     * The start instant is captured once. Each tick combines it with the expiry and the counter's
     * emitted value in mapRemainingTimeMs, and the clock is not read again.
     */
    private fun startCounter(sessionExpirationDate: Instant) {
        val startSessionDate = clock.now()

        counterJob = launchAndGetJob {
            runTimeCounterUseCase(
                input = COUNTER_INTERVAL,
            ).collect { remainingSessionTime ->
                val sessionRemainingTime = sessionTimerMapper.mapRemainingTimeMs(
                    dateNow = startSessionDate,
                    sessionRemainingDate = sessionExpirationDate,
                    totalTimeMs = remainingSessionTime,
                )
                // The banner is only refreshed while the value is in range; outside that range the
                // last banner stays.
                if (sessionRemainingTime.isTimeInRange()) {
                    transform {
                        val timerBanner = sessionTimerMapper.mapSessionBanner(sessionRemainingTime)
                        copy(sessionBannerUiModel = timerBanner)
                    }
                }

                // At zero or below, the banner is cleared and the counter is cancelled.
                // stopCounter cancels the very coroutine running this block, but transform and
                // showSessionExpiredDialog do not suspend, so the dialog is still shown.
                if (sessionRemainingTime <= 0L) {
                    transform { copy(sessionBannerUiModel = null) }
                    stopCounter()
                    showSessionExpiredDialog()
                }
            }
        }
    }

    /**
     * Starts the counter only when the saved data loads. On failure it shows the same error state
     * as initTravelCard.
     */
    private fun startSessionTimer() {
        launch {
            val savedCheckoutDataResult = getSavedCheckoutDataUseCase.invoke(Unit)

            savedCheckoutDataResult.getOrNull()?.let { bookingState ->
                startCounter(bookingState.sessionExpirationDate)
            }

            savedCheckoutDataResult.exceptionOrNull()?.let { showErrorScreenState(it) }
        }
    }

    /**
     * Resetting to null makes a second call, such as the one from onCleared after expiry, a no-op.
     */
    private fun stopCounter() {
        counterJob?.cancel()
        counterJob = null
    }

    /**
     * forceRefresh is always false for this lookup.
     */
    private fun String.toParams() = GetOfferPriceDetailsUseCase.Params(
        offerCode = this,
        forceRefresh = false,
    )
}
