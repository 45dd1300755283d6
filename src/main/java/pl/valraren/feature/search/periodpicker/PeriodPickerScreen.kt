/*
 * Shows a date-range period picker whose content comes from a view model's state and whose user
 * actions go back as intents. The stateful entry point collects the view state and passes it to a
 * stateless overload. It also sends direction side effects to navigation. The stateless overload
 * builds a scaffold with a back button, the content, and Clear/Select buttons. The content is
 * either a loading screen state or the range picker. Every user action reaches the view model
 * through one intent lambda, so the stateless part can be previewed without a view model.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package pl.valraren.feature.search.periodpicker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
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
import pl.valraren.feature.search.periodpicker.design.SelectableDatesImpl
import pl.valraren.feature.search.periodpicker.design.TuiDateRangePicker
import pl.valraren.feature.search.periodpicker.navigation.PeriodPickerDirection
import pl.valraren.feature.search.periodpicker.navigation.PeriodPickerNavigation
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.appbar.TuiMediumTopAppBar
import pl.valraren.library.design.compose.button.ButtonType
import pl.valraren.library.design.compose.button.TuiButton
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.LoadingScreenState

/**
 * Period picker UI.
 *
 * @param navigation navigation that will handle actions.
 * @param model [PeriodPickerViewModel] for Period picker.
 */
@Composable
internal fun PeriodPickerScreen(
    navigation: PeriodPickerNavigation,
    model: PeriodPickerViewModel = hiltViewModel(),
) {
    // Lifecycle-aware collection stops reading the state flow while the screen is below the
    // started state and shows the latest value when it resumes.
    val state by model.viewState.collectAsStateWithLifecycle()
    // Passing handleIntent as a method reference keeps the view model out of the stateless
    // overload, which only sees plain state and a callback.
    PeriodPickerScreen(state, model::handleIntent)
    // Only side effects that are PeriodPickerDirection reach navigation; any other action type
    // from the same flow is ignored here.
    ActionsEffect(model.sideEffect) { action ->
        if (action is PeriodPickerDirection) {
            navigation.navigate(action)
        }
    }
}

/**
 * Stateless overload with the same name, so previews can pass any PeriodPickerViewState and a
 * no-op intent.
 */
@Composable
internal fun PeriodPickerScreen(
    state: PeriodPickerViewState,
    intent: (PeriodPickerIntent) -> Unit,
) {
    TuiScaffold(
        topBar = {
            PeriodPickerTopBar(
                title = state.title,
                onNavigateBackPressed = { intent(PeriodPickerIntent.NavigateUpPressed) },
            )
        },
        bottomBar = {
            if (!state.isScreenStateVisible) {
                // The divider and buttons appear only while the picker is shown; the same flag
                // that selects the loading screen state hides them.
                TuiHorizontalDivider()
                // Navigation-bar insets are applied to the button row itself, so the buttons stay
                // above the system navigation bar.
                PeriodPickerBottomBar(
                    onClear = { intent(PeriodPickerIntent.ClearPressed) },
                    onSelect = { intent(PeriodPickerIntent.SelectPressed) },
                    modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars),
                )
            }
        },
        content = { values -> PeriodPickerScaffoldContent(state, values, intent) },
    )
}

@Composable
private fun PeriodPickerTopBar(
    title: String,
    onNavigateBackPressed: () -> Unit,
) {
    TuiMediumTopAppBar(
        title = { Text(text = title) },
        navigationIcon = {
            IconButton(onClick = onNavigateBackPressed) {
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}

@Composable
private fun PeriodPickerScaffoldContent(
    state: PeriodPickerViewState,
    values: PaddingValues,
    intent: (PeriodPickerIntent) -> Unit,
) {
    // isScreenStateVisible picks the branch: true shows LoadingScreenState with the scaffold
    // padding, false shows the range picker.
    if (state.isScreenStateVisible) {
        LoadingScreenState(
            modifier = Modifier
                .fillMaxWidth()
                .padding(values),
            model = state.screenState,
            isLoading = state.isLoading,
        )
    } else {
        // A null selection from the picker is dropped, so only the Clear button can clear a range.
        // Each DateSelected intent carries just the tapped day's millis, not whether it is a start
        // or an end. The end-date header is disabled when openEndRange is set.
        TuiDateRangePicker(
            startDateMillis = state.startDateMillis,
            endDateMillis = state.endDateMillis,
            selectableDates = SelectableDatesImpl(state.selectableDates),
            onDateSelectionChange = { millis ->
                if (millis != null) intent(PeriodPickerIntent.DateSelected(millis))
            },
            modifier = Modifier
                .fillMaxSize()
                .padding(values),
            endDateHeaderEnabled = !state.openEndRange,
            displayedMonthMillis = state.displayedMonthMillis,
            yearRange = state.yearRange,
        )
    }
}

@Composable
private fun PeriodPickerBottomBar(
    onClear: () -> Unit,
    onSelect: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both buttons have weight 1f, so they split the row width equally after the 16 dp padding and
    // the 16 dp spacer.
    Row(
        modifier = modifier.padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        TuiButton(
            text = stringResource(R.string.search_periodPicker_ctaButton_clear_label),
            type = ButtonType.Outline,
            onClick = onClear,
            modifier = Modifier.weight(1f),
        )
        Spacer(Modifier.width(16.dp))
        TuiButton(
            text = stringResource(R.string.search_periodPicker_ctaButton_select_label),
            type = ButtonType.Filled,
            onClick = onSelect,
            modifier = Modifier.weight(1f),
        )
    }
}

/**
 * Preview renders the default PeriodPickerViewState with an intent lambda that ignores every
 * action.
 */
@ScreenPreview
@Composable
private fun PeriodPickerScreenPreview() {
    TuiThemePreview {
        PeriodPickerScreen(
            state = PeriodPickerViewState(),
            intent = {},
        )
    }
}
