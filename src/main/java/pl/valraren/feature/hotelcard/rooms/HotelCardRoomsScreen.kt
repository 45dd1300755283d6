/*
 * Shows the rooms of a hotel card. A stateful entry composable collects view state from a
 * Hilt-provided view model, builds a skeleton loading state from it, and passes both to a
 * stateless overload. That overload draws a top bar and then either a centered screen-state
 * message or a lazy list of room cards. User actions go back to the view model as intents through
 * handleIntent, and navigation comes back as side effects that are sent to the navigation object.
 * An image gallery slides over the content whenever the state holds a selected image position.
 */
package pl.valraren.feature.hotelcard.rooms

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import pl.valraren.library.design.compose.roomcard.RoomCardUiModel
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.core.kotlin.extension.orZero
import pl.valraren.core.platform.utils.Orientation
import pl.valraren.feature.hotelcard.rooms.navigation.HotelCardRoomsDirection
import pl.valraren.feature.hotelcard.rooms.navigation.HotelCardRoomsNavigation
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.animation.SkeletonAnimationState
import pl.valraren.library.design.compose.animation.rememberSkeletonAnimationState
import pl.valraren.library.design.compose.appbar.TuiTopAppBar
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults
import pl.valraren.library.design.compose.appbar.TuiTopAppBarScrollBehavior
import pl.valraren.library.design.compose.appbar.rememberTuiTopAppBarState
import pl.valraren.library.design.compose.gallery.TuiImageGallery
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.roomcard.RoomCard
import pl.valraren.library.design.compose.screenstate.LoadingScreenState

/**
 * The preview renders one selected room with two images. It passes no intent handler, so the no-op
 * default is used.
 */
@ScreenPreview
@Composable
private fun HotelCardRoomsScreenPreview() {
    TuiThemePreview {
        HotelCardRoomsScreen(
            viewState = HotelCardRoomsViewState(
                roomDetailsUiModels = listOf(
                    RoomCardUiModel(
                        roomName = "Pokój 2-osobowy",
                        roomCode = "DBL",
                        roomArea = "24 m²",
                        roomCapacity = "2 dorosłych",
                        roomEquipment = "• klimatyzacja\n• balkon",
                        images = listOf("1", "2"),
                        isSelected = true,
                    ),
                ),
                isScreenStateVisible = false,
                isLoading = false,
            ),
            loadingState = rememberSkeletonAnimationState(isLoading = false),
        )
    }
}

@Composable
fun HotelCardRoomsScreen(
    navigation: HotelCardRoomsNavigation,
    model: HotelCardRoomsViewModel = hiltViewModel()
) {
    // The view state is collected with lifecycle awareness, so collection pauses when the
    // lifecycle drops below STARTED and resumes with the latest value.
    val state by model.viewState.collectAsStateWithLifecycle()
    // The skeleton state is immutable, so it is rebuilt whenever state.isLoading changes.
    val loadingState = key(state.isLoading) { rememberSkeletonAnimationState(isLoading = state.isLoading) }

    // System back does not pop the screen directly. It sends the same intent as the toolbar arrow
    // and the gallery close button, so the view model decides what each press does.
    BackHandler {
        model.handleIntent(HotelCardRoomsIntent.NavigateUpPressed)
    }

    HotelCardRoomsScreen(
        viewState = state,
        loadingState = loadingState,
        intent = model::handleIntent,
    )

    // Navigation happens only when the view model emits a NavigateUp direction on its side-effect
    // stream; this block forwards it to the navigation object unchanged.
    ActionsEffect(model.sideEffect) {
        when (it) {
            is HotelCardRoomsDirection.NavigateUp -> {
                navigation.navigate(it)
            }
        }
    }
}

/**
 * This overload is stateless and reads everything from its arguments. Because intent defaults to a
 * no-op, previews can call it without a view model.
 */
