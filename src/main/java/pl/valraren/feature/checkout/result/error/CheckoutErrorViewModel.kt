/*
 * Backs the checkout error screen. When created, it fills the view state with localized heading,
 * subheading and button text, and starts clearing the checkout cache. A failure to clear the cache
 * is logged and not shown to the user. The only user intent, closing the screen, becomes a
 * navigate-up side effect for the host to act on.
 */
package pl.valraren.feature.checkout.result.error

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.localization.R.string as SharedString
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.checkout.result.error.navigation.CheckoutErrorDirection
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel
import pl.valraren.library.repositories.domain.usecase.checkout.ClearCheckoutCacheUseCase
import timber.log.Timber

@HiltViewModel
internal class CheckoutErrorViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val stringResourceResolver: StringResourceResolver,
    private val clearCheckoutCacheUseCase: ClearCheckoutCacheUseCase,
) : MviViewModel<CheckoutErrorViewState>(CheckoutErrorViewState(), mviConfig) {

    /**
     * The view state is filled before the cache clear is launched, so the text does not wait on
     * the clear.
     */
    init {
        initViewState()
        clearCheckoutCache()
    }

    private fun clearCheckoutCache() {
        launch {
            val result = clearCheckoutCacheUseCase(Unit)
            // A failed clear is only logged, and the screen state stays unchanged.
            result.onFailure(Timber::e)
        }
    }

    private fun initViewState() {
        transform {
            copy(screenState = ScreenStateUiModel(
                heading = SharedString.paymentProcess_error_screenState_heading.resolve(),
                subheading = SharedString.paymentProcess_error_screenState_subheading.resolve(),
                filledButtonText = SharedString.paymentProcess_error_screenState_ctaButton_label.resolve(),
                isFilledButtonEnabled = true,
            ))
        }
    }

    fun handleIntent(intent: CheckoutErrorIntent) {
        launch {
            when (intent) {
                CheckoutErrorIntent.CloseScreenPressed -> emitSideEffect(CheckoutErrorDirection.NavigateUp)
            }
        }
    }

    /**
     * Turns a string resource id into text through the injected resolver.
     */
    private fun Int.resolve() = stringResourceResolver.getString(this)
}
