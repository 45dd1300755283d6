/*
 * Shows the launch screen. The public overload gets LaunchViewModel from Hilt, collects its view
 * state and passes it to a private stateless overload. That overload draws a loader animation and
 * at most one update dialog. Button presses in the dialogs and a market-selection result go back
 * to the view model as LaunchIntent values, and LaunchDirection side effects are passed to the
 * navigation.
 */
package pl.valraren.feature.launch

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.core.compose.OnLifecycleEvent
import pl.valraren.core.localization.R
import pl.valraren.feature.launch.navigation.LaunchDirection
import pl.valraren.feature.launch.navigation.LaunchNavigation
import pl.valraren.library.design.compose.animation.LottieAnimation
import pl.valraren.library.design.compose.dialog.TuiBasicDialogWithButtons
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.navigation.compose.GetNavigationResult
import pl.valraren.navigation.result.MarketNavigationResult

/**
 * The preview uses the stateless overload with a default LaunchViewState, so its intent lambda is
 * the empty default and nothing reaches a view model.
 */
@ScreenPreview
@Composable
private fun LaunchPreview() {
    TuiThemePreview {
        LaunchScreen(viewState = LaunchViewState())
    }
}

@Composable
fun LaunchScreen(
    navigation: LaunchNavigation,
    viewModel: LaunchViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, so state changes during that time
    // are not drawn until the screen starts again.
    val state by viewModel.viewState.collectAsStateWithLifecycle()

    LaunchScreen(
        viewState = state,
        intent = { viewModel.handleIntent(it) }
    )

    // Only LaunchDirection effects are handled here, and any other effect type falls through the
    // when with no action.
    pl.valraren.core.compose.ActionsEffect(viewModel.sideEffect) { effect ->
        when (effect) {
            is LaunchDirection -> navigation.navigate(effect)
        }
    }

    OnLifecycleEvent { _, event ->
        when (event) {
            // This fires on every ON_START, not just the first one, so lazyInit is called again
            // each time the screen comes back to the started state.
            Lifecycle.Event.ON_START -> viewModel.lazyInit()
            else -> Unit
        }
    }

    pl.valraren.navigation.compose.GetNavigationResult(navigation.marketSelectResult) {
        // Any result that is not Success, whatever its variant, is treated as a canceled market
        // selection.
        if (it !is MarketNavigationResult.Success) {
            viewModel.handleIntent(LaunchIntent.MarketSelectionCanceled)
        }
    }
}

@Composable
private fun LaunchScreenDialogs(
    dialog: LaunchScreenDialogType,
    intent: (LaunchIntent) -> Unit
) {
    // Each dialog type sends its own pair of intents, so the view model can tell a confirm or
    // dismiss on the forced-update dialog apart from the same action on the optional one.
    when (dialog) {
        is LaunchScreenDialogType.ForceUpdateDialog -> {
            TuiBasicDialogWithButtons(
                message = stringResource(R.string.start_basicDialog_appVersionExpired_body),
                confirmButtonText = stringResource(R.string.start_basicDialogCtaButton_appVersionExpiredConfirm_label),
                dismissButtonText = stringResource(R.string.start_basicDialogCtaButton_appVersionExpiredDismiss_label),
                onConfirmationButtonClicked = { intent(LaunchIntent.ForceUpdateConfirmPressed) },
                onDismiss = { intent(LaunchIntent.ForceUpdateDismissPressed) }
            )
        }

        is LaunchScreenDialogType.OptionalUpdateDialog -> {
            TuiBasicDialogWithButtons(
                message = stringResource(R.string.start_basicDialog_updateAppVersion_body),
                confirmButtonText = stringResource(R.string.start_basicDialogCtaButton_updateAppVersionYes_label),
                dismissButtonText = stringResource(R.string.start_basicDialogCtaButton_updateAppVersionNo_label),
                onConfirmationButtonClicked = { intent(LaunchIntent.OptionalUpdateConfirmPressed) },
                onDismiss = { intent(LaunchIntent.OptionalUpdateDismissPressed) }
            )
        }
    }
}

@Composable
private fun LaunchScreen(
    viewState: LaunchViewState,
    intent: (LaunchIntent) -> Unit = {}
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // When the flag is set, the loader is drawn 120 dp square, centered by the surrounding
        // Box.
        if (viewState.showProgressBar) {
            LottieAnimation(
                animationRawResId = pl.valraren.library.design.R.raw.anim_tui_loader,
                modifier = Modifier.size(120.dp)
            )
        }

        // A null dialog shows nothing, and since the state holds a single value, at most one
        // dialog is on screen at a time, drawn over the loader.
        viewState.currentStatusDialog?.let { LaunchScreenDialogs(it, intent) }
    }
}
