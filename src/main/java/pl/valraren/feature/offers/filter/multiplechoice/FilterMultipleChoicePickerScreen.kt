/*
 * Shows a multiple-choice filter picker: a collapsing top bar with a heading and a back button, a
 * list of checkbox rows, and a bottom bar with clear and save buttons. The stateful overload reads
 * the view model's state and hands it, together with the model's intent handler, to the stateless
 * overload. Every user action is sent as an intent object, and the screen never changes state on
 * its own. Side effects from the view model reach navigation only when they are navigation
 * directions. While a screen state is visible, it replaces the list and the bottom bar is hidden.
 */
package pl.valraren.feature.offers.filter.multiplechoice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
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
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.core.localization.R
import pl.valraren.feature.offers.filter.multiplechoice.navigation.FilterMultipleChoicePickerDirection
import pl.valraren.feature.offers.filter.multiplechoice.navigation.FilterMultipleChoicePickerNavigation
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

/**
 * Stateful entry point: unless a model is passed in, hiltViewModel supplies one, and the state and
 * effect streams are wired to the stateless overload.
 */
@Composable
internal fun FilterMultipleChoicePickerScreen(
    navigation: FilterMultipleChoicePickerNavigation,
    model: FilterMultipleChoicePickerViewModel = hiltViewModel(),
) {
    // Collection follows the lifecycle, so no state is gathered while the screen is not at least
    // started; each new value triggers recomposition.
    val viewState by model.viewState.collectAsStateWithLifecycle()

    FilterMultipleChoicePickerScreen(
        viewState = viewState,
        intent = model::handleIntent,
    )
    // Effects that are not FilterMultipleChoicePickerDirection are dropped here, so only direction
    // objects reach navigation.
    ActionsEffect(
        actions = model.sideEffect,
        onAction = { action ->
            if (action is FilterMultipleChoicePickerDirection) {
                navigation.navigate(action)
            }
        },
    )
}

/**
 * Stateless overload: the no-op intent default lets previews render from a bare view state without
 * a view model.
 */
@Composable
internal fun FilterMultipleChoicePickerScreen(
    viewState: FilterMultipleChoicePickerViewState,
    intent: (FilterMultipleChoicePickerIntent) -> Unit = {},
) {
    // The scaffold's nestedScroll and the top bar share this one behavior object, so scrolling the
    // list drives the bar's collapse; without the connection on the scaffold, the bar would stay
    // expanded.
    val topAppBarScrollBehavior = TuiTopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    TuiScaffold(
        modifier = Modifier.nestedScroll(topAppBarScrollBehavior.nestedScrollConnection),
        topBar = {
            FilterMultipleChoicePickerTopBar(
                scrollBehavior = topAppBarScrollBehavior,
                heading = viewState.heading,
                onNavigateBackPressed = { intent(FilterMultipleChoicePickerIntent.NavigateUpPressed) },
            )
        },
        bottomBar = {
            if (viewState.isScreenStateVisible.not()) {
                TuiHorizontalDivider()
                // Navigation-bar insets keep the buttons above the system navigation bar.
                FilterMultipleChoicePickerBottomBar(
                    modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars),
                    onSavePressed = { intent(FilterMultipleChoicePickerIntent.SavePressed) },
                    onClearPressed = { intent(FilterMultipleChoicePickerIntent.ClearPressed) },
                )
            }
        },
        content = { paddingValues ->
            FilterMultipleChoicePickerScaffoldContent(viewState, paddingValues, intent)
        },
    )
}

@Composable
private fun FilterMultipleChoicePickerTopBar(
    scrollBehavior: TuiTopAppBarScrollBehavior,
    heading: String,
    onNavigateBackPressed: () -> Unit,
) {
    TuiMediumTopAppBar(
        title = {
            Text(text = heading)
        },
        navigationIcon = {
            IconButton(onClick = onNavigateBackPressed) {
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = null,
                )
            }
        },
        scrollBehavior = scrollBehavior,
    )
}

@Composable
private fun FilterMultipleChoicePickerBottomBar(
    onSavePressed: () -> Unit,
    onClearPressed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both buttons carry weight 1f, so they split whatever width is left after the 16dp spacer
    // evenly.
    Row(
        modifier = modifier.padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        TuiButton(
            text = stringResource(R.string.offers_filterMultipleChoicePicker_ctaButton_clear_label),
            type = ButtonType.Outline,
            onClick = onClearPressed,
            modifier = Modifier.weight(1f),
        )
        Spacer(modifier = Modifier.width(16.dp))
        TuiButton(
            text = stringResource(R.string.offers_filterMultipleChoicePicker_ctaButton_save_label),
            type = ButtonType.Filled,
            onClick = onSavePressed,
            modifier = Modifier.weight(1f),
        )
    }
}

@Composable
private fun FilterMultipleChoicePickerScaffoldContent(
    viewState: FilterMultipleChoicePickerViewState,
    paddingValues: PaddingValues,
    intent: (FilterMultipleChoicePickerIntent) -> Unit,
) {
    // The isScreenStateVisible flag picks the branch; isLoadingVisible only affects how the screen
    // state draws itself.
    if (viewState.isScreenStateVisible) {
        LoadingScreenState(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues),
            model = viewState.screenState,
            isLoading = viewState.isLoadingVisible,
        )
    } else {
        // The scaffold padding keeps the list clear of both bars, and contentPadding adds a 16dp
        // inset inside the scrollable area.
        LazyColumn(
            contentPadding = PaddingValues(16.dp),
            modifier = Modifier.padding(paddingValues),
        ) {
            filterValuesItems(viewState, intent)
        }
    }
}

/**
 * Each row learns its position from the index: with three values, index 0 gets isFirst, index 2
 * gets isLast, and a single value gets both. A row does not toggle itself. It sends the value code
 * with the new checked flag and shows item.isChecked, so a change only appears once the view model
 * emits updated state.
 */
private fun LazyListScope.filterValuesItems(
    viewState: FilterMultipleChoicePickerViewState,
    intent: (FilterMultipleChoicePickerIntent) -> Unit,
) {
    itemsIndexed(
        items = viewState.filterValues,
    ) { index, item ->
        TuiCheckboxListItem(
            checked = item.isChecked,
            label = item.label,
            isFirst = index == 0,
            isLast = index == viewState.filterValues.lastIndex,
            onCheckedChange = { isChecked ->
                intent(
                    FilterMultipleChoicePickerIntent.FilterValueChecked(
                        code = item.filterValueCode,
                        isChecked = isChecked,
                    ),
                )
            },
        )
    }
}

/**
 * Only the heading is set; every other field comes from the view state's defaults.
 */
@ScreenPreview
@Composable
private fun FilterMultipleChoicePickerScreenPreview() {
    TuiThemePreview {
        FilterMultipleChoicePickerScreen(
            viewState = FilterMultipleChoicePickerViewState(heading = "Udogodnienia"),
        )
    }
}
