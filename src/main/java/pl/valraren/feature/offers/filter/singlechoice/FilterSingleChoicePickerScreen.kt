/*
 * Renders a full-screen single-choice picker for one offer filter: a collapsing top bar, a radio
 * list of filter values and a bottom Select button. The public entry collects view state from a
 * Hilt view model and sends every user intent to handleIntent. It also turns side effects that are
 * picker directions into navigation calls. The private stateless overload builds the scaffold and
 * swaps the list for a screen-state view while isScreenStateVisible is true. Rows report the
 * tapped value by its code, and their image tint depends on the picker type rather than on the
 * individual value.
 */
package pl.valraren.feature.offers.filter.singlechoice

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.core.localization.R
import pl.valraren.feature.offers.filter.singlechoice.model.FilterValueUiModel
import pl.valraren.feature.offers.filter.singlechoice.model.TypeUiModel
import pl.valraren.feature.offers.filter.singlechoice.navigation.FilterSingleChoicePickerDirection
import pl.valraren.feature.offers.filter.singlechoice.navigation.FilterSingleChoicePickerNavigation
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.appbar.TuiMediumTopAppBar
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults
import pl.valraren.library.design.compose.appbar.TuiTopAppBarScrollBehavior
import pl.valraren.library.design.compose.button.ButtonType
import pl.valraren.library.design.compose.button.TuiButton
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider
import pl.valraren.library.design.compose.icon.TuiBackIcon
import pl.valraren.library.design.compose.list.TuiRadioListItem
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.LoadingScreenState
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel
import pl.valraren.library.design.compose.theme.TuiTheme

@Composable
internal fun FilterSingleChoicePickerScreen(
    navigation: FilterSingleChoicePickerNavigation,
    viewModel: FilterSingleChoicePickerViewModel = hiltViewModel()
) {
    // Collection follows the lifecycle, and each new state emitted by the view model recomposes
    // the stateless overload below.
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    FilterSingleChoicePickerScreen(state, viewModel::handleIntent)
    // The when is a statement with a single branch, so any side effect that is not a
    // FilterSingleChoicePickerDirection is dropped without effect.
    pl.valraren.core.compose.ActionsEffect(
        actions = viewModel.sideEffect,
        onAction = { action ->
            when (action) {
                is FilterSingleChoicePickerDirection -> navigation.navigate(action)
            }
        }
    )
}

@Composable
private fun FilterSingleChoicePickerScreen(
    state: FilterSingleChoicePickerViewState,
    onIntent: (FilterSingleChoicePickerIntent) -> Unit = {}
) {
    // One scroll behavior instance is shared by the scaffold's nestedScroll modifier and the top
    // bar. Scrolling the list reaches the bar only because both use the same instance.
    val tuiTopAppBarScrollBehavior = TuiTopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    TuiScaffold(
        modifier = Modifier.nestedScroll(connection = tuiTopAppBarScrollBehavior.nestedScrollConnection),
        topBar = { FilterSingleChoicePickerTopBar(state.heading, tuiTopAppBarScrollBehavior) { onIntent.invoke(FilterSingleChoicePickerIntent.NavigateUpPressed) } },
        bottomBar = {
            if (!state.isScreenStateVisible) {
                TuiHorizontalDivider()
                // The navigation-bar inset padding is applied first, and the bottom bar then adds
                // its own 16 dp inside it. This keeps the button clear of the system navigation
                // bar.
                FilterSingleChoicePickerBottomBar(
                    { onIntent(FilterSingleChoicePickerIntent.SelectPressed) },
                    modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars)
                )
            }
        },
        content = { insetPadding -> FilterSingleChoicePickerScaffoldContent(state, insetPadding, onIntent) }
    )
}

@Composable
private fun FilterSingleChoicePickerScaffoldContent(
    state: FilterSingleChoicePickerViewState,
    padding: PaddingValues,
    onIntent: (FilterSingleChoicePickerIntent) -> Unit
) {
    // A single flag picks between the two bodies. isLoadingVisible is only passed through to
    // LoadingScreenState, so it has no effect while the list is shown.
    if (state.isScreenStateVisible) {
        LoadingScreenState(
            Modifier
                .fillMaxWidth()
                .padding(padding),
            state.screenState,
            state.isLoadingVisible
        )
    } else {
        // The scaffold padding keeps the list out from under the top and bottom bars. The 16 dp
        // contentPadding scrolls with the items instead of clipping them.
        LazyColumn(
            modifier = Modifier.padding(padding),
            contentPadding = PaddingValues(16.dp)
        ) {
            optionItems(state, onIntent)
        }
    }
}

