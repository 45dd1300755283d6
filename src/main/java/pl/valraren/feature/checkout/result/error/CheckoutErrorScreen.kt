/*
 * Renders the checkout error screen. The first overload reads state from its Hilt view model,
 * hands it and the view model's intent handler to the second overload, and routes navigation side
 * effects. The second overload needs no view model, so the preview can call it directly. It draws
 * a centered ScreenState inside the scaffold and turns its filled-button click into a
 * CloseScreenPressed intent.
 */
package pl.valraren.feature.checkout.result.error

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.feature.checkout.result.error.navigation.CheckoutErrorDirection
import pl.valraren.feature.checkout.result.error.navigation.CheckoutErrorNavigation
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.ScreenState
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

@Composable
internal fun CheckoutErrorScreen(
    navigation: CheckoutErrorNavigation,
    viewModel: CheckoutErrorViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so no state updates arrive while the
    // screen is stopped.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    CheckoutErrorScreen(viewState, viewModel::handleIntent)

    // Each side effect that is a CheckoutErrorDirection is passed straight to navigation.navigate.
    pl.valraren.core.compose.ActionsEffect(viewModel.sideEffect) {
        when (it) {
            is CheckoutErrorDirection -> navigation.navigate(it)
        }
    }
}

@ScreenPreview
@Composable
private fun ScreenPreview() = TuiThemePreview {
    // Uses default state and a no-op intent handler, so clicks in the preview do nothing.
    CheckoutErrorScreen(viewState = CheckoutErrorViewState(), intent = {})
}

@Composable
internal fun CheckoutErrorScreen(
    viewState: CheckoutErrorViewState,
    intent: (CheckoutErrorIntent) -> Unit,
) {
    TuiScaffold {
        CheckoutErrorContent(
            viewState.screenState,
            Modifier.fillMaxSize(),
        ) {
            // The filled button is the only action, and it always sends CloseScreenPressed.
            intent(CheckoutErrorIntent.CloseScreenPressed)
        }
    }
}

@Composable
private fun CheckoutErrorContent(
    model: ScreenStateUiModel,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Fills the width but wraps its height, so the Box centers it vertically.
        ScreenState(
            model = model,
            modifier = Modifier.fillMaxWidth(),
            onFilledButtonClick = onClick
        )
    }
}
