/*
 * Shows the room-selection step of a hotel offer configurator. The public composable reads view
 * state from a Hilt view model and sends every user action back to handleIntent as an intent. It
 * also turns navigation side effects into calls on the navigation object. The internal overload
 * takes no view model: it draws a scaffold with a back-arrow top bar, a "next" button at the
 * bottom, and either a centered screen-state view or a lazy list of room cards. An image gallery
 * slides in over the screen whenever the state holds a selected image position.
 */
package pl.valraren.feature.hotelcard.configurator.rooms

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.core.kotlin.extension.orZero
import pl.valraren.core.platform.utils.Orientation
import pl.valraren.feature.hotelcard.configurator.rooms.navigation.HotelOfferRoomsDirection
import pl.valraren.feature.hotelcard.configurator.rooms.navigation.HotelOfferRoomsNavigation
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.animation.SkeletonAnimationState
import pl.valraren.library.design.compose.animation.rememberSkeletonAnimationState
import pl.valraren.library.design.compose.appbar.TuiTopAppBar
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults
import pl.valraren.library.design.compose.appbar.TuiTopAppBarScrollBehavior
import pl.valraren.library.design.compose.appbar.rememberTuiTopAppBarState
import pl.valraren.library.design.compose.button.ButtonType
import pl.valraren.library.design.compose.button.TuiButton
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider
import pl.valraren.library.design.compose.gallery.TuiImageGallery
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.roomcard.RoomCard
import pl.valraren.library.design.compose.screenstate.LoadingScreenState
import pl.valraren.library.design.compose.theme.TuiTheme

@Composable
fun HotelOfferRoomsScreen(navigation: HotelOfferRoomsNavigation, viewModel: HotelOfferRoomsViewModel = hiltViewModel()) {
    // Collection pauses while the lifecycle is below STARTED, so this screen only recomposes from
    // new state while it is visible.
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    // The skeleton state is immutable, so it is rebuilt whenever isLoading changes; the room
    // cards' shimmer follows isLoading.
    val loadingState = key(state.isLoading) { rememberSkeletonAnimationState(isLoading = state.isLoading) }

    // Catches the system back press so it never pops the destination on its own. It becomes the
    // same NavigateUpPressed intent that the top-bar arrow and the gallery close button send.
    BackHandler {
        viewModel.handleIntent(HotelOfferRoomsIntent.NavigateUpPressed)
    }

    HotelOfferRoomsScreen(state, loadingState, viewModel::handleIntent)

    // Only effects that are HotelOfferRoomsDirection reach navigation. Any other effect type is
    // ignored here.
    ActionsEffect(viewModel.sideEffect) {
        if (it is HotelOfferRoomsDirection) {
            navigation.navigate(it)
        }
    }
}

/**
 * Works only from its parameters, with no view model. The intent parameter defaults to a no-op,
 * which lets the preview call it without wiring anything.
 */
@Suppress("LongMethod")
@Composable
internal fun HotelOfferRoomsScreen(
    viewState: HotelOfferRoomsViewState,
    loadingState: SkeletonAnimationState,
    intent: (intent: HotelOfferRoomsIntent) -> Unit = {},
) {
    // The same behavior object goes to the top bar and to the list's nestedScroll modifier, and
    // that shared object is how list scrolling reaches the bar.
    val scrollBehavior = TuiTopAppBarDefaults.pinnedScrollBehavior(rememberTuiTopAppBarState())

    TuiScaffold(
        topBar = {
            HotelOfferRoomsTopBar(
                viewState.screenTitle,
                scrollBehavior,
                onNavigateBackPressed = { intent(HotelOfferRoomsIntent.NavigateUpPressed) },
            )
        },
        bottomBar = {
            HotelOfferRoomsBottomBar(
                enabled = viewState.isNextButtonEnabled,
                nextButtonLabel = viewState.nextButtonLabel,
                intent = intent,
            )
        },
    ) {
        // The screen-state view replaces the list entirely. Room cards are composed only when
        // isScreenStateVisible is false.
        if (viewState.isScreenStateVisible) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                LoadingScreenState(modifier = Modifier.fillMaxWidth(), model = viewState.screenState, isLoading = viewState.isLoading)
            }
        } else {
            // it is the scaffold's inner padding. It is passed on so the list lays out between the
            // top bar and the bottom bar.
            HotelOfferRoomList(viewState, loadingState, intent, it, scrollBehavior)
        }
    }

    // The gallery sits outside the scaffold content, so it can open whether the list or the
    // screen-state view is showing.
    Gallery(viewState.selectedImagePosition, viewState.imagesUrls, intent)
}

