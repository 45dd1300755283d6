/*
 * Runs the checkout success screen. When the view model is created, it fills the view state with
 * localized texts, an image and an enabled button, then clears the checkout cache in a coroutine
 * and logs any failure. The one intent, pressing close, emits a navigation side effect that leads
 * away from the screen.
 */
package pl.valraren.feature.checkout.result.success

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.checkout.result.success.navigation.CheckoutSuccessDirection
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel
import pl.valraren.library.repositories.domain.usecase.checkout.ClearCheckoutCacheUseCase
import timber.log.Timber
import pl.valraren.core.localization.R as LocalizationR
import pl.valraren.library.design.R as DesignR

@HiltViewModel
class CheckoutSuccessViewModel @Inject
constructor(
    mviConfig: MviConfig,
    private val stringResourceResolver: StringResourceResolver,
    private val clearCheckoutCacheUseCase: ClearCheckoutCacheUseCase,
) : MviViewModel<CheckoutSuccessViewState>(
    initialState = CheckoutSuccessViewState(),
    mviConfig = mviConfig,
) {

    init {
        // Both calls run once, when the view model is created.
        initViewState()
        clearCheckoutCache()
    }

    private fun clearCheckoutCache() = launch {
        // A failure is only logged and leaves the view state untouched, so the success screen
        // looks the same whether or not the cache was cleared.
        clearCheckoutCacheUseCase.invoke(Unit).exceptionOrNull()
            ?.let { Timber.e(it) }
    }

    private fun initViewState() = transform {
        // Strings are turned into text once, here, so the state holds plain text and only the
        // image stays a resource id.
        copy(
            screenState = ScreenStateUiModel(
                heading = stringResourceResolver.getString(LocalizationR.string.paymentProcess_success_screenState_heading),
                subheading = stringResourceResolver.getString(
                    LocalizationR.string.paymentProcess_success_screenState_subheading
                ),
                imageResId = DesignR.drawable.ic_plane_big,
                filledButtonText = stringResourceResolver.getString(
                    LocalizationR.string.paymentProcess_success_screenState_ctaButton_label
                ),
                isFilledButtonEnabled = true,
            ),
        )
    }

    fun handleIntent(intent: CheckoutSuccessIntent) {
        launch {
            when (intent) {
                // The when has one branch because the intent type has just this case; the side
                // effect is sent from inside launch.
                CheckoutSuccessIntent.CloseScreenPressed -> emitSideEffect(
                    CheckoutSuccessDirection.ToMyTui,
                )
            }
        }
    }
}
