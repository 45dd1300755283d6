/*
 * Holds PaymentMethodViewState and turns screen intents and shared checkout intents into use case
 * calls. On creation it requires the saved checkout data and the market currency. It then builds
 * the payment modes from each carrier's available banks and any earlier saved selection, and loads
 * the payment options from the checkout summary. The stored currency gates every later reload of
 * the options. Results leave as state updates, as PaymentMethodDirection side effects for
 * navigation and as CheckoutIntent side effects for the shared price summary.
 */
package pl.valraren.feature.checkout.payment.method

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.checkout.common.mapper.SessionTimerMapper
import pl.valraren.feature.checkout.main.CheckoutIntent
import pl.valraren.feature.checkout.main.CheckoutSharedIntent
import pl.valraren.feature.checkout.payment.method.navigation.PaymentMethodDirection
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel
import pl.valraren.library.repositories.domain.model.checkout.AvailableBanks
import pl.valraren.library.repositories.domain.model.checkout.CheckoutData
import pl.valraren.library.repositories.domain.model.checkout.payment.SelectedPaymentMethod
import pl.valraren.library.repositories.domain.model.market.MarketCurrency
import pl.valraren.library.repositories.domain.usecase.checkout.GetAvailableBanksUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.GetCheckoutSummaryUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedCheckoutDataUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.GetSelectedPaymentMethodUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.SaveSelectedPaymentMethodUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.SetPaymentOptionUseCase
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketCurrencyUseCase
import timber.log.Timber

/**
 * The payment option (full price or advance) and the payment mode (bank) of the order. Changing
 * the option changes the price, so the checkout summary is reloaded; the chosen mode is saved when
 * the user continues to the payment summary.
 */
