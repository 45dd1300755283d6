/*
 * Renders a stay-length picker: the public entry collects view state from a Hilt-provided view
 * model, hands it to a stateless layout, and forwards navigation side effects to the supplied
 * navigation object. The layout shows either a loading or screen-state placeholder, or a radio
 * list where each item may carry a stepper, with a Select button below the list. Every user action
 * goes back as a StayLengthPickerIntent through one intent callback, so the view model alone
 * decides selection, stepper counts and navigation. The scaffold and the top bar share one scroll
 * behavior, which lets list scrolling collapse the bar.
 */
package pl.valraren.feature.search.staylength

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.core.localization.R
import pl.valraren.feature.search.staylength.model.StayLengthListItemUiModel
import pl.valraren.feature.search.staylength.model.StepperUiModel
import pl.valraren.feature.search.staylength.navigation.StayLengthPickerDirection
import pl.valraren.feature.search.staylength.navigation.StayLengthPickerNavigation
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults
import pl.valraren.library.design.compose.appbar.TuiTopAppBarScrollBehavior
import pl.valraren.library.design.compose.appbar.TuiMediumTopAppBar
import pl.valraren.library.design.compose.appbar.rememberTuiTopAppBarState
import pl.valraren.library.design.compose.button.ButtonType
import pl.valraren.library.design.compose.button.TuiButton
import pl.valraren.library.design.compose.controls.Stepper
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider
import pl.valraren.library.design.compose.list.TuiRadioListItem
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.LoadingScreenState

@Composable
internal fun StayLengthPickerScreen(
    navigation: StayLengthPickerNavigation,
    viewModel: StayLengthPickerViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and the
    // delegate recomposes on each new state.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // Passing the method reference keeps the stateless overload free of the view model, which is
    // what lets the preview build it from a plain state.
    StayLengthPickerScreen(
        viewState = viewState,
        intent = viewModel::handleIntent,
    )

    // Each emitted side effect is matched, and only StayLengthPickerDirection values reach the
    // navigation object.
    pl.valraren.core.compose.ActionsEffect(viewModel.sideEffect) { action ->
        when (action) {
            is StayLengthPickerDirection -> navigation.navigate(action)
        }
    }
}

@Composable
private fun StayLengthPickerScreen(
    viewState: StayLengthPickerViewState,
    intent: (StayLengthPickerIntent) -> Unit = {},
) {
    val topAppBarState = rememberTuiTopAppBarState()
    // With enterAlways, the bar hides when the list scrolls forward and comes back as soon as it
    // scrolls back, from any position. The remembered state keeps the bar offset across
    // recompositions.
    val scrollBehavior = TuiTopAppBarDefaults.enterAlwaysScrollBehavior(topAppBarState)

    // The nestedScroll connection must come from the same behavior given to the top bar, or
    // scrolling the list would not move the bar.
    TuiScaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = { StayLengthPickerTopAppBar(scrollBehavior, intent) },
        bottomBar = {
            if (!viewState.isScreenStateVisible) {
                // The bottom bar is left out while the placeholder shows, so Select cannot be
                // pressed during loading or an error state.
                StayLengthBottomBar(intent)
            }
        }
    ) {
        if (viewState.isScreenStateVisible) {
            // Padding by the scaffold insets keeps the placeholder clear of the top and bottom
            // bars.
            LoadingScreenState(
                modifier = Modifier.padding(it),
                model = viewState.screenState,
                isLoading = viewState.isLoading,
            )
        } else {
            RadioListItems(it, viewState, intent)
        }
    }
}

@Composable
private fun StayLengthBottomBar(intent: (StayLengthPickerIntent) -> Unit) {
    TuiHorizontalDivider()
    // remember(intent) keeps one click lambda while the callback is unchanged, which avoids
    // needless recomposition of the button. The 16.dp padding is applied first, and the
    // navigation-bar insets are added inside it, which keeps the button above the system
    // navigation bar.
    TuiButton(
        text = stringResource(R.string.search_stayLengthPicker_ctaButton_select_label),
        type = ButtonType.Filled,
        onClick = remember(intent) {
            { intent(StayLengthPickerIntent.SelectPressed) }
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .windowInsetsPadding(WindowInsets.navigationBars),
    )
}

@Composable
private fun StayLengthPickerTopAppBar(
    scrollBehavior: TuiTopAppBarScrollBehavior,
    intent: (StayLengthPickerIntent) -> Unit,
) {
    // The title is empty, so the bar holds only the back icon.
    TuiMediumTopAppBar(
        title = {},
        navigationIcon = {
            IconButton(
                onClick = remember(intent) {
                    { intent(StayLengthPickerIntent.NavigateUpPressed) }
                },
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = stringResource(id = R.string.common_navigateUp_label),
                )
            }
        },
        scrollBehavior = scrollBehavior,
    )
}

@Composable
private fun RadioListItems(
    paddingValues: PaddingValues,
    viewState: StayLengthPickerViewState,
    intent: (StayLengthPickerIntent) -> Unit,
) {
    // The fixed 16.dp padding wraps the whole list, while the scaffold insets go in as
    // contentPadding. This lets items scroll through the inset area instead of being clipped at
    // it.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        contentPadding = paddingValues,
    ) {
        // isFirst and isLast come from the index so the item can style the group ends. With three
        // items, index 0 is first and index 2 is last. A single item is both first and last. The
        // stepper line is added only when an item's stepper is non-null. Keying remember on
        // stayLength rebuilds the callback when that item's model changes.
        itemsIndexed(viewState.stayLengths) { index, stayLength ->
            TuiRadioListItem(
                selected = stayLength.selected,
                label = stayLength.label,
                onSelected = remember(intent, stayLength) {
                    { _ ->
                        intent(
                            StayLengthPickerIntent.StayLengthSelected(stayLength.id),
                        )
                    }
                },
                isFirst = index == 0,
                isLast = index == viewState.stayLengths.lastIndex,
                secondLine = stayLength.stepper?.let { stepper ->
                    @Composable {
                        StayLengthStepper(
                            stepperUiModel = stepper,
                            intent = intent,
                            stayLength = stayLength,
                        )
                    }
                },
            )
        }
    }
}

@ScreenPreview
@Composable
private fun StayLengthPickerScreenPreview() {
    TuiThemePreview {
        // The preview renders a default-constructed view state with no view model behind it.
        StayLengthPickerScreen(viewState = StayLengthPickerViewState())
    }
}

@Composable
private fun StayLengthStepper(
    stepperUiModel: StepperUiModel,
    intent: (StayLengthPickerIntent) -> Unit,
    stayLength: StayLengthListItemUiModel,
) {
    // The spacer separates the stepper from the radio label above it.
    Spacer(modifier = Modifier.height(8.dp))

    // The stepper only reports the new value as an intent. The shown count changes only after the
    // view model emits an updated stepper model. minCount and maxCount are passed through as the
    // stepper's bounds.
    Stepper(
        count = stepperUiModel.count,
        onCountChange = remember(intent, stayLength) {
            { newValue ->
                intent(
                    StayLengthPickerIntent.StepperPressed(
                        stayLength.id,
                        newValue,
                    ),
                )
            }
        },
        modifier = Modifier.padding(horizontal = 2.dp),
        minCount = stepperUiModel.minCount,
        maxCount = stepperUiModel.maxCount,
    )
}