@ScreenPreview
@Composable
private fun HotelOfferRoomsScreenPreview() {
    TuiThemePreview {
        // Uses a default view state and a fresh skeleton state. The intent callback falls back to
        // its no-op default.
        HotelOfferRoomsScreen(HotelOfferRoomsViewState(), rememberSkeletonAnimationState())
    }
}

@Composable
private fun Gallery(
    selectedImagePosition: Int?,
    urls: List<String>,
    intent: (intent: HotelOfferRoomsIntent) -> Unit,
) {
    // Runs on every recomposition with the current open/closed flag: true while an image position
    // is selected, false otherwise.
    Orientation.unlockOrientationChanges(LocalContext.current, selectedImagePosition != null)

    // The offset lambdas receive the gallery's full height. For a 900px-tall gallery, entry starts
    // at offset 900 and slides to 0, and exit goes back from 0 to 900.
    AnimatedVisibility(
        visible = selectedImagePosition != null,
        enter = slideInVertically(initialOffsetY = { it }),
        exit = slideOutVertically(targetOffsetY = { it }),
    ) {
        // During the exit animation this content is still composed, but selectedImagePosition is
        // already null. That is why the position needs a fallback here rather than a non-null
        // assertion.
        TuiImageGallery(
            urls,
            initialMediaPosition = selectedImagePosition.orZero(),
            onClosePressed = { intent(HotelOfferRoomsIntent.NavigateUpPressed) },
        )
    }
}

@Composable
private fun HotelOfferRoomList(
    viewState: HotelOfferRoomsViewState,
    loadingState: SkeletonAnimationState,
    intent: (intent: HotelOfferRoomsIntent) -> Unit,
    paddingValues: PaddingValues,
    scrollBehavior: TuiTopAppBarScrollBehavior,
) {
    // Padding is applied before fillMaxSize, so the list fills only the space the bars leave.
    // There is a 16dp inset around the content and a 16dp gap between cards.
    LazyColumn(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Each card callback wraps its arguments into the matching intent. Tapping a card sends
        // RoomMarkedAsSelected with that card's room code. The bottom button sends a separate
        // RoomSelected intent.
        items(viewState.roomCardUiModels) { roomCardUiModel ->
            RoomCard(
                model = roomCardUiModel,
                loadingState = loadingState,
                onGalleryItemClick = { mediaGallery, position ->
                    intent(
                        HotelOfferRoomsIntent.GalleryItemClicked(
                            mediaGallery,
                            position,
                        ),
                    )
                },
                onFoodItemSelected = { roomCode, foodId ->
                    intent(
                        HotelOfferRoomsIntent.FoodOptionSelected(
                            roomCode,
                            foodId,
                        ),
                    )
                },
                onRoomSelected = { roomCode -> intent(HotelOfferRoomsIntent.RoomMarkedAsSelected(roomCode)) },
            )
        }
    }
}

@Composable
private fun HotelOfferRoomsBottomBar(enabled: Boolean, nextButtonLabel: String, intent: (intent: HotelOfferRoomsIntent) -> Unit) {
    // Box stacks its children from the top-start corner, so the divider is drawn along the top
    // edge of the bar and the button is laid over it.
    Box(Modifier.background(TuiTheme.colors.grayscale1)) {
        TuiHorizontalDivider()
        // The 16dp padding is applied first and the navigation-bar insets inside it, which keeps
        // the button clear of the system navigation bar. Taps do nothing while enabled is false.
        TuiButton(
            text = nextButtonLabel,
            type = ButtonType.Filled,
            onClick = { intent(HotelOfferRoomsIntent.RoomSelected) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .windowInsetsPadding(WindowInsets.navigationBars),
            enabled = enabled,
        )
    }
}

@Composable
private fun HotelOfferRoomsTopBar(screenTitle: String, scrollBehavior: TuiTopAppBarScrollBehavior, onNavigateBackPressed: () -> Unit) {
    // Passing the scroll behavior lets list scrolling change how the bar looks while the bar stays
    // pinned in place.
    TuiTopAppBar(
        title = { Text(screenTitle) },
        navigationIcon = { IconButton(onClick = onNavigateBackPressed, content = ComposableSingletons.lambda_1) },
        scrollBehavior = scrollBehavior,
    )
}
