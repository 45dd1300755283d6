/*
 * Renders a filter screen where the user types a minimum and a maximum amount, then clears or
 * applies the range. The first overload connects the view model: it collects view state, forwards
 * every user action as a FilterAmountRangePickerIntent, and turns direction side effects into
 * navigation. The second overload is stateless and builds the scaffold from the state it is given.
 * That scaffold holds a collapsing top bar, a full-screen state or the two numeric fields, and a
 * clear/select bottom bar.
 */
package pl.valraren.feature.offers.filter.amountrange

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.core.localization.R
import pl.valraren.feature.offers.filter.amountrange.navigation.FilterAmountRangePickerDirection
import pl.valraren.feature.offers.filter.amountrange.navigation.FilterAmountRangePickerNavigation
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.appbar.TuiMediumTopAppBar
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults
import pl.valraren.library.design.compose.appbar.TuiTopAppBarScrollBehavior
import pl.valraren.library.design.compose.button.ButtonType
import pl.valraren.library.design.compose.button.TuiButton
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider
import pl.valraren.library.design.compose.input.TuiTextField
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.LoadingScreenState

/**
 * Stateful entry point. The view model is resolved through Hilt unless a caller passes one, and
 * all decisions are left to it; this function only renders and routes.
 */
@Composable
internal fun FilterAmountRangePickerScreen(
    navigation: FilterAmountRangePickerNavigation,
    viewModel: FilterAmountRangePickerViewModel = hiltViewModel(),
) {
    // Collection is tied to the lifecycle, so state updates stop while the screen is below its
    // active state instead of recomposing in the background.
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    // Read here, in composable scope, because the side-effect lambda below cannot access
    // composition locals itself.
    val softwareKeyboardController = LocalSoftwareKeyboardController.current

    // The view model's handleIntent is passed as a method reference, so each intent raised
    // anywhere in the UI reaches it unchanged.
    FilterAmountRangePickerScreen(
        state = state,
        onIntent = viewModel::handleIntent,
    )

    // Only events that are a FilterAmountRangePickerDirection are acted on; the when has no other
    // branch.
    pl.valraren.core.compose.ActionsEffect(viewModel.sideEffect) { event ->
        when (event) {
            is FilterAmountRangePickerDirection -> {
                // The controller is nullable, hence the safe call. Hiding it first stops the
                // number keyboard opened by the fields from staying on screen over the next
                // destination.
                softwareKeyboardController?.hide()
                navigation.navigate(event)
            }
        }
    }
}

/**
 * Stateless overload. The no-op default for onIntent lets previews and tests render it from a view
 * state alone.
 */
@Composable
internal fun FilterAmountRangePickerScreen(
    state: FilterAmountRangePickerViewState,
    onIntent: (FilterAmountRangePickerIntent) -> Unit = {},
) {
    // The behavior's nestedScrollConnection is installed on the scaffold below. That way,
    // scrolling the content collapses the medium app bar until only its collapsed height remains.
    val topAppBarScrollBehavior = TuiTopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    TuiScaffold(
        modifier = Modifier
            .nestedScroll(topAppBarScrollBehavior.nestedScrollConnection),
        topBar = {
            if (state.isScreenStateVisible.not()) {
                // The top bar is left out while a full-screen loading or status state is shown.
                // The bottom bar has no such check, so clear and select stay visible in every
                // state.
                FilterAmountRangePickerTopBar(
                    heading = state.heading,
                    behavior = topAppBarScrollBehavior,
                    onNavigateBackPressed = { onIntent(FilterAmountRangePickerIntent.NavigateUpPressed) },
                )
            }
        },
        bottomBar = {
            TuiHorizontalDivider()
            FilterAmountRangePickerBottomBar(
                onClear = { onIntent(FilterAmountRangePickerIntent.ClearPressed) },
                onSelect = { onIntent(FilterAmountRangePickerIntent.SelectPressed) },
                modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars),
            )
        },
    ) { paddingValues ->
        FilterAmountRangePickerScaffoldContent(
            state = state,
            paddingValues = paddingValues,
            onIntent = onIntent,
        )
    }
}

/**
 * Chooses between the full-screen state and the input form, based solely on isScreenStateVisible.
 */
@Composable
private fun FilterAmountRangePickerScaffoldContent(
    state: FilterAmountRangePickerViewState,
    paddingValues: PaddingValues,
    onIntent: (FilterAmountRangePickerIntent) -> Unit,
) {
    when {
        state.isScreenStateVisible -> {
            // Both the model to show and whether it shows progress come from the view state. The
            // scaffold padding is applied so it does not sit under the bars.
            LoadingScreenState(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(paddingValues),
                model = state.screenState,
                isLoading = state.isLoadingVisible,
            )
        }

        else -> {
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Captured once for the keyboard actions of both fields.
                val focusManager = LocalFocusManager.current
                // Edits are not kept locally; each change is sent as MinRangeChanged, and the
                // displayed value comes back through state.minValueTextField. The Next action
                // moves focus down to the maximum field.
                TuiTextField(
                    modifier = Modifier.fillMaxWidth(),
                    model = state.minValueTextField,
                    onValueChange = { onIntent(FilterAmountRangePickerIntent.MinRangeChanged(it)) },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Next,
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = { focusManager.moveFocus(FocusDirection.Down) },
                    ),
                )
                Spacer(modifier = Modifier.height(16.dp))
                // Pressing Go on the maximum field clears focus and then sends SelectPressed. This
                // is the same intent as the Select button, so both ways of applying the range
                // follow one path in the view model.
                TuiTextField(
                    modifier = Modifier.fillMaxWidth(),
                    model = state.maxValueTextField,
                    onValueChange = { onIntent(FilterAmountRangePickerIntent.MaxRangeChanged(it)) },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Go,
                    ),
                    keyboardActions = KeyboardActions(
                        onGo = {
                            focusManager.clearFocus()
                            onIntent(FilterAmountRangePickerIntent.SelectPressed)
                        },
                    ),
                )
            }
        }
    }
}

/**
 * The back arrow only reports the press; the view model decides how to navigate up via
 * NavigateUpPressed.
 */
@Composable
private fun FilterAmountRangePickerTopBar(
    heading: String,
    behavior: TuiTopAppBarScrollBehavior,
    onNavigateBackPressed: () -> Unit,
) {
    TuiMediumTopAppBar(
        title = { Text(text = heading) },
        scrollBehavior = behavior,
        navigationIcon = {
            IconButton(onClick = onNavigateBackPressed) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                )
            }
        },
    )
}

/**
 * The caller's modifier carries the navigation-bar insets, and the 16dp padding is applied inside
 * them.
 */
@Composable
private fun FilterAmountRangePickerBottomBar(
    onClear: () -> Unit,
    onSelect: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Both buttons use weight 1f, so they share the row width equally after the 16dp spacer is
        // taken out.
        TuiButton(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.offers_filterAmountRangePicker_ctaButton_clear_label),
            type = ButtonType.Outline,
            onClick = onClear,
        )
        Spacer(modifier = Modifier.width(16.dp))
        TuiButton(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.offers_filterAmountRangePicker_ctaButton_select_label),
            type = ButtonType.Filled,
            onClick = onSelect,
        )
    }
}

/**
 * Only the heading is set; every other view-state field keeps its default.
 */
@ScreenPreview
@Composable
private fun FilterAmountRangePickerScreenPreview() {
    TuiThemePreview {
        FilterAmountRangePickerScreen(
            state = FilterAmountRangePickerViewState(
                heading = "Amount Range",
            ),
            onIntent = {},
        )
    }
}
