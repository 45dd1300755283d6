/*
 * Renders a destination picker screen in Jetpack Compose, driven by a Hilt view model. The public
 * composable collects the view model's state, hands it to a stateless private overload, and sends
 * navigation side effects to the supplied navigation object. The stateless overload turns every
 * user action (back, clear, select, checkbox toggles) into a DestinationPickerIntent passed
 * through one callback, so the UI itself keeps no selection state. The body shows either a
 * loading/screen-state view or a lazy list built from an options section, a spacer and the
 * destination list.
 */
package pl.valraren.feature.search.destinationpicker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import pl.valraren.core.compose.ActionsEffect
import pl.valraren.core.localization.R
import pl.valraren.feature.search.destinationpicker.model.ListItemUiModel
import pl.valraren.feature.search.destinationpicker.navigation.DestinationPickerDirection
import pl.valraren.feature.search.destinationpicker.navigation.DestinationPickerNavigation
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.appbar.TuiMediumTopAppBar
import pl.valraren.library.design.compose.button.ButtonType
import pl.valraren.library.design.compose.button.TuiButton
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider
import pl.valraren.library.design.compose.list.TuiCheckboxListItem
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.LoadingScreenState

@Composable
internal fun DestinationPickerScreen(
    navigation: DestinationPickerNavigation,
    viewModel: DestinationPickerViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
    // emitted while the screen is in the background is picked up on return rather than recomposed
    // immediately.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // Resolves to the private overload through its named parameters; intent is a method reference,
    // so every UI event reaches the view model's handleIntent unchanged.
    DestinationPickerScreen(
        viewState = viewState,
        intent = viewModel::handleIntent,
    )

    // Only DestinationPickerDirection actions are handled; any other action type falls through the
    // when without effect.
    ActionsEffect(viewModel.sideEffect) { action ->
        when (action) {
            is DestinationPickerDirection -> navigation.navigate(action)
        }
    }
}

@Composable
private fun DestinationPickerScreen(
    viewState: DestinationPickerViewState,
    intent: (DestinationPickerIntent) -> Unit,
) {
    // The bottom bar's buttons receive navigation-bar insets padding so they are not drawn beneath
    // the system navigation bar, while the divider above them spans the full bar.
    TuiScaffold(
        topBar = {
            DestinationPickerTopBar(
                onNavigateBackPressed = { intent(DestinationPickerIntent.NavigateUpPressed) },
            )
        },
        bottomBar = {
            TuiHorizontalDivider()
            DestinationPickerBottomBar(
                onClear = { intent(DestinationPickerIntent.ClearPressed) },
                onSelect = { intent(DestinationPickerIntent.SelectPressed) },
                modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars),
            )
        },
    ) { paddings ->
        if (viewState.isScreenStateVisible) {
            // When isScreenStateVisible is true, the list is not composed at all; Scaffold
            // paddings are applied in both branches so content clears the top and bottom bars.
            LoadingScreenState(
                modifier = Modifier.padding(paddings),
                model = viewState.screenState,
                isLoading = viewState.isLoading,
            )
        } else {
            LazyColumn(
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                modifier = Modifier.padding(paddings),
            ) {
                destinationOptionsSection(intent, viewState)
                item {
                    // Fixed 36dp gap that visually separates the two option checkboxes from the
                    // destination list.
                    Spacer(Modifier.height(36.dp))
                }
                destinationListSection(viewState, intent)
            }
        }
    }
}

private fun LazyListScope.destinationOptionsSection(
    intent: (DestinationPickerIntent) -> Unit,
    viewState: DestinationPickerViewState,
) {
    item {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // All-destinations is always the first row of its group, and it closes the group only
            // when the no-passport row is hidden; with that row available, this one gets isLast
            // false and the no-passport row isLast true. The checked value passed to
            // onCheckedChange is ignored, so the view model decides the resulting state.
            TuiCheckboxListItem(
                checked = viewState.isAllDestinationsCheckBoxSelected,
                label = stringResource(R.string.search_destinationPicker_checkBoxListItem_allDestination_label),
                onCheckedChange = { intent(DestinationPickerIntent.AllDestinationsSelected) },
                isFirst = true,
                isLast = !viewState.isNoPassportCheckBoxAvailable,
            )

            if (viewState.isNoPassportCheckBoxAvailable) {
                TuiCheckboxListItem(
                    checked = viewState.isNoPassportCheckBoxSelected,
                    label = stringResource(R.string.search_destinationPicker_checkBoxListItem_noPassport_label),
                    onCheckedChange = { intent(DestinationPickerIntent.NoPassportDestinationsSelected) },
                    isFirst = false,
                    isLast = true,
                )
            }
        }
    }
}

