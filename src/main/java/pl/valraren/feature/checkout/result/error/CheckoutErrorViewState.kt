/*
 * Holds the error screen's state, starting from a default screen-state model.
 */
package pl.valraren.feature.checkout.result.error

import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

internal data class CheckoutErrorViewState(
    val screenState: ScreenStateUiModel = ScreenStateUiModel(),
)
