/*
 * Renders a search header from one SearchUiModel: either an error screen state with a retry
 * button, or a tab row, a card of search items and a full-width search button stacked in a column.
 * SearchHeader reads the model's flags and passes plain values and the caller's callbacks down to
 * private composables, so no state is held here and user events flow straight back out. The tabs
 * and the item card share isSearchStateLoading for their skeleton and disabled looks, while the
 * button has its own loading and enabled flags. Two previews render the normal and the error
 * branch.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package pl.valraren.feature.common.search

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text

import pl.valraren.library.design.R
import pl.valraren.library.design.compose.button.ButtonType
import pl.valraren.library.design.compose.button.TuiButton
import pl.valraren.library.design.compose.card.GlobalSearchCard
import pl.valraren.library.design.compose.card.GlobalSearchItem
import pl.valraren.library.design.compose.controls.TuiPrimaryScrollableTabRow
import pl.valraren.library.design.compose.controls.TuiTab
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.ScreenState
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel
import pl.valraren.library.design.compose.animation.skeletonAnimation

@Composable
fun SearchHeader(
    model: SearchUiModel,
    tabSelected: (SearchTabUiModel) -> Unit,
    searchItemSelected: (SearchItemUiModel) -> Unit,
    searchButtonPressed: () -> Unit,
    tryAgainPressed: () -> Unit,
    modifier: Modifier = Modifier
) {
    // animateContentSize smooths the column's height change when the model switches between the
    // error branch and the normal branch, which differ in height.
    Column(
        modifier = modifier.animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The error flag takes precedence over everything else, so while it is true the tabs,
        // items and button fields of the model are not read at all.
        if (model.isErrorScreenStateVisible) {
            // tryAgainPressed is only wired up here, through the error state's filled button, so
            // it can only fire while the error branch is shown.
            ScreenState(
                model = model.errorScreenState,
                modifier = Modifier.height(300.dp),
                onFilledButtonClick = tryAgainPressed
            )
            Spacer(modifier = Modifier.height(12.dp))
        } else {
            // The tabs and the item card both take isSearchStateLoading, so they switch between
            // skeleton and real content together.
            SearchTabs(
                tabs = model.tabs,
                onTabClick = tabSelected,
                loading = model.isSearchStateLoading
            )
            SearchCard(
                items = model.searchItems,
                loading = model.isSearchStateLoading,
                onSearchItemClick = searchItemSelected
            )
            // The button has flags separate from the item loading state, so it can show progress
            // or be disabled without turning the tabs and items into skeletons.
            SearchButton(
                text = model.searchButtonText,
                loading = model.isSearchButtonLoading,
                enabled = model.isSearchButtonEnabled,
                onClick = searchButtonPressed
            )
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

@Composable
private fun SearchCard(
    items: List<SearchItemUiModel>,
    loading: Boolean,
    onSearchItemClick: (SearchItemUiModel) -> Unit
) {
    // AnimatedContent starts a transition whenever a list unequal to the previous one arrives, and
    // the lambda's items shadows the parameter so each animated frame draws its own list.
    AnimatedContent(
        targetState = items,
        label = ""
    ) { items ->
        GlobalSearchCard(modifier = Modifier.padding(16.dp)) {
            // Selected items take the whole row. The others take half the width and get an end
            // divider.
            items.forEachIndexed { index, item ->
                GlobalSearchItem(
                    modifier = Modifier.fillMaxWidth(if (item.selected) 1f else 0.5f),
                    label = item.label,
                    subheading = item.subheading,
                    icon = mapToIcon(item.type),
                    onClick = { onSearchItemClick(item) },
                    loading = loading,
                    bottomDivider = index <= items.lastIndex,
                    endDivider = !item.selected
                )
            }
        }
    }
}

/**
 * The when has no else branch, so each Type value needs its own icon entry here before the code
 * compiles.
 */
@Composable
private fun mapToIcon(type: SearchItemUiModel.Type): Painter = painterResource(
    when (type) {
        SearchItemUiModel.Type.Destination -> R.drawable.ic_direction
        SearchItemUiModel.Type.StayLength -> R.drawable.ic_clock
        SearchItemUiModel.Type.Date -> R.drawable.ic_calendar
        SearchItemUiModel.Type.NumberOfParticipants -> R.drawable.ic_profile
        SearchItemUiModel.Type.Airport -> R.drawable.ic_location_pin
    }
)

/**
 * The 16dp horizontal padding lines the button up with the 16dp padding around the search card.
 */
@Composable
private fun SearchButton(
    text: String,
    loading: Boolean,
    enabled: Boolean,
    onClick: () -> Unit
) {
    TuiButton(
        text = text,
        type = ButtonType.Filled,
        showProgressBar = loading,
        enabled = enabled,
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    )
}

@ComponentPreview
@Composable
private fun SearchHeaderPreview() {
    TuiThemePreview {
        Row {
                        // Only isSearchStateLoading is set, so everything else comes from
                        // SearchUiModel's default values and the normal branch is drawn.
                        SearchHeader(
                model = SearchUiModel(isSearchStateLoading = false),
                tabSelected = {},
                tryAgainPressed = {},
                searchItemSelected = {},
                searchButtonPressed = {}
            )
        }
    }
}

@ComponentPreview
@Composable
private fun SearchHeaderErrorPreview() {
    TuiThemePreview {
        Row {
            // Setting isErrorScreenStateVisible with an errorScreenState makes the preview render the error branch.
            // Its empty texts show only the illustration and layout.
            SearchHeader(
                model = SearchUiModel(
                    isErrorScreenStateVisible = true,
                    errorScreenState = ScreenStateUiModel(
                        imageResId = R.drawable.ic_tui_logo_broken_heart,
                        heading = "",
                        subheading = "",
                        filledButtonText = ""
                    ),
                    searchItems = listOf(),
                    isSearchStateLoading = false
                ),
                tabSelected = {},
                tryAgainPressed = {},
                searchItemSelected = {},
                searchButtonPressed = {}
            )
        }
    }
}

@Composable
private fun SearchTabs(
    tabs: List<SearchTabUiModel>,
    onTabClick: (SearchTabUiModel) -> Unit,
    loading: Boolean,
    modifier: Modifier = Modifier
) {
    // indexOfFirst gives -1 when no tab has selected set, for example with an empty tab list.
    TuiPrimaryScrollableTabRow(
        modifier = modifier,
        selectedTabIndex = tabs.indexOfFirst { it.selected }
    ) {
        tabs.forEach { tab ->
            // Tabs without a label (e.g. while loading) keep a minimum width for the skeleton
            val targetWidth =
                if (tab.label.isEmpty()) Modifier.defaultMinSize(minWidth = 128.dp) else Modifier

            // Tabs are disabled while loading, so a click during a skeleton state never reaches
            // onTabClick.
            TuiTab(
                selected = tab.selected,
                onClick = { onTabClick(tab) },
                enabled = loading.not()
            ) {
                // The skeleton modifier comes after the padding and min width, so the placeholder
                // covers the padded label area.
                Text(
                    text = tab.label,
                    modifier = targetWidth
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                        .skeletonAnimation(loading)
                )
            }
        }
    }
}
