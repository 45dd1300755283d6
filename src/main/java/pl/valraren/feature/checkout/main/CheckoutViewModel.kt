/*
 * Drives the checkout screen's state: it loads a price summary, formats it with the selected
 * market currency, and runs a session countdown. UI events arrive as intents in handleIntent,
 * which changes CheckoutViewState through transform, emits one-off side effects, or forwards a
 * CheckoutSharedIntent to a single observer callback. Summary loading and the session timer start
 * together in init. They share the view state, and stopCounter cancels both the timer job and the
 * pending price reload. On expiry the timer shows a dialog, and dismissing it finishes checkout.
 */
package pl.valraren.feature.checkout.main

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.datetime.Instant
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.datetime.Clock
import pl.valraren.core.kotlin.extension.orTrue
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.checkout.common.isTimeInRange
import pl.valraren.feature.checkout.common.mapper.SessionTimerMapper
import pl.valraren.feature.checkout.main.mapper.CheckoutSummaryMapper
import pl.valraren.feature.checkout.main.model.SummaryUiModel
import pl.valraren.feature.checkout.main.navigation.CheckoutDirection
import pl.valraren.feature.common.market.MarketCurrencyMapper
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper
import pl.valraren.library.repositories.domain.model.checkout.CheckoutSummary
import pl.valraren.library.repositories.domain.usecase.checkout.GetCheckoutSummaryUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedCheckoutDataUseCase
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketCurrencyUseCase
import pl.valraren.library.repositories.domain.usecase.reservation.RunTimeCounterUseCase

