/*
 * Shows a picker for choosing one departure. The public entry point reads the view model's state
 * and passes it, with a remembered snackbar host and the model's intent handler, to a stateless
 * overload that lays out the screen. User actions go back to the model only as
 * DepartureConfiguratorIntent values. The model answers through new state and through its
 * side-effect stream, which two effect blocks read: one navigates and one shows an error snackbar.
 * The body shows either a loading or status view, or a radio list of departures, and the select
 * button appears only when the state enables it.
 */
package pl.valraren.feature.hotelcard.configurator.departure

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.Icon
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.core.localization.R
import pl.valraren.feature.hotelcard.configurator.departure.navigation.DepartureConfigurationDirection
import pl.valraren.feature.hotelcard.configurator.departure.navigation.DepartureConfiguratorNavigation
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.appbar.TuiMediumTopAppBar
import pl.valraren.library.design.compose.button.ButtonType
import pl.valraren.library.design.compose.button.TuiButton
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider
import pl.valraren.library.design.compose.list.TuiRadioListItem
import pl.valraren.library.design.compose.messages.TuiSnackbarHost
import pl.valraren.library.design.compose.messages.TuiSnackbarType
import pl.valraren.library.design.compose.messages.showTuiSnackbar
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.LoadingScreenState

@Composable
fun DepartureConfiguratorScreen(
    navigation: DepartureConfiguratorNavigation,
    model: DepartureConfiguratorViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // updates pause in the background and resume when the screen returns.
    val state by model.viewState.collectAsStateWithLifecycle()
    // remember keeps one host across recompositions, so a snackbar already showing is not lost.
    // The same instance is shared by the scaffold's snackbarHost slot and the error effect below.
    val snackbarHostState = remember { SnackbarHostState() }

    // The overload receives only plain values and a callback, with no view model, so its layout
    // can be rendered from any given DepartureConfiguratorViewState.
    DepartureConfiguratorScreen(
        viewState = state,
        snackbarHostState = snackbarHostState,
        onIntent = model::handleIntent
    )

    // This collector acts only on DepartureConfigurationDirection values and passes each one to
    // the navigation contract. The when has no else branch, so it ignores every other side effect.
    ActionsEffect(model.sideEffect) {
        when (it) {
            is DepartureConfigurationDirection -> navigation.navigate(it)
        }
    }

    // This second collector reads the same stream but acts only on ShowErrorSnackBar. It shows
    // that effect's message in the Error style on the shared host.
    ActionsEffect(model.sideEffect) {
        when (it) {
            is DepartureConfiguratorSideEffect.ShowErrorSnackBar -> {
                snackbarHostState.showTuiSnackbar(
                    message = it.message,
                    type = TuiSnackbarType.Error
                )
            }
        }
    }
}

@Composable
internal fun DepartureConfiguratorScreen(
    viewState: DepartureConfiguratorViewState,
    snackbarHostState: SnackbarHostState,
    onIntent: (DepartureConfiguratorIntent) -> Unit,
) {
    TuiScaffold(
        topBar = {
            DepartureConfiguratorTopBar(
                title = stringResource(R.string.hotelCard_departureConfigurator_topNavbar_heading),
                onNavigateBackPressed = { onIntent(DepartureConfiguratorIntent.NavigateUpPressed) }
            )
        },
        bottomBar = {
            if (viewState.isSelectButtonVisible) {
                // The divider and button are drawn only while isSelectButtonVisible is true.
                // Otherwise the bottom bar slot stays empty.
                TuiHorizontalDivider()
                DepartureConfiguratorBottomBar(
                    onButtonClick = { onIntent(DepartureConfiguratorIntent.SelectButtonClick) }
                )
            }
        },
        snackbarHost = { TuiSnackbarHost(snackbarHostState) }
    ) {
        // isScreenStateVisible takes priority. While it is true, the list is not composed at all,
        // and the scaffold's inner padding goes unused.
        if (viewState.isScreenStateVisible) {
            DepartureConfiguratorScreenState(viewState)
        } else {
            DepartureConfiguratorList(
                viewState = viewState,
                innerPadding = it,
                onIntent = onIntent
            )
        }
    }
}

@Composable
private fun DepartureConfiguratorTopBar(
    title: String,
    onNavigateBackPressed: () -> Unit,
) {
    TuiMediumTopAppBar(
        title = { Text(text = title) },
        navigationIcon = {
            IconButton(onClick = onNavigateBackPressed) {
                Icon(
                    painter = painterResource(id = pl.valraren.library.design.R.drawable.ic_close_1_5),
                    contentDescription = null
                )
            }
        }
    )
}

@Composable
private fun DepartureConfiguratorBottomBar(
    onButtonClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.navigationBars)
            .padding(16.dp)
    ) {
        TuiButton(
            text = stringResource(R.string.hotelCard_departureConfigurator_ctaButton_select_label),
            type = ButtonType.Filled,
            onClick = onButtonClick,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
private fun DepartureConfiguratorList(
    viewState: DepartureConfiguratorViewState,
    innerPadding: PaddingValues,
    onIntent: (DepartureConfiguratorIntent) -> Unit,
) {
    // The scaffold padding comes first so the list clears the top and bottom bars. The extra 16dp
    // then insets the items from those edges.
    LazyColumn(
        modifier = Modifier
            .padding(innerPadding)
            .padding(16.dp)
    ) {
        // The index is used only to mark the list edges. With three departures, index 0 gets
        // isFirst and index 2 gets isLast. A single departure gets both. Selecting an item sends
        // its offerCode, not its position.
        itemsIndexed(
            items = viewState.departures
        ) { index, departure ->
            TuiRadioListItem(
                selected = departure.isSelected,
                label = departure.label,
                onSelected = { onIntent(DepartureConfiguratorIntent.DepartureSelected(departure.offerCode)) },
                isFirst = index == 0,
                isLast = index == viewState.departures.size - 1
            )
        }
    }
}

@Composable
private fun DepartureConfiguratorScreenState(
    viewState: DepartureConfiguratorViewState,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // isLoading and screenState are both forwarded, and the surrounding Box centres the result
        // in the full screen area.
        LoadingScreenState(
            isLoading = viewState.isLoading,
            model = viewState.screenState,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@ScreenPreview
@Composable
private fun ScreenPreview() {
    TuiThemePreview {
    }
}