@Composable
internal fun HotelCardRoomsScreen(
    viewState: HotelCardRoomsViewState,
    loadingState: SkeletonAnimationState,
    intent: (HotelCardRoomsIntent) -> Unit = {},
) {
    val topAppBarState = rememberTuiTopAppBarState()
    // The same scroll behavior goes to both the top bar and the list's nestedScroll modifier. List
    // scrolling then drives the app bar state.
    val scrollBehavior = TuiTopAppBarDefaults.pinnedScrollBehavior(topAppBarState)
    TuiScaffold(
        topBar = {
            HotelCardRoomsTopBar(
                scrollBehavior = scrollBehavior,
                onNavigateBackPressed = { intent(HotelCardRoomsIntent.NavigateUpPressed) }
            )
        },
    ) { paddingValues ->
        when {
            // The screen state takes precedence over the list. Its own spinner is turned off with
            // isLoading = false, because loading is shown by the skeletons on the room cards.
            viewState.isScreenStateVisible -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    LoadingScreenState(
                        modifier = Modifier.fillMaxWidth(),
                        model = viewState.screenState,
                        isLoading = false,
                    )
                }
            }

            else -> {
                HotelCardRoomsList(
                    paddingValues = paddingValues,
                    scrollBehavior = scrollBehavior,
                    viewState = viewState,
                    loadingState = loadingState,
                    intent = intent
                )
            }
        }
    }
    // The gallery is emitted after the scaffold instead of inside its content. It therefore gets
    // no scaffold padding and stays in the composition whichever branch of the when is showing.
    Gallery(
        selectedImagePosition = viewState.selectedImagePosition,
        urls = viewState.imagesUrls,
        intent = intent,
    )

}

@Composable
private fun HotelCardRoomsList(
    paddingValues: PaddingValues,
    scrollBehavior: TuiTopAppBarScrollBehavior,
    viewState: HotelCardRoomsViewState,
    loadingState: SkeletonAnimationState,
    intent: (HotelCardRoomsIntent) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        contentPadding = PaddingValues(16.dp)
    ) {

        // No key is given, so items are tracked by position. Each card's gallery click reports the
        // clicked item and its index as a GalleryItemClicked intent.
        items(viewState.roomDetailsUiModels) { roomCard ->

            RoomCard(
                model = roomCard,
                loadingState = loadingState,
                onGalleryItemClick = { galleryItem, index ->
                    intent(
                        HotelCardRoomsIntent.GalleryItemClicked(galleryItem, index)
                    )
                },
            )
            // Also placed after the last room.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Composable
private fun HotelCardRoomsTopBar(
    scrollBehavior: TuiTopAppBarScrollBehavior,
    onNavigateBackPressed: () -> Unit,
) {
    // The title comes from a shared localization module, and the back arrow only reports the press
    // to the caller.
    TuiTopAppBar(
        title = { Text(text = stringResource(id = pl.valraren.core.localization.R.string.hotelCard_hotelListItem_rooms_label)) },
        navigationIcon = {
            IconButton(onClick = onNavigateBackPressed) {
                Icon(
                    painter = painterResource(id = pl.valraren.library.design.R.drawable.ic_arrow_left_1_5),
                    contentDescription = null
                )
            }
        },
        scrollBehavior = scrollBehavior,
    )
}

/**
 * Visibility depends only on whether selectedImagePosition is null. A non-null value opens the
 * gallery at that position, and null hides it.
 */
@Composable
private fun Gallery(
    selectedImagePosition: Int?,
    urls: List<String>,
    intent: (HotelCardRoomsIntent) -> Unit
) {
    // Runs on every recomposition of Gallery; rotation is unlocked exactly while the gallery is
    // shown.
    Orientation.unlockOrientationChanges(
        context = LocalContext.current,
        unlock = selectedImagePosition != null,
    )
    // The offset lambdas receive the content's full height, so the gallery enters from the bottom
    // edge and leaves the same way. For example, with an 800 px height it starts at y = 800 and
    // slides to 0.
    AnimatedVisibility(
        visible = selectedImagePosition != null,
        enter = slideInVertically(initialOffsetY = { it }),
        exit = slideOutVertically(targetOffsetY = { it }),
    ) {
        // During the exit animation, AnimatedVisibility still composes this content after the
        // position has become null. orZero supplies an Int for that case so the gallery can keep
        // rendering while it slides out.
        TuiImageGallery(
            mediasUrls = urls,
            initialMediaPosition = selectedImagePosition.orZero(),
            onClosePressed = { intent(HotelCardRoomsIntent.NavigateUpPressed) },
        )
    }
}
