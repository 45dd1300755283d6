/*
 * Renders the offers filters screen, with a collapsing top bar, either a loading or status view or
 * a list of filters, and a bottom bar holding clear and select buttons. The public entry point
 * collects the view model's state and passes every user action to handleIntent as an
 * OffersFiltersIntent. It forwards side effects of type OffersFiltersDirection to the navigation
 * object. It also listens for results from the single-choice, multiple-choice and amount-range
 * pickers, turning each result into an intent. The private overload reads only
 * OffersFiltersViewState, so the preview can drive it with a state built by hand.
 */
package pl.valraren.feature.offers.filter.main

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
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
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
import kotlinx.collections.immutable.persistentListOf
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.core.localization.R
import pl.valraren.feature.offers.filter.amountrange.navigation.FilterAmountRangePickerResult
import pl.valraren.feature.offers.filter.main.model.FilterUiModel
import pl.valraren.feature.offers.filter.main.navigation.OffersFiltersDirection
import pl.valraren.feature.offers.filter.main.navigation.OffersFiltersNavigation
import pl.valraren.feature.offers.filter.multiplechoice.navigation.FilterMultipleChoicePickerResult
import pl.valraren.feature.offers.filter.singlechoice.navigation.FilterSingleChoicePickerResult
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.appbar.TuiMediumTopAppBar
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults
import pl.valraren.library.design.compose.appbar.TuiTopAppBarScrollBehavior
import pl.valraren.library.design.compose.button.ButtonType
import pl.valraren.library.design.compose.button.TuiButton
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider
import pl.valraren.library.design.compose.list.TuiListItem
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.LoadingScreenState
import pl.valraren.navigation.compose.GetNavigationResult

@Composable
internal fun OffersFiltersScreen(navigation: OffersFiltersNavigation, viewModel: OffersFiltersViewModel = hiltViewModel()) {
    // State is collected with lifecycle awareness, so the flow is only observed while the screen's
    // lifecycle is at least started; each new state recomposes the stateless overload below.
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    OffersFiltersScreen(
        viewState = state,
        intent = viewModel::handleIntent,
    )
    // Each side effect is matched by type, and only OffersFiltersDirection has a branch; it is
    // handed to navigation.navigate unchanged.
    ActionsEffect(viewModel.sideEffect) { event ->
        when (event) {
            is OffersFiltersDirection -> navigation.navigate(event)
        }
    }
    // Picker results are turned into the same intents that user taps produce, so the view model
    // handles both through one handleIntent entry point.
    GetNavigationResults(navigation = navigation, intent = viewModel::handleIntent)
}

@Suppress("ComplexMethod")
@Composable
private fun GetNavigationResults(
    navigation: OffersFiltersNavigation,
    intent: (OffersFiltersIntent) -> Unit = {},
) {
    // Each result is looked up under its class's canonical name, so it is found only if it was
    // stored under that exact string; canonicalName is nullable for local or anonymous classes,
    // which is why orEmpty is applied.
    GetNavigationResult(
        navigation.navigationWrapper.getNavigationResult<FilterSingleChoicePickerResult>(FilterSingleChoicePickerResult::class.java.canonicalName.orEmpty()),
    ) { result ->
            intent(
                OffersFiltersIntent.FilterSingleChoicePicked(
                    filterCode = result.filterCode,
                    filterValueCode = result.filterValueCode,
                ),
            )
        }
    // The picker's selectedFilterValuesCodes becomes the intent's filterValuesCodes; the filter's
    // code travels with it so the view model knows which filter the selection belongs to.
    GetNavigationResult(
        navigation.navigationWrapper.getNavigationResult<FilterMultipleChoicePickerResult>(FilterMultipleChoicePickerResult::class.java.canonicalName.orEmpty()),
    ) { result ->
            intent(
                OffersFiltersIntent.FilterMultipleChoicePicked(
                    filterCode = result.filterCode,
                    filterValuesCodes = result.selectedFilterValuesCodes,
                ),
            )
        }
    // The picker's minAmount and maxAmount map to minValue and maxValue, paired with the code of
    // the filter that was edited.
    GetNavigationResult(
        navigation.navigationWrapper.getNavigationResult<FilterAmountRangePickerResult>(FilterAmountRangePickerResult::class.java.canonicalName.orEmpty()),
    ) { result ->
            intent(
                OffersFiltersIntent.FilterAmountRangePicked(
                    filterCode = result.filterCode,
                    minValue = result.minAmount,
                    maxValue = result.maxAmount,
                ),
            )
        }
}

