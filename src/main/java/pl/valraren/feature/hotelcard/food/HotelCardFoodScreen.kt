/*
 * Shows a scrolling list of hotel detail cards with an optional footer, or a loading or
 * screen-state view in its place. The public overload gets its view model from Hilt and collects
 * its view state with lifecycle awareness. It sends user intents to the view model's handleIntent
 * and passes each direction side effect to the navigation object. The internal overload is
 * stateless and draws everything from the view state it is given. A single remembered top-bar
 * state feeds both the pinned top bar and the list's nested scroll connection, so scrolling the
 * list drives the bar.
 */
package pl.valraren.feature.hotelcard.food

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.feature.hotelcard.food.navigation.HotelCardFoodDirection
import pl.valraren.feature.hotelcard.food.navigation.HotelCardFoodNavigation
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.appbar.TuiTopAppBar
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults
import pl.valraren.library.design.compose.appbar.TuiTopAppBarScrollBehavior
import pl.valraren.library.design.compose.appbar.rememberTuiTopAppBarState
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.design.compose.card.HotelDetailsCard
import pl.valraren.library.design.compose.card.HotelDetailsCardUiModel
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.LoadingScreenState

@Composable
fun HotelCardFoodScreen(
    navigation: HotelCardFoodNavigation,
    viewModel: HotelCardFoodViewModel = hiltViewModel(),
) {
    // Reading .value inside composition makes this screen recompose whenever the view model emits
    // a new state.
    HotelCardFoodScreen(
        viewState = viewModel.viewState.collectAsStateWithLifecycle().value,
        intentDispatcher = viewModel::handleIntent,
    )

    // Side effects are one-off actions, not state, so they go through this effect and never
    // through the view state.
    ActionsEffect(viewModel.sideEffect) {
        when (it) {
            is HotelCardFoodDirection -> navigation.navigate(it)
        }
    }
}

/**
 * The no-op default for intentDispatcher lets previews call the screen without a view model.
 */
@Composable
internal fun HotelCardFoodScreen(
    viewState: HotelCardFoodViewState,
    intentDispatcher: (HotelCardFoodIntent) -> Unit = {},
) {
    // Both the bar and the list must receive this same state object, or the list's scrolling would
    // not reach the bar.
    val topAppBarState = rememberTuiTopAppBarState()
    val pinnedScrollBehavior = TuiTopAppBarDefaults.pinnedScrollBehavior(topAppBarState)

    // The back lambda is remembered with intentDispatcher as its key, so a new lambda is made only
    // when the dispatcher changes.
    TuiScaffold(
        topBar = {
            HotelCardFoodTopBar(
                topAppBarTitle = stringResource(id = pl.valraren.core.localization.R.string.hotelCard_configurator_food_topNavbar_heading),
                topAppBarScrollBehavior = pinnedScrollBehavior,
                onNavigateBackPressed = remember(intentDispatcher) {
                    { intentDispatcher(HotelCardFoodIntent.NavigateUpPressed) }
                },
            )
        },
    ) {
        // This flag alone picks the branch, and isLoading only reaches LoadingScreenState. For
        // example, isScreenStateVisible = false with isLoading = true still shows the list.
        if (viewState.isScreenStateVisible) {
            LoadingScreenState(
                modifier = Modifier
                    .padding(it)
                    .fillMaxWidth(),
                model = viewState.screenState,
                isLoading = viewState.isLoading,
            )
        } else {
            // The scaffold's inner padding is passed down so the list starts below the top bar.
            HotelCardFoodList(
                paddingValues = it,
                topAppBarScrollBehavior = pinnedScrollBehavior,
                viewState = viewState,
            )
        }
    }
}

@Composable
private fun HotelCardFoodList(
    paddingValues: PaddingValues,
    topAppBarScrollBehavior: TuiTopAppBarScrollBehavior,
    viewState: HotelCardFoodViewState,
) {
    // The scaffold padding sits outside the scroll area, and the 16 dp contentPadding sits inside
    // it, so the first and last items keep their margin once scrolled. spacedBy also puts 16 dp
    // between the last card and the footer.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues = paddingValues)
            .nestedScroll(connection = topAppBarScrollBehavior.nestedScrollConnection),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Each UI model becomes one card. With an empty list and isFooterVisible true, only the
        // footer is drawn.
        items(items = viewState.foodUiModels) {
            HotelDetailsCard(
                model = it,
            )
        }

        // The footer is a separate trailing item, so it scrolls with the cards and always sits
        // after the last one.
        if (viewState.isFooterVisible) {
            item {
                Text(
                    text = stringResource(pl.valraren.core.localization.R.string.hotelCard_configurator_food_text_footer),
                    color = TuiTheme.colors.grayscale5,
                    style = TuiTheme.typography.body.body2Regular,
                )
            }
        }
    }
}

@Composable
private fun HotelCardFoodTopBar(
    topAppBarTitle: String,
    topAppBarScrollBehavior: TuiTopAppBarScrollBehavior,
    onNavigateBackPressed: () -> Unit,
) {
    // Passing the scroll behavior here lets the bar react to the list's nested scroll events.
    TuiTopAppBar(
        title = {
            Text(text = topAppBarTitle)
        },
        navigationIcon = {
            IconButton(onClick = onNavigateBackPressed) {
                Icon(
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = null,
                )
            }
        },
        scrollBehavior = topAppBarScrollBehavior,
    )
}

@ScreenPreview
@Composable
private fun HotelCardDescriptionScreenPreview() {
    // The preview wraps the screen in the design theme so that TuiTheme colors and typography
    // resolve.
    TuiThemePreview {
        // The screen state is hidden and loading is off, so the preview draws the list branch.
        val viewState = HotelCardFoodViewState(
            isLoading = false,
            isScreenStateVisible = false,
            isFooterVisible = true,
            foodUiModels = listOf(
                HotelDetailsCardUiModel.SimpleHtmlDescription(
                    heading = "All inclusive",
                    descriptionList = listOf("śniadanie: w formie bufetu", "obiad: w formie bufetu"),
                ),
            ),
        )
        // An empty dispatcher is enough here, because the preview neither navigates nor handles
        // intents.
        HotelCardFoodScreen(
            viewState = viewState,
            intentDispatcher = {

            },
        )
    }
}
