/*
 * Places an order as soon as the screen's view model is created, then opens the payment page it
 * returns. The order result drives control flow. On success, a purchase analytics event is sent
 * first, and then the redirect URI is written into the view state as the page to load. On failure,
 * the user is sent to the checkout error screen. After that, user and web-page intents either emit
 * navigation side effects or update the page-loading flags.
 */
package pl.valraren.feature.checkout.payment.transaction

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.checkout.main.navigation.CheckoutDirection
import pl.valraren.feature.checkout.payment.transaction.navigation.PaymentTransactionDirection
import pl.valraren.library.repositories.domain.model.checkout.order.PlaceOrderSummary
import pl.valraren.library.repositories.domain.usecase.checkout.GetCheckoutSummaryUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedCheckoutDataUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.GetSelectedPaymentMethodUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.PlaceOrderUseCase
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketCurrencyUseCase
import timber.log.Timber

@HiltViewModel
class PaymentTransactionViewModel @Inject internal constructor(
    mviConfig: MviConfig,
    private val placeOrderUseCase: PlaceOrderUseCase,
    private val getSavedCheckoutDataUseCase: GetSavedCheckoutDataUseCase,
    private val getCheckoutSummaryUseCase: GetCheckoutSummaryUseCase,
    private val getSelectedMarketCurrencyUseCase: GetSelectedMarketCurrencyUseCase,
    private val getSelectedPaymentMethodUseCase: GetSelectedPaymentMethodUseCase,
    private val paymentTransactionAnalytics: PaymentTransactionAnalytics,
) : MviViewModel<PaymentTransactionViewState>(PaymentTransactionViewState(), mviConfig) {

    /**
     * Placing the order starts from construction rather than from an intent, so each new instance
     * places one order.
     */
    init {
        placeOrder()
    }

    private fun placeOrder() {
        launch {
            // The use case returns a Result. Success continues to analytics and page loading,
            // while a failure only navigates to the checkout error screen and no page is loaded.
            val result = placeOrderUseCase(Unit)
            when {
                result.isSuccess -> handleOrderResult(result.getOrThrow())
                result.exceptionOrNull() != null -> { emitSideEffect(CheckoutDirection.ToCheckoutError) }
            }
        }
    }

    /**
     * Analytics is awaited first, so the page URL reaches the state only after the four lookups
     * finish. Their failures are caught there, so they never stop the page from loading.
     */
    private suspend fun handleOrderResult(orderSummary: PlaceOrderSummary) {
        sendCheckoutPurchaseAnalyticsEvent(orderSummary = orderSummary)
        loadPaymentWebPage(orderSummary.paymentInformation.redirectUri)
    }

    /**
     * Only this method writes pageToLoad, and the view reads the redirect URI from that field.
     */
    private fun loadPaymentWebPage(redirectUri: String) {
        transform {
            copy(
                pageToLoad = redirectUri
            )
        }
    }

    private suspend fun sendCheckoutPurchaseAnalyticsEvent(
        orderSummary: PlaceOrderSummary,
    ) {
        // The four lookups run one after another before the event is built. Their Results are
        // unwrapped only inside runCatching, so any failed lookup is logged and skips the event.
        val savedCheckoutData = getSavedCheckoutDataUseCase(Unit)
        val checkoutSummary = getCheckoutSummaryUseCase(false)
        val selectedMarketCurrency = getSelectedMarketCurrencyUseCase(Unit)
        val selectedPaymentMethod = getSelectedPaymentMethodUseCase(Unit)
        runCatching {
            paymentTransactionAnalytics.sendPurchaseEvent(
                checkoutData = savedCheckoutData.getOrThrow(),
                checkoutSummary = checkoutSummary.getOrThrow(),
                marketCurrency = selectedMarketCurrency.getOrThrow(),
                orderSummary = orderSummary,
                selectedPaymentMethod = selectedPaymentMethod.getOrThrow()
            )
        }.onFailure { error ->
            Timber.e(error, "Log payment purchase event error.")
        }
    }

    /**
     * Each loading change also hides the full-screen state, so once the payment page starts
     * loading only the page and its loading strip are shown.
     */
    internal fun toggleProgress(isPageLoading: Boolean) {
        transform {
            copy(
                isPageLoading = isPageLoading,
                isScreenStateVisible = false
            )
        }
    }

    /**
     * Each intent is handled in its own launched coroutine. Three intents only emit a navigation
     * side effect, while page-loading changes go through toggleProgress.
     */
    fun handleIntent(intent: PaymentTransactionIntent) {
        launch {
            when (intent) {
                is PaymentTransactionIntent.NavigateUpPressed -> {
                    emitSideEffect(PaymentTransactionDirection.NavigateUp)
                }
                is PaymentTransactionIntent.PaymentSucceeded -> {
                    emitSideEffect(PaymentTransactionDirection.ToSuccessSuccess)
                }
                is PaymentTransactionIntent.PaymentFailed -> {
                    emitSideEffect(PaymentTransactionDirection.ToFailureScreen)
                }
                is PaymentTransactionIntent.PageIsLoading -> {
                    toggleProgress(intent.isLoading)
                }
            }
        }
    }
}