@Composable
private fun OffersFiltersScreen(viewState: OffersFiltersViewState, intent: (OffersFiltersIntent) -> Unit = {}) {
    val scrollBehavior = TuiTopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    // The scroll behavior's nestedScrollConnection is attached to the scaffold, so scrolling the
    // filter list drives the collapse of the medium top bar; the same behavior object must also be
    // passed to the top bar.
    TuiScaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            OffersFiltersTopBar(
                scrollBehavior = scrollBehavior,
                onNavigateBackPressed = { intent(OffersFiltersIntent.NavigateUpPressed) },
            )
        },
        bottomBar = {
            when {
                // The bottom bar appears only when no screen state is shown, so while loading or
                // showing a status view there are no clear or select buttons; the when has no
                // other branch, so nothing is emitted otherwise.
                !viewState.isScreenStateVisible -> {
                    TuiHorizontalDivider()
                    // Navigation bar insets are applied as padding, keeping the buttons above the
                    // system navigation bar.
                    OffersFiltersBottomBar(
                        selectButtonText = viewState.selectButtonText,
                        isSelectButtonEnabled = viewState.isSelectButtonEnabled,
                        isSelectButtonProgressVisible = viewState.isSelectButtonProgressVisible,
                        onClear = { intent(OffersFiltersIntent.ClearPressed) },
                        onSelect = { intent(OffersFiltersIntent.SelectPressed) },
                        modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars),
                    )
                }
            }
        },
    ) { values ->
        OffersFiltersScaffoldContent(viewState = viewState, paddingValues = values, intent = intent)
    }
}

@Composable
private fun OffersFiltersScaffoldContent(
    viewState: OffersFiltersViewState,
    paddingValues: PaddingValues,
    intent: (OffersFiltersIntent) -> Unit,
) {
    when {
        // When a screen state is visible it replaces the whole list; isLoadingVisible is passed
        // separately from the screenState model.
        viewState.isScreenStateVisible -> {
            LoadingScreenState(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(paddingValues),
                model = viewState.screenState,
                isLoading = viewState.isLoadingVisible,
            )
        }
        else -> {
            // The scaffold's padding keeps the list clear of the top and bottom bars, and the
            // extra 16dp content padding insets the items inside the scrolling area.
            LazyColumn(
                modifier = Modifier.padding(paddingValues),
                contentPadding = PaddingValues(16.dp),
            ) {
                filterItems(viewState = viewState, intent = intent)
            }
        }
    }
}

@Composable
private fun OffersFiltersTopBar(
    scrollBehavior: TuiTopAppBarScrollBehavior,
    onNavigateBackPressed: () -> Unit,
) {
    TuiMediumTopAppBar(
        title = { Text(text = stringResource(id = R.string.offers_offersFilters_topNavbar_heading)) },
        navigationIcon = {
            IconButton(onClick = onNavigateBackPressed) {
                Icon(
                    Icons.AutoMirrored.Rounded.ArrowBack,
                    contentDescription = null,
                )
            }
        },
        scrollBehavior = scrollBehavior,
    )
}

@Composable
private fun OffersFiltersBottomBar(
    selectButtonText: String,
    isSelectButtonEnabled: Boolean,
    isSelectButtonProgressVisible: Boolean,
    onClear: () -> Unit,
    onSelect: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .padding(16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Both buttons use weight 1f, so they split the row's width equally after the 16dp spacer
        // is taken out.
        TuiButton(
            text = stringResource(id = R.string.offers_offersFilters_ctaButton_clear_label),
            type = ButtonType.Outline,
            modifier = Modifier.weight(1f),
            onClick = onClear,
        )
        Spacer(Modifier.width(16.dp))
        // The select button's text, enabled flag and progress indicator all come from the view
        // state, so the view model controls whether selection can be pressed and when it shows
        // work in progress.
        TuiButton(
            text = selectButtonText,
            type = ButtonType.Filled,
            modifier = Modifier.weight(1f),
            enabled = isSelectButtonEnabled,
            showProgressBar = isSelectButtonProgressVisible,
            onClick = onSelect,
        )
    }
}

/**
 * Each item learns its position so the list item can style the edges: with three filters, index 0
 * is first and index 2 (lastIndex) is last; with a single filter, index 0 is both. A click sends
 * FilterSelected carrying the item's code.
 */
private fun LazyListScope.filterItems(viewState: OffersFiltersViewState, intent: (OffersFiltersIntent) -> Unit) {
    itemsIndexed(viewState.filterUiModels) { index, uiModel ->
        TuiListItem(
            label = uiModel.label,
            helperText = uiModel.helperText,
            isFirst = index == 0,
            isLast = index == viewState.filterUiModels.lastIndex,
            onClick = { intent(OffersFiltersIntent.FilterSelected(uiModel.code)) },
        )
    }
}

@ScreenPreview
@Composable
private fun OffersFiltersScreenPreview() {
    TuiThemePreview {
        // The preview supplies one filter, so that item is both first and last; every other view
        // state field keeps its default value.
        OffersFiltersScreen(
            viewState = OffersFiltersViewState(
                filterUiModels = listOf(
                    FilterUiModel(
                        code = "FILTER_CODE",
                        label = "Filter name",
                        helperText = "Selected filter value",
                    ),
                ),
            ),
        )
    }
}
