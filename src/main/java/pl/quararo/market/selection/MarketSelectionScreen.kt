/*
 * Shows a list of markets to choose from and turns taps into intents for the view model. The
 * public MarketSelectionScreen collects the view model's state and passes it, along with
 * handleIntent, to a private stateless overload that draws the scaffold, top bar and list. Tapping
 * a market sends MarketSelected with that market's id, and the back arrow sends NavigateUpPressed.
 * Side effects from the view model that are MarketSelectionNavigationDirection values are
 * forwarded to the navigation object. The preview calls the stateless overload directly with
 * sample data.
 */
package pl.quararo.market.selection

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pl.quararo.market.selection.model.MarketListItemUiModel
import pl.quararo.market.selection.navigation.MarketSelectionNavigation
import pl.quararo.market.selection.navigation.MarketSelectionNavigationDirection
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.appbar.TuiTopAppBar
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults
import pl.valraren.library.design.compose.appbar.TuiTopAppBarScrollBehavior
import pl.valraren.library.design.compose.appbar.rememberTuiTopAppBarState
import pl.valraren.library.design.compose.list.TuiListItem
import pl.valraren.library.design.compose.preview.ScreenPreview

@Composable
private fun MarketListItem(
    market: MarketListItemUiModel,
    isFirst: Boolean,
    isLast: Boolean,
    onMarketSelected: (Int) -> Unit,
) {
    // The click handler passes only the market id upward, so callers never receive the whole UI
    // model.
    TuiListItem(
        label = market.label,

        helperText = market.helperText,

        isFirst = isFirst,
        isLast = isLast,
        onClick = { onMarketSelected(market.id) },
    )
}

@Composable
fun MarketSelectionScreen(
    navigation: MarketSelectionNavigation,
    viewModel: MarketSelectionViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so no
    // state is collected while the screen is in the background.
    val state by viewModel.viewState.collectAsStateWithLifecycle()

    MarketSelectionScreen(
        viewState = state,
        intent = viewModel::handleIntent,
    )

    // The when has a single branch, so any side effect that is not a
    // MarketSelectionNavigationDirection is silently ignored.
    pl.valraren.core.compose.ActionsEffect(viewModel.sideEffect) { action ->
        when (action) {
            is MarketSelectionNavigationDirection -> navigation.navigate(action)
        }
    }
}

@ScreenPreview
@Composable
fun MarketSelectionScreenPreview() {
    // This resolves to the private overload, whose intent defaults to a no-op, so taps in the
    // preview do nothing.
    MarketSelectionScreen(
        MarketSelectionViewState(
            markets = listOf(
                MarketListItemUiModel(
                    id = 1,
                    label = "Poland",
                    helperText = "Wyloty z polskich lotnisk",
                ),
                MarketListItemUiModel(
                    id = 2,
                    label = "Germany",
                    helperText = "Wyloty z niemieckich lotnisk",
                ),
                MarketListItemUiModel(
                    id = 3,
                    label = "Czech Republic",
                    helperText = "Wyloty z czeskich lotnisk",
                ),
            ),
        ),
    )
}

@Composable
private fun MarketTopAppBar(
    scrollBehavior: TuiTopAppBarScrollBehavior,
    intent: (MarketSelectionIntent) -> Unit,
) {
    TuiTopAppBar(
        title = {
            Text("Select market")
        },
        navigationIcon = {
            IconButton(onClick = { intent(MarketSelectionIntent.NavigateUpPressed) }) {
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
            }
        },
        scrollBehavior = scrollBehavior,
    )
}

@Composable
private fun MarketSelectionScreen(
    viewState: MarketSelectionViewState,
    intent: (MarketSelectionIntent) -> Unit = {},
) {
    // The same scrollBehavior feeds both the top bar and the scaffold's nestedScroll modifier;
    // without that modifier, the bar would not react to the list being scrolled.
    val scrollBehavior = TuiTopAppBarDefaults.enterAlwaysScrollBehavior(rememberTuiTopAppBarState())
    TuiScaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            MarketTopAppBar(scrollBehavior, intent)
        },
    ) { bodyPadding ->
        LazyColumn(modifier = Modifier.fillMaxSize().padding(all = 16.dp), contentPadding = bodyPadding) {
            // isFirst and isLast come from the item's position: with three markets, index 0 is
            // first and index 2 is last, and a one-item list gets both flags true.
            itemsIndexed(viewState.markets) { index, market ->
                MarketListItem(
                    market = market,
                    isFirst = index == 0,
                    isLast = index == viewState.markets.lastIndex,
                    onMarketSelected = { intent(MarketSelectionIntent.MarketSelected(it)) },
                )
            }
        }
    }
}