/**
 * isScreenStateVisible is true here, so the preview renders the screen-state view. The four sample
 * options and the bottom bar do not appear in it.
 */
@ScreenPreview
@Composable
private fun FilterSingleChoicePickerScreenPreview() {
    TuiThemePreview {
        FilterSingleChoicePickerScreen(
            FilterSingleChoicePickerViewState(
                heading = "Ocena hotelu",
                type = TypeUiModel.TRIP_ADVISOR_RATING,
                filterValues = listOf(
                    FilterValueUiModel(
                        code = "e1",
                        label = "Wszystkie",
                        imageResId = null,
                        isSelected = false
                    ),
                    FilterValueUiModel(
                        code = "e2",
                        label = "Nie mniej niż 3",
                        imageResId = pl.valraren.library.design.R.drawable.trip_advisor_3_rating,
                        isSelected = false
                    ),
                    FilterValueUiModel(
                        code = "e3",
                        label = "Nie mniej niż 4",
                        imageResId = pl.valraren.library.design.R.drawable.trip_advisor_4_rating,
                        isSelected = false
                    ),
                    FilterValueUiModel(
                        code = "e4",
                        label = "5",
                        imageResId = pl.valraren.library.design.R.drawable.trip_advisor_5_rating,
                        isSelected = true
                    )
                ),
                screenState = ScreenStateUiModel(),
                isScreenStateVisible = true,
                isLoadingVisible = false
            )
        )
    }
}

@Composable
private fun FilterSingleChoicePickerTopBar(
    heading: String,
    scrollBehavior: TuiTopAppBarScrollBehavior,
    onNavigateBackPressed: () -> Unit
) {
    TuiMediumTopAppBar(
        title = { Text(heading) },
        navigationIcon = {
            IconButton(
                onClick = onNavigateBackPressed,
                content = { TuiBackIcon(contentDescription = stringResource(R.string.common_back_button)) }
            )
        },
        scrollBehavior = scrollBehavior,
    )
}

@Composable
private fun FilterSingleChoicePickerBottomBar(
    onSelect: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier.padding(16.dp)) {
        TuiButton(
            text = stringResource(R.string.offers_filterSingleChoicePicker_ctaButton_select_label),
            type = ButtonType.Filled,
            onClick = onSelect,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * This function is composable because it reads TuiTheme.colors. The when returns a value, so it
 * must cover every TypeUiModel entry, and a new entry will not compile until it is handled here.
 * TEXT yields null, so no tint is passed.
 */
@Composable
private fun getLabelImageTint(model: TypeUiModel): Color? {
    return when (model) {
        TypeUiModel.TEXT -> null
        TypeUiModel.TRIP_ADVISOR_RATING -> TuiTheme.colors.green2
        TypeUiModel.HOTEL_RATING -> TuiTheme.colors.deepBlue3
    }
}

private fun LazyListScope.optionItems(
    viewState: FilterSingleChoicePickerViewState,
    intent: (FilterSingleChoicePickerIntent) -> Unit
) {
    // Taps only send FilterValueSelected with the row's code, and the radio shows isSelected from
    // state, so it moves only after the view model emits new state. For four values, index 0 gets
    // isFirst and index 3 (lastIndex) gets isLast. A single value gets both flags, and an empty
    // list emits no rows. A null imageResId gives no label image.
    itemsIndexed(viewState.filterValues) { index, filterValue ->
        TuiRadioListItem(
            selected = filterValue.isSelected,
            label = filterValue.label,
            onSelected = { intent(FilterSingleChoicePickerIntent.FilterValueSelected(filterValue.code)) },
            labelImage = filterValue.imageResId?.let { painterResource(it) },
            labelImageTint = getLabelImageTint(viewState.type),
            isFirst = index == 0,
            isLast = index == viewState.filterValues.lastIndex
        )
    }
}
