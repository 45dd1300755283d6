/*
 * Shows the favourites screen with Compose. The public FavouritesScreen collects the view model's
 * state, passes user actions to handleIntent and forwards FavouritesDirection side effects to
 * navigation. The private overload is stateless and draws only from FavouritesViewState. When
 * isScreenStateVisible() is true it shows a centred screen-state panel. Otherwise it shows a
 * scrolling list of offer cards under a pinned top bar.
 */
package pl.valraren.feature.favourites

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.feature.favourites.navigation.FavouritesDirection
import pl.valraren.feature.favourites.navigation.FavouritesNavigation
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.animation.rememberSkeletonAnimationState
import pl.valraren.library.design.compose.appbar.TuiTopAppBar
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults
import pl.valraren.library.design.compose.appbar.rememberTuiTopAppBarState
import pl.valraren.library.design.compose.animation.SkeletonAnimationState
import pl.valraren.library.design.compose.card.OfferCard
import pl.valraren.library.design.compose.card.OfferCardUiModel
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.LoadingScreenState
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

@Composable
fun FavouritesScreen(
    navigation: FavouritesNavigation,
    viewModel: FavouritesViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, and the latest value is read again
    // when it resumes.
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    FavouritesScreen(
        state,
        viewModel::handleIntent,
    )
    // Only side effects of type FavouritesDirection lead to navigation; any other side effect is
    // ignored here.
    ActionsEffect(viewModel.sideEffect) { navigate ->
        if (navigate is FavouritesDirection) {
            navigation.navigate(navigate)
        }
    }
}

/**
 * The intent callback defaults to a no-op, so previews can pass only a view state.
 */
@Composable
private fun FavouritesScreen(
    viewState: FavouritesViewState,
    intent: (FavouritesIntent) -> Unit = {}
) {
    // The scroll connection of this behavior is attached only to the offers list below, so the bar
    // reacts to scrolling only while the list is shown.
    val behavior = TuiTopAppBarDefaults.pinnedScrollBehavior(rememberTuiTopAppBarState())
    // One instance is passed to every OfferCard, so all cards show or hide their skeleton together.
    // The remembered state is immutable, so it is rebuilt whenever viewState.isLoading changes.
    val skeletonState = key(viewState.isLoading) {
        rememberSkeletonAnimationState(isLoading = viewState.isLoading)
    }
    // The scaffold's innerPadding goes only to the list, as content padding. The screen-state
    // branch does not use it and centres itself in the full area.
    TuiScaffold(
        topBar = {
            TuiTopAppBar(
                title = { Text(text = "Obserwowane") },
                scrollBehavior = behavior
            )
        }
    ) { innerPadding ->
        if (viewState.isScreenStateVisible()) {
            FavouriteScreenState(
                model = viewState.screenState,
                isLoading = viewState.isLoading,
                modifier = Modifier.fillMaxSize(),
                onFilledButtonClick = remember(intent) {
                    { intent(FavouritesIntent.LogInButtonPressed) }
                }
            )
        } else {
            FavouriteOffersList(
                model = viewState.offers,
                loadingState = skeletonState,
                contentPadding = innerPadding,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp)
                    .nestedScroll(behavior.nestedScrollConnection),
                intent = intent
            )
        }
    }
}

@Composable
private fun FavouriteScreenState(
    model: ScreenStateUiModel,
    isLoading: Boolean,
    modifier: Modifier,
    onFilledButtonClick: () -> Unit,
) {
    // The Box fills the area given by the caller and centres the panel, and the panel takes the
    // full width.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        LoadingScreenState(
            modifier = Modifier.fillMaxWidth(),
            model = model,
            isLoading = isLoading,
            onFilledButtonClick = onFilledButtonClick
        )
    }
}

@Composable
private fun FavouriteOffersList(
    model: List<OfferCardUiModel>,
    loadingState: SkeletonAnimationState,
    contentPadding: PaddingValues,
    modifier: Modifier,
    intent: (FavouritesIntent) -> Unit
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Each card sends its own offerCode with two distinct intents, one for the favourite icon
        // and one for the card body.
        items(model) { item ->
            OfferCard(
                model = item,
                loadingState = loadingState,
                onFavouriteIconClick = {
                    intent(FavouritesIntent.FavouriteIconPressed(item.offerCode))
                },
                onOfferItemClick = {
                    intent(FavouritesIntent.OfferItemPressed(item.offerCode))
                },
            )
        }
    }
}

/**
 * The preview supplies a screen-state model with loading off and leaves offers at their default,
 * so it shows the panel with both button texts.
 */
@ScreenPreview
@Composable
private fun FavouritesScreenPreview() {
    TuiThemePreview {
        FavouritesScreen(
            viewState = FavouritesViewState(
                isLoading = false,
                showScreenState = true,
                screenState = ScreenStateUiModel(
                    heading = "TEST",
                    filledButtonText = "TEST",
                    outlineButtonText = "TEST",
                )
            )
        )
    }
}
