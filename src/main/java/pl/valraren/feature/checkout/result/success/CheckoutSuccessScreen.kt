/*
 * Shows the checkout success screen, driven by a view model, and turns its close button into an
 * intent. The public composable collects the view state with lifecycle awareness and sends side
 * effects to navigation. The internal overload takes plain state and an intent callback, so it can
 * be rendered without a view model. The content centers one ScreenState whose filled button sends
 * CloseScreenPressed.
 */
package pl.valraren.feature.checkout.result.success

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.feature.checkout.result.success.navigation.CheckoutSuccessDirection
import pl.valraren.feature.checkout.result.success.navigation.CheckoutSuccessNavigation
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.ScreenState
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

@Composable
fun CheckoutSuccessScreen(
    navigation: CheckoutSuccessNavigation,
    viewModel: CheckoutSuccessViewModel = hiltViewModel(),
) {
    // Collecting with lifecycle awareness pauses state updates while the screen is not at least
    // started.
    CheckoutSuccessScreen(
        viewState = viewModel.viewState.collectAsStateWithLifecycle().value,
        intent = viewModel::handleIntent
    )
    ActionsEffect(
        actions = viewModel.sideEffect,
        onAction = {
            if (it is CheckoutSuccessDirection) {
                navigation.navigate(it)
            }
        },
    )
}

@Composable
internal fun CheckoutSuccessScreen(
    viewState: CheckoutSuccessViewState,
    intent: (CheckoutSuccessIntent) -> Unit
) {
    TuiScaffold {
        val screenState = viewState.screenState
        // All visible text and the button come from screenState; this layer adds no content of its
        // own.
        CheckoutSuccessContent(
            model = screenState,
            modifier = Modifier.fillMaxSize(),
            onClick = { intent(CheckoutSuccessIntent.CloseScreenPressed) },
        )
    }
}

@Composable
private fun CheckoutSuccessContent(
    model: ScreenStateUiModel,
    modifier: Modifier,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Full width inside a centered Box keeps the block vertically centered while it spans the
        // screen.
        ScreenState(
            model = model,
            modifier = Modifier.fillMaxWidth(),
            onFilledButtonClick = onClick,
        )
    }
}

@ScreenPreview
@Composable
private fun ScreenPreview() {
    // Renders checkoutSuccessScreenPreviewContent in the preview theme, with no view model
    // involved.
    TuiThemePreview(checkoutSuccessScreenPreviewContent)
}
