/*
 * Renders the hotel search screen. A stateful entry point collects the view model's state and
 * sends user actions back as intents, while a stateless overload draws a search bar over either a
 * screen-state view or a list of hotel suggestions. Typed text updates the field at once but
 * reaches the view model only through a debounced flow. Side effects from the view model are
 * handled as navigation directions, with the soft keyboard hidden before each one is followed.
 */
package pl.valraren.feature.search.hotelsearch

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.feature.search.hotelsearch.model.HotelSuggestionUiModel
import pl.valraren.feature.search.hotelsearch.navigation.HotelSearchDirection
import pl.valraren.feature.search.hotelsearch.navigation.HotelSearchNavigation
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.flow.DebouncedFlowEffect
import pl.valraren.library.design.compose.focus.OnKeyboardCloseFocusClearer
import pl.valraren.library.design.compose.list.TuiListItem
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.LoadingScreenState
import pl.valraren.library.design.compose.search.SearchUiModel
import pl.valraren.library.design.compose.search.TuiSearch
import androidx.compose.foundation.layout.PaddingValues

/**
 * Stateful entry point; the view model defaults to the Hilt-provided instance, so callers normally
 * supply only navigation.
 */
@Composable
internal fun HotelSearchScreen(
    navigation: HotelSearchNavigation,
    viewModel: HotelSearchViewModel = hiltViewModel()
) {
    // Collection follows the lifecycle, so state is only gathered while the screen is at least
    // started.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    val focusManager = LocalFocusManager.current
    // Remembered so the same requester survives recompositions and the search field keeps a stable
    // focus target.
    val requester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Every user action goes through handleIntent, so the view model is the single place that
    // reacts to input.
    HotelSearchScreen(viewState, viewModel::handleIntent, requester, keyboardController)

    OnKeyboardCloseFocusClearer(focusManager = focusManager)

    // Each side effect is matched by type; anything that is not a HotelSearchDirection falls
    // through the when and is ignored.
    ActionsEffect(viewModel.sideEffect) {
        when (it) {
            is HotelSearchDirection -> {
                // The controller may be null, in which case nothing is hidden but navigation still
                // happens.
                keyboardController?.hide()
                navigation.navigate(it)
            }
        }
    }
}

@Composable
@Preview
fun HotelSearchScreenPreview() {
    TuiThemePreview {

    }
}

/**
 * Search bar that holds the field's text locally and sends intents for typing, cancel and search.
 */
@Composable
private fun HotelSearchTopBar(
    model: SearchUiModel,
    intent: (HotelSearchIntent) -> Unit,
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?
) {
    // Local copy updates the field immediately, while the search intent is debounced.
    var searchUiModel by remember(model) { mutableStateOf(model) }
    // Created once with the initial text and not keyed on model, so after the first composition
    // only typed input changes what it emits.
    val searchFlow = remember { MutableStateFlow(searchUiModel.value) }

    // Values pass through the debounced effect before becoming SearchValueChanged intents, so the
    // view model sees the text later than the field shows it.
    DebouncedFlowEffect(searchFlow) {
        intent(HotelSearchIntent.SearchValueChanged(it))
    }

    // On search the keyboard is hidden first, then SearchPressed is sent; cancel only sends
    // CancelPressed.
    TuiSearch(
        searchUiModel = searchUiModel,
        focusRequester = focusRequester,
        requestFocusOnStart = true,
        onCancelPressed = {
            intent(HotelSearchIntent.CancelPressed)
        },
        onSearchValueChanged = {
            searchUiModel = searchUiModel.copy(value = it)
            searchFlow.value = it
        },
        onSearchPressed = {
            keyboardController?.hide()
            intent(HotelSearchIntent.SearchPressed)
        }
    )
}

/**
 * Stateless layout; isScreenStateVisible chooses between the screen-state view and the suggestions
 * list.
 */
@Composable
internal fun HotelSearchScreen(
    viewState: HotelSearchViewState,
    intent: (HotelSearchIntent) -> Unit,
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?
) {
    TuiScaffold(
        topBar = {
            HotelSearchTopBar(
                model = viewState.searchUiModel,
                intent = intent,
                focusRequester = focusRequester,
                keyboardController = keyboardController
            )
        },
        content = { paddingValues ->
            if (viewState.isScreenStateVisible) {
                // isLoading is fixed at false here; loading is shown on the list items instead.
                LoadingScreenState(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(paddingValues),
                    model = viewState.screenState,
                    isLoading = false
                )
            } else {
                // A click reports the hotel's code, wrapped in a HotelPressed intent.
                HotelSearchContent(
                    paddingValues = paddingValues,
                    suggestions = viewState.hotelSuggestions,
                    onHotelClicked = {
                        intent(HotelSearchIntent.HotelPressed(code = it))
                    },
                    loading = viewState.isLoading
                )
            }
        }
    )
}

@Composable
private fun HotelSearchContent(
    paddingValues: PaddingValues,
    suggestions: List<HotelSuggestionUiModel>,
    onHotelClicked: (String) -> Unit,
    loading: Boolean
) {
    // Scaffold padding is applied first, then a fixed 24dp horizontal and 16dp vertical inset
    // inside it.
    LazyColumn(
        modifier = Modifier
            .padding(paddingValues)
            .padding(horizontal = 24.dp, vertical = 16.dp)
    ) {
        // Position flags mark the list ends: with three suggestions, index 0 is first and index 2
        // is last; a single suggestion is both, and an empty list draws nothing. Every item gets
        // the same loading flag.
        itemsIndexed(items = suggestions) { index, item ->
            TuiListItem(
                label = item.label,
                isFirst = index == 0,
                isLast = index == suggestions.lastIndex,
                loading = loading,
                onClick = {
                    onHotelClicked(item.code)
                }
            )
        }
    }
}
