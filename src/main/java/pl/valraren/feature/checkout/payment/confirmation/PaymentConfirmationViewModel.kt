/*
 * Backs the payment confirmation screen with two independent coroutines that each load the saved
 * checkout data. One finds the confirmation named in the navigation arguments and shows its
 * description. The other runs a session countdown. Both write into one
 * PaymentConfirmationViewState through transform, and each turns a failed load into the error
 * screen state. When the countdown reaches zero, the banner is cleared, the counter job is
 * cancelled and the expired-session dialog is raised; dismissing that dialog ends checkout, while
 * other intents become navigation side effects.
 */
package pl.valraren.feature.checkout.payment.confirmation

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
import pl.valraren.feature.checkout.payment.confirmation.navigation.PaymentConfirmationDirection
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper
import pl.valraren.library.repositories.domain.model.checkout.CheckoutData
import pl.valraren.library.repositories.domain.usecase.checkout.GetPaymentModeConfirmationUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedCheckoutDataUseCase
import pl.valraren.library.repositories.domain.usecase.reservation.RunTimeCounterUseCase

@HiltViewModel
internal class PaymentConfirmationViewModel @Inject constructor(
    mviConfig: MviConfig,
    savedStateHandle: SavedStateHandle,
    private val getSavedCheckoutDataUseCase: GetSavedCheckoutDataUseCase,
    private val getPaymentModeConfirmationUseCase: GetPaymentModeConfirmationUseCase,
    private val errorScreenStateMapper: ErrorScreenStateMapper,
    private val runTimeCounterUseCase: RunTimeCounterUseCase,
    private val sessionTimerMapper: SessionTimerMapper,
    private val clock: Clock,
) : MviViewModel<PaymentConfirmationViewState>(
    initialState = PaymentConfirmationViewState(),
    mviConfig = mviConfig
) {
    /**
     * Read once from the navigation arguments; handleCheckoutData matches confirmations against it
     * by exact name.
     */
    private val confirmationName = PaymentConfirmationFragmentArgs
        .fromSavedStateHandle(savedStateHandle).confirmationName

    /**
     * The two loads run in separate coroutines, so which one updates the state first is not fixed.
     */
    init {
        initViewState()
        startSessionTimer()
    }

    private fun initViewState() {
        launch {
            getSavedCheckoutDataUseCase(Unit).run {
                onSuccess { handleCheckoutData(it) }
                exceptionOrNull()?.run {
                    showErrorScreenState(this)
                }
            }
        }
    }

    /**
     * The payment mode confirmation is appended after the checkout list, so on a name clash
     * firstOrNull returns the checkout entry. If the mode use case fails, getOrNull drops its
     * result and only the checkout list is searched. If nothing matches, the error screen is shown
     * instead.
     */
    private suspend fun handleCheckoutData(checkoutData: CheckoutData) {
        val modeConfirmation = getPaymentModeConfirmationUseCase(Unit).getOrNull()

        val selectedConfirmation = (checkoutData.confirmations + listOfNotNull(modeConfirmation))
            .firstOrNull { it.name == confirmationName }

        if (selectedConfirmation != null)
            presentSelectedConfirmation(selectedConfirmation.fullDescription)
        else
            showErrorScreenState(IllegalStateException("Confirmation not found"))
    }

    /**
     * Clearing isScreenStateVisible and isLoading together switches the screen from loading or
     * error to the content.
     */
    private fun presentSelectedConfirmation(description: String) {
        transform {
            copy(
                description = description,
                isScreenStateVisible = false,
                isLoading = false,
            )
        }
    }

    private fun showErrorScreenState(throwable: Throwable) {
        transform {
            copy(
                screenState = errorScreenStateMapper.mapToErrorScreenState(throwable),
                isScreenStateVisible = true,
                isLoading = false
            )
        }
    }

    private fun startSessionTimer() {
        launch {
            getSavedCheckoutDataUseCase(Unit).run {
                onSuccess {
                    startCounter(it.sessionExpirationDate)
                }
                exceptionOrNull()?.run {
                    showErrorScreenState(this)
                }
            }
        }
    }

    /**
     * Kept so that stopCounter, from the tick handler or from onCleared, can cancel the running
     * countdown.
     */
    private var counterJob: Job? = null

    private fun startCounter(sessionExpirationDate: Instant) {
        // The start instant is captured once and sent with every tick, together with the
        // expiration date and the use case's value, to compute the remaining time.
        val sessionStartDate = clock.now()
        counterJob = launchAndGetJob {
            runTimeCounterUseCase(COUNTER_UPDATE_INTERVAL_MS).collect { remainingTime ->
                val time = sessionTimerMapper.mapRemainingTimeMs(
                    sessionStartDate,
                    sessionExpirationDate,
                    remainingTime,
                )

                // The banner is refreshed only while isTimeInRange holds; outside that range it
                // keeps its last value.
                if (time.isTimeInRange())
                    transform {
                        copy(
                            sessionBannerUiModel = sessionTimerMapper.mapSessionBanner(time)
                        )
                    }

                // Zero and negative values both end the session. stopCounter cancels the very job
                // running this collect, so no further ticks reach here.
                if (time <= 0L) {
                    transform { copy(sessionBannerUiModel = null) }
                    stopCounter()
                    showSessionExpiredDialog()
                }
            }
        }
    }

    private fun showSessionExpiredDialog() {
        transform { copy(dialog = PaymentConfirmationDialogType.SessionExpiredDialog) }
    }

    private fun stopCounter() {
        counterJob?.cancel()
        counterJob = null
    }

    /**
     * The counter is cancelled before the base class runs its own clearing.
     */
    override fun onCleared() {
        stopCounter()
        super.onCleared()
    }

    fun handleIntent(intent: PaymentConfirmationIntent) {
        launch {
            when (intent) {
                is PaymentConfirmationIntent.NavigateUpPressed ->
                    emitSideEffect(PaymentConfirmationDirection.NavigateUp)

                is PaymentConfirmationIntent.EmailAddressPressed ->
                    emitSideEffect(PaymentConfirmationDirection.ToEmailIntent(intent.email))

                is PaymentConfirmationIntent.PhoneNumberPressed ->
                    emitSideEffect(PaymentConfirmationDirection.ToTelephonyDial(intent.phone))

                is PaymentConfirmationIntent.WebUrlPressed ->
                    emitSideEffect(PaymentConfirmationDirection.ToCustomTabs(intent.url))

                is PaymentConfirmationIntent.SessionExpiredDialogDismissed ->
                    onSessionExpiredDialogDismissed()
            }
        }
    }

    /**
     * Emits FinishCheckoutProcess in a new coroutine.
     */
    private fun onSessionExpiredDialogDismissed() {
        launch {
            emitSideEffect(PaymentConfirmationDirection.FinishCheckoutProcess)
        }
    }

    private companion object {
        /**
         * Passed to RunTimeCounterUseCase as the tick interval in milliseconds.
         */
        const val COUNTER_UPDATE_INTERVAL_MS = 1000L
    }
}
