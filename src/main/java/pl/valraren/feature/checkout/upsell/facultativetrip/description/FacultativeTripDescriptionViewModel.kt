/*
 * Shows a description passed in as a navigation argument and counts down the checkout session.
 * When created, it puts the description into view state and loads saved checkout data. If that
 * load succeeds, each counter tick is mapped against the session expiration time into a banner
 * model. When the mapped time reaches zero, the banner is cleared, the counter is cancelled and
 * the expired dialog is set in state. User intents become navigation side effects, and counterJob
 * is the state that stopCounter and onCleared share.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.description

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
import pl.valraren.feature.checkout.upsell.facultativetrip.description.navigation.FacultativeTripDescriptionDirection
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedCheckoutDataUseCase
import pl.valraren.library.repositories.domain.usecase.reservation.RunTimeCounterUseCase
import timber.log.Timber

@HiltViewModel
class FacultativeTripDescriptionViewModel @Inject internal constructor(
    mviConfig: MviConfig,
    savedStateHandle: SavedStateHandle,
    private val getSavedCheckoutDataUseCase: GetSavedCheckoutDataUseCase,
    private val runTimeCounterUseCase: RunTimeCounterUseCase,
    private val sessionTimerMapper: SessionTimerMapper,
    private val clock: Clock,
) : MviViewModel<FacultativeTripDescriptionViewState>(FacultativeTripDescriptionViewState(), mviConfig) {

    /**
     * Holds the job collecting the counter so that stopCounter can cancel it; it is null before
     * the counter starts and after it stops.
     */
    private var counterJob: Job? = null

    private val descriptionArg = FacultativeTripDescriptionFragmentArgs.fromSavedStateHandle(savedStateHandle).description

    init {
        transform { copy(description = descriptionArg) }
        startSessionTimer()
    }

    private fun onNavigateUpPressed() = launch { emitSideEffect(FacultativeTripDescriptionDirection.NavigateUp) }

    private fun onSessionExpiredDialogDismissed() = launch { emitSideEffect(FacultativeTripDescriptionDirection.FinishCheckoutProcess) }

    private fun showSessionExpiredDialog() = transform { copy(dialog = FacultativeTripDescriptionDialogType.SessionExpiredDialog) }

    /**
     * If the saved checkout data fails to load, the failure is only logged, so this screen then
     * shows no banner and no expiry dialog.
     */
    private fun startSessionTimer() {
        launch {
            getSavedCheckoutDataUseCase(Unit)
                .onSuccess { startCounter(sessionExpirationDate = it.sessionExpirationDate) }
                .onFailure { Timber.e("Failed to get saved checkout data") }
        }
    }

    private fun startCounter(sessionExpirationDate: Instant) {
        // Captured once before collecting, so every tick is mapped against the same start instant,
        // not a fresh clock reading.
        val now = clock.now()

        counterJob = launchAndGetJob {
            runTimeCounterUseCase(1000L)
                .collect { remainingTimeMs ->
                    val updatedRemainingTimeMs = sessionTimerMapper.mapRemainingTimeMs(
                        dateNow = now,
                        sessionRemainingDate = sessionExpirationDate,
                        totalTimeMs = remainingTimeMs,
                    )

                    // The banner is refreshed only while isTimeInRange accepts the mapped value;
                    // other values leave the previous banner in place.
                    if (updatedRemainingTimeMs.isTimeInRange()) {
                        transform { copy(sessionBannerUiModel = sessionTimerMapper.mapSessionBanner(updatedRemainingTimeMs)) }
                    }

                    // At or below zero, the banner is cleared and the counter is cancelled so no
                    // further ticks arrive; the dialog is then set once.
                    if (updatedRemainingTimeMs <= 0) {
                        transform { copy(sessionBannerUiModel = null) }

                        stopCounter()
                        showSessionExpiredDialog()
                    }
                }
        }
    }

    /**
     * Because of the null check and reset, a second call does nothing.
     */
    private fun stopCounter() {
        counterJob?.cancel()
        counterJob = null
    }

    fun handleIntent(intent: FacultativeTripDescriptionIntent) {
        when (intent) {
            is FacultativeTripDescriptionIntent.NavigateUpPressed -> onNavigateUpPressed()

            // Session timer
            is FacultativeTripDescriptionIntent.SessionExpiredDialogDismissed -> onSessionExpiredDialogDismissed()
        }
    }

    /**
     * The counter is cancelled before the base cleanup runs.
     */
    override fun onCleared() {
        stopCounter()
        super.onCleared()
    }
}
