/*
 * Connects a screen's inner MVI view model to the shared checkout view model. It registers a
 * callback that receives shared intents, then forwards the inner model's checkout intents and
 * navigation directions to the shared model.
 */
package pl.valraren.feature.checkout.common.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.feature.checkout.main.CheckoutIntent
import pl.valraren.feature.checkout.main.CheckoutSharedIntent
import pl.valraren.feature.checkout.main.CheckoutViewModel
import pl.valraren.feature.checkout.main.navigation.CheckoutDirection

@Composable
internal fun BindWithSharedViewModel(
    sharedViewModel: CheckoutViewModel,
    innerViewModel: MviViewModel<*>,
    receiveSharedIntent: (CheckoutSharedIntent) -> Unit
) {
    // The Unit key runs the registration once on entering composition, not on every recomposition.
    LaunchedEffect(Unit) {
        sharedViewModel.setSharedIntentObserver(receiveSharedIntent)
    }
    // Side effects of any other type are dropped.
    pl.valraren.core.compose.ActionsEffect(innerViewModel.sideEffect) { sideEffect ->
        when (sideEffect) {
            is CheckoutIntent -> sharedViewModel.handleIntent(sideEffect)
            is CheckoutDirection -> sharedViewModel.handleNavigationIntent(sideEffect)
        }
    }
}
