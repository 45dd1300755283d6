/*
 * Renders a picker for choosing how hotel offers are sorted. A public entry composable collects
 * view state from a Hilt-provided view model, draws it with a stateless screen, and passes each
 * navigation direction the view model emits to the supplied navigation object. The stateless
 * screen builds a scaffold with a collapsing top bar, a content area, and a select button at the
 * bottom. The content area shows either a screen-state placeholder or a radio list of options.
 * User actions are not handled here: back, select and option taps each become an intent sent
 * through one callback. Which option looks checked comes only from the isSelected flags in the
 * state.
 */
package pl.valraren.feature.hotelcard.configurator.sortingpicker

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.core.localization.R
import pl.valraren.feature.hotelcard.configurator.sortingpicker.model.HotelOfferSortOptionUiModel
import pl.valraren.library.repositories.domain.model.offers.details.HotelSearchState
import pl.valraren.feature.hotelcard.configurator.sortingpicker.navigation.HotelOfferSortOptionsPickerDirection
import pl.valraren.feature.hotelcard.configurator.sortingpicker.navigation.HotelOfferSortOptionsPickerNavigation
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.appbar.TuiMediumTopAppBar
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults
import pl.valraren.library.design.compose.appbar.TuiTopAppBarScrollBehavior
import pl.valraren.library.design.compose.button.ButtonType
import pl.valraren.library.design.compose.button.TuiButton
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider
import pl.valraren.library.design.compose.list.TuiRadioListItem
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.LoadingScreenState

/**
 * Builds fixed state and relies on the default no-op intent, so the screen renders without a view
 * model; only the first option passes isSelected = true.
 */
@ScreenPreview
@Composable
private fun HotelOfferSortOptionsPickerScreenPreview() {
    TuiThemePreview {
        HotelOfferSortOptionsPickerScreen(
            viewState = HotelOfferSortOptionsPickerViewState(
                sortingOptions = listOf(
                    HotelOfferSortOptionUiModel(sortType = HotelSearchState.SortType.PRICE_ASCENDING, label = "Cena", isSelected = true),
                    HotelOfferSortOptionUiModel(sortType = HotelSearchState.SortType.START_DATE_ASCENDING, label = "Data wyjazdu"),
                ),
            ),
        )
    }
}

@Composable
internal fun HotelOfferSortOptionsPickerScreen(
    navigation: HotelOfferSortOptionsPickerNavigation,
    viewModel: HotelOfferSortOptionsPickerViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below started, and the delegated state makes each
    // new emission recompose the screen.
    val state by viewModel.viewState.collectAsStateWithLifecycle()

    // The method reference routes every intent raised by the stateless screen straight to the view
    // model.
    HotelOfferSortOptionsPickerScreen(
        viewState = state,
        intent = viewModel::handleIntent,
    )

    // Only side effects of type HotelOfferSortOptionsPickerDirection are handled, and each one is
    // passed unchanged to navigation.navigate.
    ActionsEffect(viewModel.sideEffect) { sideEffect ->
        when (sideEffect) {
            is HotelOfferSortOptionsPickerDirection -> navigation.navigate(sideEffect)
        }
    }
}

@Composable
private fun HotelOfferSortOptionsPickerScreen(
    viewState: HotelOfferSortOptionsPickerViewState,
    intent: (HotelOfferSortOptionsPickerIntent) -> Unit = {},
) {
    // Wiring this behaviour into the scaffold's nestedScroll connection lets list scrolling
    // collapse the medium top bar until only its collapsed height remains.
    val scrollBehavior = TuiTopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    TuiScaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            val onNavigateBackPressed = remember(intent) {
                {
                    intent(HotelOfferSortOptionsPickerIntent.NavigateUpPressed)
                }
            }

            HotelOfferSortOptionsPickerTopBar(
                scrollBehavior = scrollBehavior,
                onNavigateBackPressed = onNavigateBackPressed,
            )
        },
        bottomBar = {
            if (!viewState.isScreenStateVisible) {
                // This block runs only when the placeholder is hidden, so the select button is
                // absent while screen state is shown.
                val onSelectPressed = remember(intent) {
                    {
                        intent(HotelOfferSortOptionsPickerIntent.SelectPressed)
                    }
                }

                // The navigation-bar inset is applied only through this modifier, so it pads the
                // button and not the divider above it.
                HotelOfferSortOptionsPickerBottomBar(
                    onSelectPressed = onSelectPressed,
                    modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars),
                )
            }
        },
    ) {
        // The slot's padding value keeps the placeholder or list clear of the top and bottom bars.
        HotelOfferSortOptionsPickerContent(
            viewState = viewState,
            paddingValues = it,
            intent = intent,
        )
    }
}

@Composable
private fun HotelOfferSortOptionsPickerTopBar(
    scrollBehavior: TuiTopAppBarScrollBehavior,
    onNavigateBackPressed: () -> Unit,
) {
    TuiMediumTopAppBar(
        title = {
            Text(text = stringResource(R.string.hotelCard_configurator_sortOptionsPicker_topNavbar_heading))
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
private fun HotelOfferSortOptionsPickerBottomBar(
    onSelectPressed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    TuiHorizontalDivider()

    TuiButton(
        text = stringResource(R.string.hotelCard_configurator_sortOptionsPicker_ctaButton_select_label),
        type = ButtonType.Filled,
        onClick = onSelectPressed,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 16.dp),
    )
}

@Composable
private fun HotelOfferSortOptionsPickerContent(
    viewState: HotelOfferSortOptionsPickerViewState,
    paddingValues: PaddingValues,
    intent: (HotelOfferSortOptionsPickerIntent) -> Unit,
) {
    // isScreenStateVisible chooses between the placeholder and the option list; isLoadingVisible
    // and screenState are forwarded to LoadingScreenState only in the first case.
    if (viewState.isScreenStateVisible) {
        LoadingScreenState(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues),
            model = viewState.screenState,
            isLoading = viewState.isLoadingVisible,
        )
    } else {
        // Scaffold padding sits outside the scroll area, while the 16 dp content padding scrolls
        // with the items.
        LazyColumn(
            modifier = Modifier.padding(paddingValues),
            contentPadding = PaddingValues(16.dp),
        ) {
            sortingOptionsItems(
                sortingOptions = viewState.sortingOptions,
                intent = intent,
            )
        }
    }
}

private fun LazyListScope.sortingOptionsItems(
    sortingOptions: List<HotelOfferSortOptionUiModel>,
    intent: (HotelOfferSortOptionsPickerIntent) -> Unit,
) {
    // The lambda is remembered per item, keyed on intent and uiModel, so a changed option model
    // rebuilds it. It ignores the Boolean the radio item passes and always sends
    // SortOptionSelected with this item's sortType.
    itemsIndexed(sortingOptions) { index, uiModel ->
        val onSelected = remember(intent, uiModel) {
            { _: Boolean ->
                intent(HotelOfferSortOptionsPickerIntent.SortOptionSelected(sortType = uiModel.sortType))
            }
        }

        // The isFirst and isLast flags follow from the index. With two options, item 0 gets
        // isFirst = true and item 1 gets isLast = true. A single option gets both flags, and an
        // empty list emits no items.
        TuiRadioListItem(
            selected = uiModel.isSelected,
            label = uiModel.label,
            onSelected = onSelected,
            isFirst = index == 0,
            isLast = index == sortingOptions.lastIndex,
        )
    }
}
