/*
 * Shows a centred, full-screen loading state while checkout launch starts, and passes navigation
 * directions from the view model to the caller's navigation. The stateful overload collects the
 * model's view state, respecting the lifecycle, and renders it through the stateless overload. The
 * preview calls the stateless overload with a default state.
 */
package pl.valraren.feature.checkout.launch

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.core.localization.R
import pl.valraren.feature.checkout.launch.navigation.CheckoutLaunchDirection
import pl.valraren.feature.checkout.launch.navigation.CheckoutLaunchNavigation
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.LoadingScreenState

@Composable
internal fun CheckoutLaunchScreen(
    navigation: CheckoutLaunchNavigation,
    model: CheckoutLaunchViewModel = hiltViewModel(),
) {
    val state by model.viewState.collectAsStateWithLifecycle()

    CheckoutLaunchScreen(state)

    // Keyed on Unit, so lazyInit runs once each time this enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        model.lazyInit()
    }

    // Side effects matching CheckoutLaunchDirection go straight to navigation; the when has no
    // other branch.
    pl.valraren.core.compose.ActionsEffect(model.sideEffect) { action ->
        when (action) {
            is CheckoutLaunchDirection -> navigation.navigate(action)
        }
    }
}

@ScreenPreview
@Composable
private fun ScreenPreview() = TuiThemePreview {
    CheckoutLaunchScreen(
        CheckoutLaunchViewState(),
    )
}

@Composable
internal fun CheckoutLaunchScreen(state: CheckoutLaunchViewState) {
    TuiScaffold { _ ->
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // The loading flag and screen model both come from the view state, so the model alone
            // decides what shows.
            LoadingScreenState(
                modifier = Modifier.fillMaxWidth(),
                model = state.screenState,
                isLoading = state.isLoading,
                loadingText = stringResource(R.string.checkout_launch_loadingScreenState_loading_heading),
            )
        }
    }
}
