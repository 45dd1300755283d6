/*
 * Renders a picker where the user chooses one sort order for offers, shown as a radio list under a
 * collapsing top bar, with a Select button at the bottom. The public entry point gets a Hilt view
 * model, collects its view state with lifecycle awareness and passes it to a stateless private
 * overload. That overload turns every user action into a SortingOptionsPickerIntent sent back to
 * handleIntent. Navigation runs the other way: view-model side effects that are directions go to
 * the navigation object. When the state asks for a screen state, a loading or state view replaces
 * both the list and the Select button.
 */
package pl.valraren.feature.offers.sortingpicker

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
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
import pl.valraren.feature.offers.sortingpicker.model.SortingOptionUiModel
import pl.valraren.feature.offers.sortingpicker.navigation.SortingOptionsPickerDirection
import pl.valraren.feature.offers.sortingpicker.navigation.SortingOptionsPickerNavigation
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

@Composable
internal fun SortingOptionsPickerScreen(navigation: SortingOptionsPickerNavigation,
                               viewModel: SortingOptionsPickerViewModel = hiltViewModel())
{
    // The state is collected only while the lifecycle is active, so the screen stops recomposing
    // from updates in the background.
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    // Passing a method reference keeps the private overload free of the view model, which lets the
    // preview call it with a plain state.
    SortingOptionsPickerScreen(viewState = state, intent = viewModel::handleIntent)
    // Only side effects that are SortingOptionsPickerDirection reach navigation; any other action
    // type is ignored here.
    ActionsEffect(actions = viewModel.sideEffect) {
        if (it is SortingOptionsPickerDirection) navigation.navigate(it)
    }
}

/**
 * The intent lambda defaults to a no-op, so callers such as the preview can render the screen
 * without handling any actions.
 */
@Composable
private fun SortingOptionsPickerScreen(viewState: SortingOptionsPickerViewState,
                                       intent: (SortingOptionsPickerIntent) -> Unit = {})
{
    // This one scroll behavior is given to both the scaffold's nested scroll and the top bar;
    // without either side, scrolling the list would not collapse the bar.
    val scrollBehavior = TuiTopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    TuiScaffold(modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
                topBar = {
                    SortingOptionsPickerTopBar(scrollBehavior = scrollBehavior,
                                               onNavigateBackPressed = { intent(SortingOptionsPickerIntent.NavigateUpPressed) })
                },
                bottomBar = {
                    if (!viewState.isScreenStateVisible) {
                        // Only the bottom bar pads itself for the system navigation bar, so the
                        // Select button is not drawn under it.
                        val insets = Modifier.windowInsetsPadding(WindowInsets.navigationBars)
                        // Select carries no sort code; the view model is expected to use the
                        // option it has already marked as selected.
                        SortingOptionsPickerBottomBar(onSelectPressed = { intent(SortingOptionsPickerIntent.SelectPressed) },
                                                      modifier = insets)
                    }
                }) { values: PaddingValues ->
        SortingOptionsPickerScaffoldContent(viewState, values, intent)
    }
}

@Composable
private fun SortingOptionsPickerTopBar(scrollBehavior: TuiTopAppBarScrollBehavior,
                                       onNavigateBackPressed: () -> Unit)
{
    // The title comes from a localized string resource, and the back arrow is auto-mirrored so it
    // flips in right-to-left layouts.
    TuiMediumTopAppBar(title = { Text(text = stringResource(R.string.offers_sortingOptionsPicker_topNavbar_heading)) },
                       navigationIcon = {
                           IconButton(onClick = onNavigateBackPressed) {
                               Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                           }
                       },
                       scrollBehavior = scrollBehavior)
}

@Composable
private fun SortingOptionsPickerBottomBar(onSelectPressed: () -> Unit,
                                          modifier: Modifier = Modifier)
{
    TuiHorizontalDivider()
    TuiButton(text = stringResource(R.string.offers_sortingOptionsPicker_ctaButton_select_label),
              type = ButtonType.Filled,
              modifier = modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp),
              onClick = onSelectPressed)
}

@Composable
private fun SortingOptionsPickerScaffoldContent(viewState: SortingOptionsPickerViewState,
                                                paddingValues: PaddingValues,
                                                intent: (SortingOptionsPickerIntent) -> Unit)
{
    // The same flag also hides the bottom bar, so Select cannot be pressed while the loading or
    // state view is shown.
    if (viewState.isScreenStateVisible) {
        LoadingScreenState(modifier = Modifier.fillMaxWidth().padding(paddingValues),
                           model = viewState.screenState,
                           isLoading = viewState.isLoadingVisible)
    } else {
        // The scaffold padding keeps the list clear of both bars, and the extra 16 dp content
        // padding only insets the items.
        LazyColumn(modifier = Modifier.padding(paddingValues),
                   contentPadding = PaddingValues(all = 16.dp),
                   content = { sortingOptionsItems(viewState, intent) })
    }
}

private fun LazyListScope.sortingOptionsItems(viewState: SortingOptionsPickerViewState,
                                              intent: (SortingOptionsPickerIntent) -> Unit)
{
    // isFirst and isLast come from the index. With two options, index 0 gives isFirst true, and
    // index 1 equals lastIndex 1, which gives isLast true. A single option is both first and last,
    // and an empty list shows no rows. The radio shows only option.isSelected, so a tap changes it
    // only after the view model emits a new state.
    itemsIndexed(items = viewState.sortingOptions,
                 itemContent = { index, option ->
                     TuiRadioListItem(selected = option.isSelected,
                                      label = option.label,
                                      onSelected = { intent(SortingOptionsPickerIntent.SortOptionSelected(option.sortCode)) },
                                      isFirst = index == 0,
                                      isLast = index == viewState.sortingOptions.lastIndex)
                 })
}

/**
 * Preview functions are called only by tooling, so the unused-private warning is suppressed.
 */
@Suppress("UnusedPrivateMember")
@ScreenPreview
@Composable
private fun SortingOptionsPickerScreenPreview()
{
    TuiThemePreview {
        // Only sortingOptions is set here, with the first of two options selected; the other state
        // fields keep their defaults.
        SortingOptionsPickerScreen(viewState = SortingOptionsPickerViewState(
                                                                             sortingOptions = listOf(SortingOptionUiModel(label = "Cena (od najniższej)",
                                                                                                                          sortCode = "priceAsc",
                                                                                                                          isSelected = true),
                                                                                                     SortingOptionUiModel(label = "Cena (od najwyższej)",
                                                                                                                          sortCode = "priceDesc",
                                                                                                                          isSelected = false))))
    }
}