@HiltViewModel
class PaymentMethodViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val stringResourceResolver: StringResourceResolver,
    private val paymentMethodMapper: PaymentMethodMapper,
    private val getSavedCheckoutDataUseCase: GetSavedCheckoutDataUseCase,
    private val getCheckoutSummaryUseCase: GetCheckoutSummaryUseCase,
    private val getSelectedMarketCurrencyUseCase: GetSelectedMarketCurrencyUseCase,
    private val getAvailableBanksUseCase: GetAvailableBanksUseCase,
    private val setPaymentOptionUseCase: SetPaymentOptionUseCase,
    private val sessionTimerMapper: SessionTimerMapper,
    private val getSelectedPaymentMethodUseCase: GetSelectedPaymentMethodUseCase,
    private val saveSelectedPaymentMethodUseCase: SaveSelectedPaymentMethodUseCase,
) : MviViewModel<PaymentMethodViewState>(PaymentMethodViewState(isLoading = true), mviConfig) {

    /**
     * Set only in loadData. While it is null, loadPaymentOptions does nothing, so a
     * CheckoutSummaryReload that arrives before loading finishes, or after a loading failure, is
     * dropped.
     */
    private var currency: MarketCurrency? = null

    init {
        // Starting here means data loads once per view model instance, not on each recomposition
        // of the screen.
        loadData()
    }

    fun handleIntent(intent: PaymentMethodIntent) {
        when (intent) {
            is PaymentMethodIntent.NavigateUpPressed -> launch {
                emitSideEffect(PaymentMethodDirection.NavigateUp)
            }
            is PaymentMethodIntent.PaymentOptionPressed -> onPaymentOptionPressed(intent.code)
            is PaymentMethodIntent.PaymentModePressed -> onPaymentModePressed(intent.identifier, intent.name)
        }
    }

    /**
     * Any shared intent not listed here falls to the else branch and is ignored.
     */
    fun handleSharedIntent(intent: CheckoutSharedIntent) {
        when (intent) {
            is CheckoutSharedIntent.NavigateToNextScreen -> onNavigateToNextScreen()
            is CheckoutSharedIntent.ShowRefreshSessionBanner -> transform {
                // The banner model is rebuilt from the remaining time on every
                // ShowRefreshSessionBanner, so repeated intents update the shown text.
                copy(sessionBannerUiModel = sessionTimerMapper.mapSessionBanner(intent.remainingTimeMs))
            }
            is CheckoutSharedIntent.HideRefreshSessionBanner -> transform { copy(sessionBannerUiModel = null) }
            is CheckoutSharedIntent.CheckoutSummaryReload -> launch { loadPaymentOptions() }
            else -> Unit
        }
    }

    private fun loadData() {
        launch {
            // Checkout data and currency are required, and a failure of either shows the error
            // state and ends the launch. A failure to read the saved payment method is treated
            // like no saved selection and is passed on as null.
            val checkoutData = getSavedCheckoutDataUseCase(Unit).getOrElse { return@launch showError(it) }
            currency = getSelectedMarketCurrencyUseCase(Unit).getOrElse { return@launch showError(it) }
            val selectedPaymentMethod = getSelectedPaymentMethodUseCase(Unit).getOrNull()
            val paymentModes = paymentMethodMapper.mapToPaymentModes(
                paymentModes = checkoutData.paymentModes,
                availableBanks = getAvailableBanks(checkoutData),
                selectedPaymentMethod = selectedPaymentMethod,
            )
            // Modes are stored before the options load, but they stay hidden behind the loading
            // state until loadPaymentOptions clears isLoading.
            transform { copy(paymentModes = paymentModes) }
            loadPaymentOptions()
        }
    }

    /**
     * Banks of each carrier that has modes with banks; a carrier whose lookup fails keeps all its
     * banks.
     */
    private suspend fun getAvailableBanks(checkoutData: CheckoutData): Map<String, List<AvailableBanks>> =
        checkoutData.paymentModes
            .filter { it.active && it.banks.isNotEmpty() }
            .map { it.paymentCarrier }
            .distinct()
            .associateWith { carrier ->
                getAvailableBanksUseCase(carrier).onFailure(Timber::e).getOrDefault(emptyList())
            }

    /**
     * Success also hides the error state, so a later successful reload recovers the screen from an
     * earlier summary failure.
     */
    private suspend fun loadPaymentOptions() {
        val currency = currency ?: return
        getCheckoutSummaryUseCase(false)
            .onSuccess { summary ->
                val paymentOptions = paymentMethodMapper.mapToPaymentOptions(summary.paymentOptions, currency)
                transform {
                    copy(paymentOptions = paymentOptions, isLoading = false, isScreenStateVisible = false)
                }
            }
            .onFailure { showError(it) }
    }

    private fun onPaymentOptionPressed(code: String) {
        // Pressing the option that is already selected does nothing, which avoids a needless price
        // reload.
        if (viewState.value.paymentOptions.any { it.code == code && it.isSelected }) return
        launch {
            // Interaction is locked for the whole call, and both radio groups stay disabled until
            // the closing transform, which runs after success and after failure alike.
            transform { copy(isScreenInteractionEnabled = false) }
            // Shows loading on the shared price summary; on failure HideLoadingOnPriceSummary
            // undoes it, and on success PriceLoaded starts the reload.
            emitSideEffect(CheckoutIntent.ShowLoadingOnPriceSummary)
            setPaymentOptionUseCase(code)
                .onSuccess {
                    transform {
                        // The selection moves only after the use case succeeds: pressing B while A
                        // is selected gives A false and B true, and on failure A stays selected.
                        copy(paymentOptions = paymentOptions.map { it.copy(isSelected = it.code == code) })
                    }
                    // The checkout view model reloads the summary and then sends CheckoutSummaryReload.
                    emitSideEffect(CheckoutIntent.PriceLoaded)
                }
                .onFailure {
                    Timber.e(it)
                    emitSideEffect(CheckoutIntent.HideLoadingOnPriceSummary)
                }
            transform { copy(isScreenInteractionEnabled = true) }
        }
    }

    private fun onPaymentModePressed(identifier: String, name: String) {
        // The change is local, and nothing is saved until the user continues. Entries that share
        // an identifier but differ in name, the value later saved as the bank code, are told
        // apart. The validation message is cleared at the same time.
        transform {
            copy(
                paymentModes = paymentModes.map {
                    it.copy(isSelected = it.identifier == identifier && it.name == name)
                },
                paymentModeValidationText = "",
            )
        }
    }

    private fun onNavigateToNextScreen() {
        // Takes the first selected mode. When no mode is selected, it shows the validation text
        // and saves nothing.
        val selectedMode = viewState.value.paymentModes.firstOrNull { it.isSelected }
        if (selectedMode == null) {
            transform {
                copy(
                    paymentModeValidationText = stringResourceResolver.getString(
                        R.string.paymentProcess_paymentMethod_list_paymentMethodValidation_helperText
                    )
                )
            }
            return
        }
        // Navigation to the payment summary happens only after the selection is saved; a failure
        // is only logged, and the user stays on this screen.
        launch {
            saveSelectedPaymentMethodUseCase(
                SelectedPaymentMethod(
                    paymentModeIdentifier = selectedMode.identifier,
                    bankCode = selectedMode.name,
                )
            )
                .onSuccess { emitSideEffect(PaymentMethodDirection.ToPaymentSummary) }
                .onFailure(Timber::e)
        }
    }

    /**
     * Clears loading and shows the generic error texts. Only a later successful loadPaymentOptions
     * hides them again.
     */
    private fun showError(error: Throwable) {
        Timber.e(error)
        transform {
            copy(
                isLoading = false,
                isScreenStateVisible = true,
                screenState = ScreenStateUiModel(
                    heading = stringResourceResolver.getString(R.string.common_screenState_genericError_heading),
                    subheading = stringResourceResolver.getString(R.string.common_screenState_genericError_subheading),
                ),
            )
        }
    }
}
