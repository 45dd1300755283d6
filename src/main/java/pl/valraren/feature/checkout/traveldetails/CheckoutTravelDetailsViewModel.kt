/*
 * Drives the checkout travel details screen. On creation it sets the heading from a mapper chosen
 * by route type. It loads saved checkout data to build the flight route and travel info label, and
 * loads that data again to start a session countdown. Every state change goes through transform on
 * a copied view state, and navigation is emitted as side effects in reply to handleIntent. When
 * the countdown reaches zero it clears the banner, cancels its own job and shows the
 * session-expired dialog, whose dismissal emits the side effect that finishes checkout; the job is
 * also cancelled in onCleared.
 */
package pl.valraren.feature.checkout.traveldetails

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
import pl.valraren.feature.checkout.travelcard.CheckoutTravelCardFragmentArgs
import pl.valraren.feature.checkout.traveldetails.navigation.CheckoutTravelDetailsDirection
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper
import pl.valraren.feature.common.travel.model.TravelCardFlightData
import pl.valraren.feature.common.travel.model.TravelRouteType
import pl.valraren.feature.common.travel.traveldetails.mapper.TravelDetailsMapper
import pl.valraren.feature.common.travel.traveldetails.mapper.TravelDetailsMapperFactory
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedCheckoutDataUseCase
import pl.valraren.library.repositories.domain.usecase.reservation.RunTimeCounterUseCase

@HiltViewModel
@Suppress("TooManyFunctions")
public class CheckoutTravelDetailsViewModel @Inject internal constructor(
    mviConfig: MviConfig,
    savedStateHandle: SavedStateHandle,
    travelDetailsMapperFactory: TravelDetailsMapperFactory,
    private val getSavedCheckoutDataUseCase: GetSavedCheckoutDataUseCase,
    private val errorScreenStateMapper: ErrorScreenStateMapper,
    private val checkoutTravelCardFlightDataMapper: CheckoutTravelCardFlightDataMapper,
    private val runTimeCounterUseCase: RunTimeCounterUseCase,
    internal val sessionTimerMapper: SessionTimerMapper,
    private val clock: Clock,
) : MviViewModel<CheckoutTravelDetailsViewState>(
    initialState = CheckoutTravelDetailsViewState(),
    mviConfig = mviConfig,
) {
    /**
     * Read from the navigation arguments kept in the SavedStateHandle; it is declared before
     * travelDetailsMapper because Kotlin runs property initializers in order, and the mapper is
     * chosen from this value.
     */
    private val travelRouteType: TravelRouteType =
        CheckoutTravelCardFragmentArgs.fromSavedStateHandle(savedStateHandle).travelRouteType
    internal val travelDetailsMapper: TravelDetailsMapper =
        travelDetailsMapperFactory.getMapper(travelRouteType = travelRouteType)

    /**
     * Holds the running countdown so stopCounter can cancel it; it is null before the timer
     * starts, after it stops, or if checkout data failed to load.
     */
    private var counterJob: Job? = null

    /**
     * This block sits below the properties, so travelDetailsMapper is already set when initHeading
     * reads its title.
     */
    init {
        initHeading()
        initFlightRoute()
        startSessionTimer()
    }

    fun handleIntent(intent: CheckoutTravelDetailsIntent) {
        when (intent) {
            CheckoutTravelDetailsIntent.NavigateUpPressed -> onNavigationUpPressed()
            CheckoutTravelDetailsIntent.SessionExpiredDialogDismissed -> onSessionExpiredDialogDismissed()
        }
    }

    private fun initFlightRoute() {
        launch {
            // Failure swaps the content for an error screen state; startSessionTimer fetches the
            // same data on its own and can show that error too.
            getSavedCheckoutDataUseCase(Unit).fold(
                onSuccess = { checkoutDomain ->
                    showFlightRoute(
                        model = checkoutTravelCardFlightDataMapper.mapToTravelCardFlightData(checkoutDomain)
                    )
                },
                onFailure = ::showErrorScreenState
            )
        }
    }

    private fun initHeading() {
        launch {
            transform { copy(heading = travelDetailsMapper.title) }
        }
    }

    private fun onNavigationUpPressed() {
        launch {
            emitSideEffect(CheckoutTravelDetailsDirection.NavigateUp)
        }
    }

    private fun onSessionExpiredDialogDismissed() {
        launch {
            emitSideEffect(CheckoutTravelDetailsDirection.FinishCheckoutProcess)
        }
    }

    /**
     * Turns off loading and makes the error screen state visible, built from the throwable by the
     * shared mapper.
     */
    private fun showErrorScreenState(throwable: Throwable) {
        transform {
            copy(
                isLoading = false,
                isScreenStateVisible = true,
                screenState = errorScreenStateMapper.mapToErrorScreenState(throwable)
            )
        }
    }

    /**
     * Success hides any screen state and fills both the route and the label from the same flight
     * data model.
     */
    private fun showFlightRoute(model: TravelCardFlightData) =
        transform {
            copy(
                isLoading = false,
                isScreenStateVisible = false,
                flightRoute = travelDetailsMapper.mapToFlightRoute(model),
                travelInfoLabel = travelDetailsMapper.mapToTravelInfoLabel(model),
            )
        }

    internal fun showSessionExpiredDialog() =
        transform {
            copy(dialog = CheckoutTravelDetailsDialogType.SessionExpiredDialog)
        }

    private fun startCounter(sessionExpirationDate: Instant) {
        // Read once, so every tick gets the same start instant; only the counter's emitted value,
        // passed as totalTimeMs, changes from tick to tick.
        val startTime = clock.now()
        counterJob = launchAndGetJob {
            runTimeCounterUseCase(input = COUNTER_UPDATE_DELAY_MS).collect {
                val remainingTimeMs = sessionTimerMapper.mapRemainingTimeMs(
                    dateNow = startTime,
                    sessionRemainingDate = sessionExpirationDate,
                    totalTimeMs = it
                )
                // The banner changes only while isTimeInRange holds; outside that range the last
                // banner stays as it is.
                if (remainingTimeMs.isTimeInRange()) {
                    transform {
                        copy(
                            sessionBannerUiModel = sessionTimerMapper.mapSessionBanner(
                                remainingTimeMs = remainingTimeMs
                            )
                        )
                    }
                }
                // At zero or below the banner is cleared, the counter job is cancelled so this
                // collection stops, and then the expiry dialog is set in state.
                if (remainingTimeMs <= 0L) {
                    transform { copy(sessionBannerUiModel = null) }
                    stopCounter()
                    showSessionExpiredDialog()
                }
            }
        }
    }

    private fun startSessionTimer() {
        launch {
            getSavedCheckoutDataUseCase(Unit).fold(
                onSuccess = { checkoutDomain ->
                    startCounter(sessionExpirationDate = checkoutDomain.sessionExpirationDate)
                },
                onFailure = ::showErrorScreenState
            )
        }
    }

    /**
     * After the first call counterJob is null, so calling it again does nothing.
     */
    internal fun stopCounter() {
        counterJob?.cancel()
        counterJob = null
    }

    /**
     * Cancels the countdown before the base class finishes clearing.
     */
    override fun onCleared() {
        stopCounter()
        super.onCleared()
    }
    private companion object {
        /**
         * Passed to the counter use case as its input; the name marks it as milliseconds.
         */
        private const val COUNTER_UPDATE_DELAY_MS: Long = 1000L
    }
}
