/*
 * Screen state for the checkout launch, which starts out loading with a default screen state
 * model.
 */
package pl.valraren.feature.checkout.launch

import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

internal data class CheckoutLaunchViewState(
    val isLoading: Boolean = true,
    val screenState: ScreenStateUiModel = ScreenStateUiModel(),
)