private fun LazyListScope.destinationListSection(
    viewState: DestinationPickerViewState,
    intent: (DestinationPickerIntent) -> Unit,
) {
    // No key is supplied, so rows are identified by position; inserting or removing an item shifts
    // the identity of every row after it.
    itemsIndexed(
        items = viewState.listItems,
    ) { index, listItem ->
        when (listItem) {
            is ListItemUiModel.Destination -> {
                // Arguments are positional. First/last flags come from the index: with five items,
                // index 0 is first and index 4 (size - 1) is last. Unlike the option rows, the
                // lambda forwards the new checked value along with the item's code.
                TuiCheckboxListItem(
                    listItem.isSelected,
                    listItem.name,
                    { intent(DestinationPickerIntent.DestinationSelected(listItem.code, it)) },
                    Modifier.fillMaxWidth(),
                    index == 0,
                    index == viewState.listItems.size - 1,
                    listItem.isEnabled,
                )
            }
            is ListItemUiModel.Region -> {
                // A region is never flagged first, even at index 0, and is indented 42dp. It sends
                // the same DestinationSelected intent as a destination, so the view model tells
                // them apart only by code.
                TuiCheckboxListItem(
                    listItem.isSelected,
                    listItem.name,
                    { intent(DestinationPickerIntent.DestinationSelected(listItem.code, it)) },
                    Modifier.fillMaxWidth(),
                    false,
                    index == viewState.listItems.size - 1,
                    listItem.isEnabled,
                    PaddingValues(horizontal = 42.dp, vertical = 14.dp),
                )
            }
            is ListItemUiModel.Resort -> {
                // Resorts are indented 58dp, deeper than regions, giving a three-level visual
                // hierarchy: destination, region, resort.
                TuiCheckboxListItem(
                    listItem.isSelected,
                    listItem.name,
                    { intent(DestinationPickerIntent.DestinationSelected(listItem.code, it)) },
                    Modifier.fillMaxWidth(),
                    false,
                    index == viewState.listItems.size - 1,
                    listItem.isEnabled,
                    PaddingValues(horizontal = 58.dp, vertical = 14.dp),
                )
            }
            else -> {}
        }
    }
}

@ScreenPreview
@Composable
private fun PeriodPickerScreenPreview() {
    TuiThemePreview {
    }
}

@Composable
private fun DestinationPickerTopBar(
    onNavigateBackPressed: () -> Unit,
) {
    TuiMediumTopAppBar(
        title = {
            Text(
                text = "",
            )
        },
        navigationIcon = {
            IconButton(
                onClick = onNavigateBackPressed,
            ) {
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}

@Composable
private fun DestinationPickerBottomBar(
    onClear: () -> Unit,
    onSelect: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Insets padding from the caller's modifier is applied before the 16dp padding, so the 16dp
    // sits inside the inset area; the two weight(1f) buttons then split the width left after the
    // 16dp spacer equally.
    Row(
        modifier = modifier.padding(16.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        TuiButton(
            type = ButtonType.Outline,
            text = stringResource(R.string.search_destinationPicker_ctaButton_clear_label),
            modifier = Modifier.weight(1f),
            onClick = onClear,
        )

        Spacer(Modifier.width(16.dp))

        TuiButton(
            type = ButtonType.Filled,
            text = stringResource(R.string.search_destinationPicker_ctaButton_select_label),
            onClick = onSelect,
            modifier = Modifier.weight(1f),
        )
    }
}
