/*
 * Renders a multi-select airport picker in Jetpack Compose, driven by a Hilt-provided view model.
 * The public entry point collects the view model's state with lifecycle awareness and passes it to
 * a stateless screen. It also forwards each emitted side effect to the navigation object. The
 * stateless screen turns every user action into an AirportsPickerIntent sent back through one
 * callback, so no UI code changes the state itself. Depending on isScreenStateVisible, the content
 * is either a loading screen-state view with no bottom bar, or a list with a select-all header,
 * one checkbox row per airport, and Clear/Select buttons.
 */
package pl.valraren.feature.search.airportspicker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.core.localization.R
import pl.valraren.feature.search.airportspicker.navigation.AirportsPickerDirection
import pl.valraren.feature.search.airportspicker.navigation.AirportsPickerNavigation
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.appbar.TuiMediumTopAppBar
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults
import pl.valraren.library.design.compose.appbar.TuiTopAppBarScrollBehavior
import pl.valraren.library.design.compose.button.ButtonType
import pl.valraren.library.design.compose.button.TuiButton
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider
import pl.valraren.library.design.compose.list.TuiCheckboxListItem
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.LoadingScreenState

@Composable
internal fun AirportsPickerScreen(
    navigation: AirportsPickerNavigation,
    model: AirportsPickerViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so a backgrounded screen stops
    // recomposing from new states.
    val state = model.viewState.collectAsStateWithLifecycle()
    // Passing model::handleIntent keeps the inner overload independent of the view model, which
    // lets the preview call it with the default no-op callback.
    AirportsPickerScreen(state = state.value, model::handleIntent)
    // The only side-effect case handled is AirportsPickerDirection, which is handed straight to
    // the navigation object.
    ActionsEffect(model.sideEffect) {
        when (it) {
            is AirportsPickerDirection -> navigation.navigate(it)
        }
    }
}

@Suppress("LongMethod")
@Composable
private fun AirportsPickerScreen(
    state: AirportsPickerViewState,
    intent: (AirportsPickerIntent) -> Unit = {},
) {
    // This scroll behavior only reacts if scroll events reach it; the nestedScroll modifier on the
    // scaffold below supplies them, and without it the medium app bar would never collapse.
    val appBarScrollBehavior = TuiTopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    TuiScaffold(
        modifier = Modifier.nestedScroll(appBarScrollBehavior.nestedScrollConnection),
        topBar = {
            AirportsPickerTopBar(
                scrollBehavior = appBarScrollBehavior,
                onNavigateBackPressed = {
                    intent(AirportsPickerIntent.NavigateUpPressed)
                },
            )
        },
        bottomBar = {
            if (!state.isScreenStateVisible) {
                // The bar is omitted while the screen state is shown, so Clear and Select cannot
                // be pressed when the list is not on screen. The navigation-bar insets padding
                // keeps the buttons above the system navigation bar.
                AirportsPickerBottomBar(
                    onClear = { intent(AirportsPickerIntent.ClearPressed) },
                    onSelect = { intent(AirportsPickerIntent.SelectPressed) },
                    modifier = Modifier
                        .windowInsetsPadding(WindowInsets.navigationBars),
                )
            }
        },
        content = { values ->
            AirportsPickerScaffoldContent(state, values, intent)
        },
    )
}

@Composable
private fun AirportsPickerTopBar(
    scrollBehavior: TuiTopAppBarScrollBehavior,
    onNavigateBackPressed: () -> Unit,
) {
    TuiMediumTopAppBar(
        title = {
            Text(
                stringResource(R.string.search_airportsPicker_topNavbar_heading),
            )
        },
        navigationIcon = {
            IconButton(onClick = onNavigateBackPressed) {
                // A null contentDescription means accessibility services do not announce this
                // icon.
                Icon(
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = null,
                )
            }
        },
        scrollBehavior = scrollBehavior,
    )
}

private fun LazyListScope.airportsPickerHeader(
    viewState: AirportsPickerViewState,
    intent: (AirportsPickerIntent) -> Unit,
) {
    // The checkbox and its 16dp spacer share one lazy item, so the gap scrolls together with the
    // header. isFirst and isLast are both true because the header stands alone as its own group.
    item {
        TuiCheckboxListItem(
            checked = viewState.isSelectAll,
            label = stringResource(
                id = R.string.search_airportsPicker_listItem_selectAll_label,
            ),
            onCheckedChange = { intent(AirportsPickerIntent.SelectAllSelected) },
            isFirst = true,
            isLast = true,
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

private fun LazyListScope.airportItems(
    viewState: AirportsPickerViewState,
    intent: (AirportsPickerIntent) -> Unit,
) {
    // The first/last flags come from the index. For example, with three airports only index 0 is
    // first and only index 2 is last. With a single airport, the one row is both. Toggling a row
    // sends the airport's id, not its position.
    itemsIndexed(viewState.airports) { index, element ->
        TuiCheckboxListItem(
            checked = element.isSelected,
            label = element.name,
            onCheckedChange = { intent(AirportsPickerIntent.AirportSelected(element.id)) },
            isFirst = index == 0,
            isLast = index == viewState.airports.lastIndex,
            enabled = element.isEnabled,
        )
    }
}

@Composable
private fun AirportsPickerBottomBar(
    onClear: () -> Unit,
    onSelect: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The divider is drawn above the row. Both buttons have weight 1f, so they split the width
    // left after the 16dp spacer equally.
    TuiHorizontalDivider()
    Row(
        modifier = modifier
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        TuiButton(
            text = stringResource(R.string.search_airportsPicker_ctaButton_clear_label),
            type = ButtonType.Outline,
            onClick = onClear,
            modifier = Modifier.weight(1f),
        )
        Spacer(modifier = Modifier.width(16.dp))
        TuiButton(
            text = stringResource(R.string.search_airportsPicker_ctaButton_select_label),
            type = ButtonType.Filled,
            onClick = onSelect,
            modifier = Modifier.weight(1f),
        )
    }
}

@Composable
private fun AirportsPickerScaffoldContent(
    viewState: AirportsPickerViewState,
    paddingValues: PaddingValues,
    intent: (AirportsPickerIntent) -> Unit,
) {
    // The same flag also hides the bottom bar, so the loading view and the action buttons never
    // appear together.
    if (viewState.isScreenStateVisible) {
        LoadingScreenState(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues),
            model = viewState.screenState,
            isLoading = viewState.isLoading,
        )
    } else {
        // The modifier padding applies the scaffold's insets, such as the top bar's height.
        // contentPadding adds 16dp inside the scrollable area, so items start inset but can still
        // scroll through that margin.
        LazyColumn(
            modifier = Modifier.padding(paddingValues),
            contentPadding = PaddingValues(16.dp),
        ) {
            airportsPickerHeader(viewState, intent)
            airportItems(viewState, intent)
        }
    }
}

@ScreenPreview
@Composable
private fun AirportsPickerScreenPreview() {
    TuiThemePreview {
        // Only isLoading is set, so every other field takes its default, and intents go to the
        // no-op callback.
        AirportsPickerScreen(state = AirportsPickerViewState(isLoading = false))
    }
}
