/*
 * Router screen UI state; a new instance starts loading with a default screen-state model.
 */
package pl.valraren.feature.checkout.upsell.router

import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

data class UpsellRouterViewState(
    val isLoading: Boolean = true,
    val screenState: ScreenStateUiModel = ScreenStateUiModel()
)
