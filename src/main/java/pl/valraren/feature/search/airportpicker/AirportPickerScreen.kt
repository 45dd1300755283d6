/*
 * Shows the airport picker screen. The public entry reads the view model's state and passes it to
 * a stateless screen that takes only a state and an intent callback. It also sends each navigation
 * side effect to the navigation object. The stateless screen builds a scaffold whose top bar
 * collapses as the list scrolls. Its body shows either a screen state or the airport list, and the
 * select button appears only when the list is shown. Each tap goes back to the view model as an
 * AirportPickerIntent, so selection is drawn from view state and not held in these composables.
 */
package pl.valraren.feature.search.airportpicker

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.core.localization.R
import pl.valraren.feature.search.airportpicker.navigation.AirportPickerDirection
import pl.valraren.feature.search.airportpicker.navigation.AirportPickerNavigation
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults
import pl.valraren.library.design.compose.appbar.TuiMediumTopAppBar
import pl.valraren.library.design.compose.appbar.TuiTopAppBarScrollBehavior
import pl.valraren.library.design.compose.button.ButtonType
import pl.valraren.library.design.compose.button.TuiButton
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider
import pl.valraren.library.design.compose.list.TuiRadioListItem
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.LoadingScreenState

@Composable
internal fun AirportPickerScreen(
    navigation: AirportPickerNavigation,
    model: AirportPickerViewModel = hiltViewModel(),
) {
    // Collection runs only while the lifecycle is at least STARTED, so a screen in the background
    // does not recompose on state updates.
    val state by model.viewState.collectAsStateWithLifecycle()
    AirportPickerScreen(
        state = state,
        intent = model::handleIntent,
    )
    // The when has a single branch, so only side effects that are an AirportPickerDirection reach
    // navigation.navigate.
    pl.valraren.core.compose.ActionsEffect(model.sideEffect) {
        when (it) {
            is AirportPickerDirection -> navigation.navigate(it)
        }
    }
}

/**
 * Defaulting intent to a no-op lets the preview call this with a state alone.
 */
@Composable
private fun AirportPickerScreen(
    state: AirportPickerViewState,
    intent: (AirportPickerIntent) -> Unit = {},
) {
    // The same behaviour object must go to both the scaffold's nestedScroll modifier and the top
    // bar; the list's scroll reaches the bar only through that connection.
    val scrollBehaviour = TuiTopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    TuiScaffold(
        modifier = Modifier.nestedScroll(scrollBehaviour.nestedScrollConnection),
        topBar = {
            AirportPickerTopBar(
                behavior = scrollBehaviour,
                onNavigateBackPressed = { intent(AirportPickerIntent.NavigateUpPressed) },
            )
        },
        bottomBar = {
            if (state.isScreenStateVisible.not()) {
                // Hidden while a screen state is shown, so Select cannot be pressed before the
                // list exists. The navigation bar inset padding keeps the button above the system
                // bar.
                AirportPickerBottomBar(
                    onSelect = { intent(AirportPickerIntent.SelectPressed) },
                    modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars),
                )
            }
        },
    ) { values ->
        AirportPickerScaffoldContent(
            state = state,
            values = values,
            intent = intent,
        )
    }
}

@Composable
private fun AirportPickerScaffoldContent(
    state: AirportPickerViewState,
    values: PaddingValues,
    intent: (AirportPickerIntent) -> Unit,
) {
    // This flag also gates the bottom bar, so the body and the bar always switch together.
    if (state.isScreenStateVisible) {
        // isLoading is passed by position as the third argument.
        LoadingScreenState(
            modifier = Modifier
                .fillMaxWidth()
                .padding(values),
            model = state.screenState,
            state.isLoading,
        )
    } else {
        // The scaffold padding keeps the list clear of both bars. The 16dp contentPadding is
        // inside the scrolling area.
        LazyColumn(
            modifier = Modifier.padding(values),
            contentPadding = PaddingValues(16.dp),
        ) {
            // The header is emitted first, so the "any airport" row is always the top entry of the
            // list.
            airportPickerHeader(
                viewState = state,
                intent = intent,
            )
            airportItems(
                viewState = state,
                intent = intent,
            )
        }
    }
}

@Composable
private fun AirportPickerTopBar(
    behavior: TuiTopAppBarScrollBehavior,
    onNavigateBackPressed: () -> Unit,
) {
    TuiMediumTopAppBar(
        title = { Text(stringResource(R.string.search_airportPicker_title)) },
        scrollBehavior = behavior,
        navigationIcon = {
            IconButton(onClick = onNavigateBackPressed) {
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = null,
                )
            }
        },
    )
}

/**
 * Each row gets its first and last flags from its index, which gives the group its outer edges.
 * With three airports only index 0 is first and only index 2 is last. A single airport is both.
 */
private fun LazyListScope.airportItems(
    viewState: AirportPickerViewState,
    intent: (AirportPickerIntent) -> Unit,
) = itemsIndexed(
    items = viewState.airports,
) { index, model ->
    TuiRadioListItem(
        selected = model.isSelected,
        label = model.name,
        onSelected = { intent(AirportPickerIntent.AirportSelected(model.id)) },
        isFirst = index == 0,
        isLast = index == viewState.airports.lastIndex,
    )
}

/**
 * A single item whose row is both first and last, so it is drawn as a group on its own. The Spacer
 * inside the same item separates it from the airport rows.
 */
private fun LazyListScope.airportPickerHeader(
    viewState: AirportPickerViewState,
    intent: (AirportPickerIntent) -> Unit,
) = item {
    TuiRadioListItem(
        selected = viewState.isAnyAirportSelected,
        label = stringResource(R.string.search_airportPicker_listItem_anyAirport_label),
        onSelected = { intent(AirportPickerIntent.AnyAirportSelected) },
        isFirst = true,
        isLast = true,
    )
    Spacer(modifier = Modifier.height(16.dp))
}

@Composable
private fun AirportPickerBottomBar(
    onSelect: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The divider is emitted before the padded box, which separates the list from the button.
    TuiHorizontalDivider()
    Box(
        modifier = modifier.padding(16.dp),
    ) {
        TuiButton(
            text = stringResource(R.string.search_airportsPicker_ctaButton_select_label),
            type = ButtonType.Filled,
            onClick = onSelect,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Shows the default view state with the no-op intent.
 */
@ScreenPreview
@Composable
private fun AirportPickerScreenPreview() {
    TuiThemePreview {
        AirportPickerScreen(
            state = AirportPickerViewState(),
        )
    }
}
