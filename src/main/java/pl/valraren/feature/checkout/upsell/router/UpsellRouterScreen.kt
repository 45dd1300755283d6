/*
 * Shows the upsell router as a centered loading or screen-state view and turns view model side
 * effects into navigation. The public composable collects the view model's state and passes it to
 * a private stateless overload that draws it inside a scaffold. On each resume it calls
 * model.lazyInit(), and each UpsellRouterDirection emitted on sideEffect goes to
 * UpsellRouterNavigation. The preview calls the stateless overload directly, so it needs no view
 * model or navigator.
 */
package pl.valraren.feature.checkout.upsell.router

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.annotation.RootNavGraph
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.core.compose.OnLifecycleEvent
import pl.valraren.feature.checkout.upsell.router.navigation.UpsellRouterDirection
import pl.valraren.feature.checkout.upsell.router.navigation.UpsellRouterNavigation
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.LoadingScreenState

@ScreenPreview
@Composable
private fun ScreenPreview() = TuiThemePreview {
    UpsellRouterScreen(state = UpsellRouterViewState(false))
}

/**
 * start = true makes this the first destination of the root navigation graph.
 */
@RootNavGraph(start = true)
@Composable
fun UpsellRouterScreen(
    navigator: DestinationsNavigator,
    navigation: UpsellRouterNavigation = UpsellRouterNavigation(navigator),
    model: UpsellRouterViewModel = hiltViewModel(),
) {
    // Collection is lifecycle-aware, and reading .value here recomposes this call on every new
    // view state.
    UpsellRouterScreen(model.viewState.collectAsStateWithLifecycle().value)

    // This runs on every ON_RESUME, not only the first, so returning to the screen calls lazyInit
    // again and repeated calls are left to lazyInit.
    OnLifecycleEvent { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) model.lazyInit()
    }

    // The when has one branch, so an action of any other type emitted on sideEffect is ignored
    // until a branch is added.
    ActionsEffect(model.sideEffect) { action ->
        when (action) {
            is UpsellRouterDirection -> navigation.navigate(action)
        }
    }
}

@Composable
private fun UpsellRouterScreen(state: UpsellRouterViewState) {
    TuiScaffold {
        // Full-size Box with centered content keeps the full-width state view vertically centered
        // on screen.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            LoadingScreenState(
                modifier = Modifier.fillMaxWidth(),
                model = state.screenState,
                isLoading = state.isLoading
            )
        }
    }
}
