/*
 * Holds the single screen-state model that the success screen draws.
 */
package pl.valraren.feature.checkout.result.success

import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

data class CheckoutSuccessViewState(
    val screenState: ScreenStateUiModel = ScreenStateUiModel(),
)
