/*
 * Drives the checkout price summary screen. On creation it loads the checkout summary and, in a
 * separate coroutine, the saved checkout data, whose session expiration date starts a time
 * counter. A loaded summary is mapped, together with the selected market currency, into items and
 * prices in the view state. A failure in either load replaces the content with an error screen
 * state. The counter job updates a session banner, then clears it, stops itself and shows the
 * session-expired dialog once the remaining time reaches zero; intents only emit navigation side
 * effects.
 */
package pl.valraren.feature.checkout.pricesummary

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.datetime.Instant
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.datetime.Clock
import pl.valraren.feature.checkout.common.isTimeInRange
import pl.valraren.feature.checkout.common.mapper.SessionTimerMapper
import pl.valraren.feature.checkout.pricesummary.navigation.CheckoutPriceSummaryDirection
import pl.valraren.feature.common.market.MarketCurrencyMapper
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper
import pl.valraren.library.repositories.domain.model.checkout.CheckoutSummary
import pl.valraren.library.repositories.domain.usecase.checkout.GetCheckoutSummaryUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedCheckoutDataUseCase
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketCurrencyUseCase
import pl.valraren.library.repositories.domain.usecase.reservation.RunTimeCounterUseCase

@HiltViewModel
internal class CheckoutPriceSummaryViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val getSavedCheckoutDataUseCase: GetSavedCheckoutDataUseCase,
    private val checkoutPriceSummaryMapper: CheckoutPriceSummaryMapper,
    private val marketCurrencyMapper: MarketCurrencyMapper,
    private val getSelectedMarketCurrencyUseCase: GetSelectedMarketCurrencyUseCase,
    private val getCheckoutSummaryUseCase: GetCheckoutSummaryUseCase,
    private val screenStateMapper: ErrorScreenStateMapper,
    private val runTimeCounterUseCase: RunTimeCounterUseCase,
    private val sessionTimerMapper: SessionTimerMapper,
    private val clock: Clock,
) : MviViewModel<CheckoutPriceSummaryViewState>(
    initialState = CheckoutPriceSummaryViewState(),
    mviConfig = mviConfig,
) {

    /**
     * Handle of the running counter, kept so stopCounter can cancel it; null when no counter is
     * running.
     */
    private var counterJob: Job? = null

    /**
     * Both loads are launched independently, so either may finish first and each updates its own
     * part of the state.
     */
    init {
        getOfferPriceSummary()
        startSessionTimer()
    }

    /**
     * Each intent only emits a navigation side effect and leaves the view state unchanged.
     */
    fun handleIntent(intent: CheckoutPriceSummaryIntent) {
        when (intent) {
            is CheckoutPriceSummaryIntent.SessionExpiredDialogDismissed -> {
                onSessionExpiredDialogDismissed()
            }

            is CheckoutPriceSummaryIntent.NavigateUpPressed -> onNavigateUpPressed()
        }
    }

    private fun getOfferPriceSummary() = launch {
        getCheckoutSummaryUseCase(false).fold(
            onSuccess = { summary -> showPriceSummary(summary) },
            onFailure = { error -> showErrorScreen(error) },
        )
    }

    private fun onNavigateUpPressed() = launch {
        emitSideEffect(CheckoutPriceSummaryDirection.NavigateUp)
    }

    private fun onSessionExpiredDialogDismissed() = launch {
        emitSideEffect(CheckoutPriceSummaryDirection.FinishCheckoutProcess)
    }

    private fun showErrorScreen(error: Throwable) {
        transform {
            copy(
                isLoading = false,
                screenState = screenStateMapper.mapToErrorScreenState(error),
                isScreenStateVisible = true,
            )
        }
    }

    /**
     * If the currency lookup fails, the currency falls back to an empty string instead of showing
     * the error screen, so the summary still renders.
     */
    private suspend fun showPriceSummary(checkoutSummary: CheckoutSummary) {
        val currency =
            getSelectedMarketCurrencyUseCase(Unit)
                .map { currency -> marketCurrencyMapper.mapToDisplayValue(currency) }
                .getOrNull().orEmpty()
        // Clears loading and hides any error screen state in the same update that fills the
        // summary, items and prices.
        transform {
            copy(
                summaryItems = checkoutPriceSummaryMapper.mapToSummaryItems(
                    checkoutSummary,
                    currency,
                ),
                offerPrice = checkoutPriceSummaryMapper.mapToPrice(
                    checkoutSummary.price,
                    currency,
                ),
                oldOfferPrice = checkoutPriceSummaryMapper.resolveOldPrice(
                    checkoutSummary.price,
                    checkoutSummary.oldPrice,
                    currency,
                ),
                isLoading = false,
                isScreenStateVisible = false,
            )
        }
    }

    internal fun showSessionExpiredDialog() {
        transform { copy(dialog = CheckoutPriceSummaryDialogType.SessionExpiredDialog) }
    }

    private fun startCounter(sessionExpirationDate: Instant) {
        // The start time is read once, before the job begins, and each tick's remaining time is
        // derived from this fixed start plus the elapsed counter duration.
        val currentTime = clock.now()
        counterJob = launchAndGetJob {
            runTimeCounterUseCase(1000L).collect { counterDurationMs ->
                val mappedMillis =
                    sessionTimerMapper.mapRemainingTimeMs(
                        currentTime,
                        sessionExpirationDate,
                        counterDurationMs,
                    )
                // The banner is only refreshed while the remaining time is in range, so outside
                // that range it keeps its last value.
                if (mappedMillis.isTimeInRange()) {
                    transform { copy(sessionBannerUiModel = sessionTimerMapper.mapSessionBanner(mappedMillis)) }
                }

                // handle session expiration case
                if (mappedMillis <= 0L) {
                    // Runs after the range check, so a tick at or below zero always ends with the
                    // banner cleared, even if that check just set it.
                    transform { copy(sessionBannerUiModel = null) }
                    // The counter job cancels itself here, so later ticks cannot update the banner
                    // or show the dialog again.
                    stopCounter()
                    showSessionExpiredDialog()
                }
            }
        }
    }

    /**
     * A failure here shows the same error screen state as a failed summary load, and no counter is
     * started.
     */
    private fun startSessionTimer() {
        launch {
            getSavedCheckoutDataUseCase(Unit).fold(
                onSuccess = { checkoutDetails ->
                    startCounter(checkoutDetails.sessionExpirationDate)
                },
                onFailure = { error -> showErrorScreen(error) },
            )
        }
    }

    /**
     * Safe to call repeatedly or with no counter running; resetting to null marks that no counter
     * is active.
     */
    internal fun stopCounter() {
        counterJob?.cancel()
        counterJob = null
    }

    override fun onCleared() {
        // The counter is cancelled before the base class finishes clearing the view model.
        stopCounter()
        super.onCleared()
    }
}
