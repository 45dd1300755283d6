/*
 * Starts a checkout from the screen's navigation arguments and picks where to navigate. lazyInit
 * runs the flow once: it starts checkout with the offer and insurance upsell codes, and if that
 * succeeds it loads the checkout summary. The main screen is emitted only when both calls succeed;
 * a failure of either emits the error screen.
 */
package pl.valraren.feature.checkout.launch

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.checkout.launch.navigation.CheckoutLaunchDirection
import pl.valraren.library.repositories.domain.usecase.checkout.GetCheckoutSummaryUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.StartCheckoutFlowUseCase

@HiltViewModel
internal class CheckoutLaunchViewModel @Inject constructor(
    mviConfig: MviConfig,
    savedStateHandle: SavedStateHandle,
    private val startCheckoutFlowUseCase: StartCheckoutFlowUseCase,
    private val getCheckoutSummaryUseCase: GetCheckoutSummaryUseCase,
) : MviViewModel<CheckoutLaunchViewState>(
    mviConfig = mviConfig,
    initialState = CheckoutLaunchViewState(),
) {

    /**
     * Both codes are read when the view model is built, so they are fixed before lazyInit can
     * start the flow.
     */
    private val offerCodeArg = CheckoutLaunchFragmentArgs.fromSavedStateHandle(savedStateHandle).offerCode
    private val insuranceUpsellCodeArg = CheckoutLaunchFragmentArgs.fromSavedStateHandle(savedStateHandle).insuranceUpsellCode

    private fun initializeCheckoutFlow() {
        launch {
            startCheckoutFlowUseCase(StartCheckoutFlowUseCase.Input(offerCodeArg, insuranceUpsellCodeArg)).onSuccess {
                getCheckoutSummary()
            }.onFailure { error ->
                emitSideEffect(CheckoutLaunchDirection.ToErrorScreen)
            }
        }
    }

    private suspend fun getCheckoutSummary() {
        // The summary value is not used; only success or failure picks the destination.
        getCheckoutSummaryUseCase(true).onSuccess { checkoutSummary ->
            emitSideEffect(CheckoutLaunchDirection.ToMainScreen)
        }.onFailure {
            emitSideEffect(CheckoutLaunchDirection.ToErrorScreen)
        }
    }

    /**
     * It is set before the flow is launched, so a repeat call made while the first run is still in
     * progress returns early.
     */
    private var isInitialized = false

    /**
     * Only the first call starts the checkout flow; later calls do nothing.
     */
    fun lazyInit() {
        if (isInitialized) return
        isInitialized = true
        initializeCheckoutFlow()
    }
}
