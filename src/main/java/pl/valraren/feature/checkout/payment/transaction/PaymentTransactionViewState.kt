/*
 * Immutable view state that by default has no page to load, is not loading, and shows a default
 * screen-state model.
 */
package pl.valraren.feature.checkout.payment.transaction

import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

data class PaymentTransactionViewState(
    val pageToLoad: String = "",
    val isPageLoading: Boolean = false,
    val isScreenStateVisible: Boolean = true,
    val screenState: ScreenStateUiModel = ScreenStateUiModel()
)