@HiltViewModel
internal class CheckoutViewModel @Inject constructor(
  mviConfig: MviConfig,
  private val stringResourceResolver: StringResourceResolver,
  private val errorScreenStateMapper: ErrorScreenStateMapper,
  private val checkoutSummaryMapper: CheckoutSummaryMapper,
  private val marketCurrencyMapper: MarketCurrencyMapper,
  private val getSelectedMarketCurrencyUseCase: GetSelectedMarketCurrencyUseCase,
  private val getCheckoutSummaryUseCase: GetCheckoutSummaryUseCase,
  private val getSavedCheckoutDataUseCase: GetSavedCheckoutDataUseCase,
  private val sessionTimerMapper: SessionTimerMapper,
  private val runTimeCounterUseCase: RunTimeCounterUseCase,
  private val clock: Clock
) : MviViewModel<CheckoutViewState>(CheckoutViewState(), mviConfig) {

  /**
   * Starts as a no-op, so shared intents raised before setSharedIntentObserver is called are
   * dropped. Only one observer is held at a time.
   */
  private var sharedInjectObserver: (CheckoutSharedIntent) -> Unit = {}

  /**
   * Collects the countdown flow. stopCounter cancels it when the session expires and when the view
   * model is cleared.
   */
  private var counterJob: Job? = null

  /**
   * Holds only the newest PriceLoaded reload. onHideLoadingOnPriceSummary reads it to decide
   * whether the loading flag may be cleared.
   */
  private var priceLoadingJob: Job? = null

  /**
   * Filled by initCurrency before the first summary load and passed to every summary mapping.
   */
  private var currencyDisplayValue: String = ""

  private suspend fun initCurrency() {
    getSelectedMarketCurrencyUseCase(Unit).onSuccess { currency ->
      currencyDisplayValue = marketCurrencyMapper.mapToDisplayValue(currency)
    }.onFailure {
      // If the currency cannot be read, an empty value is used so the summary still loads and
      // maps.
      currencyDisplayValue = ""
    }
  }

  private fun initSummary() {
    launch {
      // The currency is loaded first so the first mapped summary already has a display value.
      initCurrency()

      loadCheckoutSummary(forceRefresh = false)
    }
  }

  /**
   * Loads the checkout summary data and updates the view state accordingly.
   *
   * This function calls the [getCheckoutSummaryUseCase] to retrieve the checkout
   * summary with the specified [forceRefresh] flag. Based on the result:
   * - If successful, it maps the summary data, updates the view state and notifies the shared intent observer.
   * - If there's an error, it shows an error message to the user.
   *
   * @param forceRefresh If true, forces a refresh of the data.
   */
  private suspend fun loadCheckoutSummary(forceRefresh: Boolean) {
    // The two onSuccess blocks run in order, so the view state holds the new summary before the
    // observer hears of the reload.
    getCheckoutSummaryUseCase(forceRefresh)
      .onSuccess { showCheckoutSummary(it) }
      .onSuccess { sharedInjectObserver(CheckoutSharedIntent.CheckoutSummaryReload) }
      .onFailure { showPriceSummaryError(error = it) }
  }

  private fun onContinueActionPressed() {
    launch {
      // The bottom sheet is hidden before the observer is told to move on.
      emitSideEffect(CheckoutSideEffect.HideBottomSheet)
      sharedInjectObserver(CheckoutSharedIntent.NavigateToNextScreen)
    }
  }

  private fun onContinueLabelUpdated(label: String) {
    transform { copy(summary = summary.copy(continueButtonLabel = label)) }
  }

  private fun onNavigateUpPressed() {
    launch { emitSideEffect(CheckoutDirection.NavigateUp) }
  }

  /**
   * Clears summary.dialog, which is separate from the top-level dialog used for session expiry
   * and upsell errors.
   */
  private fun onDialogDismissPressed() {
    launch {
      transform { copy(summary = summary.copy(dialog = null)) }
    }
  }

  private fun onSessionExpiredDialogDismissed() {
    launch {
      emitSideEffect(CheckoutDirection.FinishCheckoutProcess)
    }
  }

  private fun onFacultativeTripReloaded() {
    launch {
      // The flag is cleared only by showCheckoutSummary or showPriceSummaryError once the forced
      // reload returns.
      transform { copy(isPriceLoading = true) }

      loadCheckoutSummary(forceRefresh = true)

      // Sent after the reload finishes, whether it succeeded or failed.
      sharedInjectObserver(CheckoutSharedIntent.FacultativeTripListReload)
    }
  }

  private fun onValuePicked(intent: CheckoutIntent.ValuePicked) {
    launch {
      sharedInjectObserver(CheckoutSharedIntent.ValuePicked(intent.pickerType, intent.selectedId))
    }
  }

  private fun onPriceLoaded() {
    // Cancelling the previous job collapses several quick PriceLoaded intents into one reload, the
    // last one.
    priceLoadingJob?.cancel()
    priceLoadingJob = launchAndGetJob {
      loadCheckoutSummary(forceRefresh = true)
    }
  }

  private fun onRefreshPriceSummaryPressed() {
    launch {
      showRefreshPriceSummaryLoading()
      loadCheckoutSummary(forceRefresh = true)
    }
  }

  private fun onHideLoadingOnPriceSummary() {
    // orTrue treats a null job as completed; the job is null when no reload was started or after
    // stopCounter. While a reload is still running the flag stays set, and that reload's result
    // clears it.
    if (priceLoadingJob?.isCompleted.orTrue()) {
      transform { copy(isPriceLoading = false) }
    }
  }

  private fun onShowLoadingOnPriceSummary() {
    transform { copy(isPriceLoading = true) }
  }

  private fun onUpsellValidationErrorDialogClosed() {
    transform { copy(dialog = null) }
  }

  private fun onUpsellValidationErrorOccurred() {
    transform { copy(dialog = CheckoutDialogType.UpsellValidationErrorDialog) }
  }

  /**
   * Returns Unit? so the when can serve as the body. A null or unmatched tooltip type does nothing
   * and yields null.
   */
  private fun onSummaryItemTooltipPressed(tooltipActionType: SummaryUiModel.SummaryItem.TooltipActionType?): Unit? =
    when (tooltipActionType) {
      is SummaryUiModel.SummaryItem.TooltipActionType.GuaranteedFund -> onGuaranteedFundTooltipActionPressed(tooltipActionType.title, tooltipActionType.description)
      is SummaryUiModel.SummaryItem.TooltipActionType.PriceSummary -> onPriceSummaryTooltipActionPressed()
      else -> null
    }

  private fun onGuaranteedFundTooltipActionPressed(title: String, description: String) {
    launch {
      transform { copy(summary = summary.copy(dialog = CheckoutDialogType.GuaranteedFundDialog(title, description))) }
    }
  }

  private fun onPriceSummaryTooltipActionPressed() {
    launch {
      emitSideEffect(CheckoutDirection.ToPriceSummary)
    }
  }

  private fun onGuaranteedFundDialogConfirmPressed() {
    launch {
      // Opens a link held in string resources in a custom tab.
      emitSideEffect(CheckoutDirection.ToCustomTabs(stringResourceResolver.getString(R.string.paymentProcess_priceSummary_url_guaranteeFundAlert)))
    }
  }

  private fun showCheckoutSummary(checkoutSummary: CheckoutSummary) {
    transform {
      copy(
        summary = checkoutSummaryMapper.mapToSummaryUiModel(checkoutSummary, currencyDisplayValue),
        isPriceLoading = false,
      )
    }
  }

  /**
   * Keeps the previous summary and adds an error message plus an error screen state with a refresh
   * label. Turning the progress bar off undoes what showRefreshPriceSummaryLoading set.
   */
  private fun showPriceSummaryError(error: Throwable) {
    transform {
      copy(
        summary = summary.copy(
          priceErrorMessage = stringResourceResolver.getString(R.string.paymentProcess_priceSummary_buttonCombination_priceError_body),
          isScreenStateVisible = true,
          screenStateUiModel = errorScreenStateMapper.mapToErrorScreenState(error).copy(
            showFilledButtonProgressBar = false,
            filledButtonText = stringResourceResolver.getString(R.string.paymentProcess_priceSummary_screenStateCtaButton_refresh_label),
          ),
        ),
        isPriceLoading = false,
      )
    }
  }

  /**
   * Used when the saved session data cannot be read. It shows the mapped error state unchanged,
   * without the refresh label.
   */
  private fun showSessionTimerErrorScreenState(error: Throwable) {
    transform {
      copy(
        summary = summary.copy(
          isScreenStateVisible = true,
          screenStateUiModel = errorScreenStateMapper.mapToErrorScreenState(error),
        ),
        isPriceLoading = false,
      )
    }
  }

  /**
   * Disables the screen-state button and shows its spinner until loadCheckoutSummary replaces the
   * state.
   */
  private fun showRefreshPriceSummaryLoading() {
    transform {
      copy(
        summary = summary.copy(
          screenStateUiModel = summary.screenStateUiModel.copy(
            isFilledButtonEnabled = false,
            showFilledButtonProgressBar = true
          )
        ),
        isPriceLoading = true)
    }
  }

  private fun startSessionTimer() {
    launch {
      // The session expiry comes from saved checkout data. If that read fails, no counter starts.
      getSavedCheckoutDataUseCase(Unit)
        .onSuccess { startCounter(it.sessionExpirationDate) }
        .onFailure { showSessionTimerErrorScreenState(it) }
    }
  }

  private fun showSessionExpiredDialog() {
    transform {
      copy(dialog = CheckoutDialogType.SessionExpiredDialog)
    }
  }

  private fun startCounter(sessionExpirationDate: Instant) {
    // Taken once, so every tick measures remaining time from the same start, together with the
    // expiry and the tick value.
    val sessionStartedAt = clock.now()
    counterJob = launchAndGetJob {
      runTimeCounterUseCase(1000)
        .collect { currentTimeMs ->
          val timeLeftMs = sessionTimerMapper.mapRemainingTimeMs(sessionStartedAt, sessionExpirationDate, currentTimeMs)
          // Runs on every tick while the remaining time is in range, so the observer gets a fresh
          // value each tick.
          if (timeLeftMs.isTimeInRange()) {
            sharedInjectObserver(CheckoutSharedIntent.ShowRefreshSessionBanner(timeLeftMs))
          }
          // Cancelling the own job inside collect does not stop the remaining non-suspending
          // calls, so the dialog is still shown.
          if (timeLeftMs <= 0) {
            sharedInjectObserver(CheckoutSharedIntent.HideRefreshSessionBanner)
            stopCounter()
            showSessionExpiredDialog()
          }
        }
    }
  }

  /**
   * Also cancels a pending price reload, because a reload is no longer useful once the session has
   * expired or the screen is gone.
   */
  private fun stopCounter() {
    counterJob?.cancel()
    counterJob = null

    priceLoadingJob?.cancel()
    priceLoadingJob = null
  }

  fun handleIntent(intent: CheckoutIntent) {
    when (intent) {
      CheckoutIntent.NavigateUpPressed -> onNavigateUpPressed()
      CheckoutIntent.ContinuePressed -> onContinueActionPressed()
      is CheckoutIntent.ContinueLabelUpdated -> onContinueLabelUpdated(intent.label)
      is CheckoutIntent.ValuePicked -> onValuePicked(intent)
      // Configuring a trip and reloading the trip list take the same forced-reload path.
      CheckoutIntent.FacultativeTripConfigured,
      CheckoutIntent.FacultativeTripListReloaded -> onFacultativeTripReloaded()
      CheckoutIntent.SessionExpiredDialogDismissed -> onSessionExpiredDialogDismissed()
      is CheckoutIntent.SummaryItemTooltipPressed -> onSummaryItemTooltipPressed(intent.tooltipActionType)
      CheckoutIntent.DialogDismissPressed -> onDialogDismissPressed()
      CheckoutIntent.GuaranteedFundDialogConfirmPressed -> onGuaranteedFundDialogConfirmPressed()
      CheckoutIntent.HideLoadingOnPriceSummary -> onHideLoadingOnPriceSummary()
      CheckoutIntent.PriceLoaded -> onPriceLoaded()
      CheckoutIntent.UpsellValidationErrorOccurred -> onUpsellValidationErrorOccurred()
      CheckoutIntent.UpsellValidationErrorDialogClosed -> onUpsellValidationErrorDialogClosed()
      CheckoutIntent.RefreshPriceSummaryPressed -> onRefreshPriceSummaryPressed()
      CheckoutIntent.ShowLoadingOnPriceSummary -> onShowLoadingOnPriceSummary()
    }
  }

  /**
   * Turns any direction into a side effect without changing state.
   */
  fun handleNavigationIntent(intent: CheckoutDirection) {
    launch { emitSideEffect(intent) }
  }

  /**
   * The summary load and the session timer run as separate coroutines, so a summary failure does
   * not stop the countdown.
   */
  init {
    initSummary()
    startSessionTimer()
  }

  override fun onCleared() {
    // Cancels both jobs before the base class runs its own cleanup.
    stopCounter()
    super.onCleared()
  }

  fun setSharedIntentObserver(observer: (CheckoutSharedIntent) -> Unit) {
    // Replaces any earlier observer.
    sharedInjectObserver = observer
  }
}
