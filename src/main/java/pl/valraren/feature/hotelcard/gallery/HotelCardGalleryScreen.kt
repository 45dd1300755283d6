/*
 * Shows a hotel's photos as a two-column grid of square thumbnails, with a full-screen gallery
 * that slides up over it when a thumbnail is tapped. The public composable collects view state
 * from the ViewModel, sends user intents back to it, and forwards navigation side effects to the
 * navigation object. The internal stateless overload draws everything from that state, choosing
 * between a screen-state message and the grid. Gallery visibility and its starting image both come
 * from selectedImagePosition, where null means the gallery is closed.
 */
package pl.valraren.feature.hotelcard.gallery

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.core.kotlin.extension.orZero
import pl.valraren.core.localization.R
import pl.valraren.core.platform.utils.Orientation
import pl.valraren.feature.hotelcard.gallery.navigation.HotelCardGalleryDirection
import pl.valraren.feature.hotelcard.gallery.navigation.HotelCardGalleryNavigation
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.animation.rememberSkeletonAnimationState
import pl.valraren.library.design.compose.appbar.TuiTopAppBar
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults
import pl.valraren.library.design.compose.appbar.TuiTopAppBarScrollBehavior
import pl.valraren.library.design.compose.gallery.TuiImageGallery
import pl.valraren.library.design.compose.image.TuiAsyncImage
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.LoadingScreenState

@Composable
fun HotelCardGalleryScreen(
    model: HotelCardGalleryViewModel = hiltViewModel(),
    navigation: HotelCardGalleryNavigation,
) {
    // The lifecycle-aware collection stops gathering state while the screen is below the started
    // state.
    val state by model.viewState.collectAsStateWithLifecycle()

    // System back sends the same intent as the top-bar arrow and the gallery close button, so all
    // three paths are handled in one place by the ViewModel.
    BackHandler {
        model.handleIntent(HotelCardGalleryIntent.NavigateUpPressed)
    }

    HotelCardGalleryScreen(state, model::handleIntent)

    // Only side effects of type HotelCardGalleryDirection reach navigation; any other effect is
    // dropped here.
    ActionsEffect(model.sideEffect) {
        when (it) {
            is HotelCardGalleryDirection -> navigation.navigate(it)
            else -> Unit
        }
    }
}

/**
 * The preview renders the grid state with four sample image URLs and a no-op intent handler.
 */
@ScreenPreview
@Composable
private fun HotelCardGalleryScreenPreview() {
    val sampleRoomUrls = listOf(
        "https://cf.bstatic.com/xdata/images/hotel/max1280x900/169360691.jpg?k=a61e2b14774ca9097efbe0154bae6cbdfe27b2155732a48e29663d47c6cd1307&o=",
        "https://cf.bstatic.com/xdata/images/hotel/max1280x900/169360690.jpg?k=de0aa6abc73c387637d386d4637155a116b6a3838bd7f06cd9ea127159be0498&o=",
        "https://cf.bstatic.com/xdata/images/hotel/max1280x900/172508435.jpg?k=9f7ae042a581945982fcf380776fecd4f1cc1fe3a72dc9fab5781924dbb19dca&o=",
        "https://cf.bstatic.com/xdata/images/hotel/max1280x900/546028860.jpg?k=9887fc80e6820a8d6221751a6c430880a0acd8227173469041a7d975e2aa05f8&o=",
    )
    TuiThemePreview {
        HotelCardGalleryScreen(
            state = HotelCardGalleryViewState(imagesUrls = sampleRoomUrls),
            intent = {},
        )
    }
}

/**
 * The state and intent callback are passed in so this overload can render without a ViewModel, as
 * the preview does.
 */
@Composable
internal fun HotelCardGalleryScreen(
    state: HotelCardGalleryViewState,
    intent: (HotelCardGalleryIntent) -> Unit = {},
) {
    // The pinned behavior is wired to the scaffold's nested scroll, so grid scrolling reaches the
    // top bar without the bar ever scrolling away.
    val topBarScrollBehavior = TuiTopAppBarDefaults.pinnedScrollBehavior()
    TuiScaffold(
        modifier = Modifier.nestedScroll(topBarScrollBehavior.nestedScrollConnection),
        topBar = {
            HotelCardGalleryTopBar(
                title = stringResource(R.string.hotelCard_galleryTopNavBar_heading),
                scrollBehavior = topBarScrollBehavior,
                onNavigateBackPressed = { intent(HotelCardGalleryIntent.NavigateUpPressed) },
            )
        },
        content = { paddingValues ->
            if (state.isScreenStateVisible) {
                // The message is centred in the whole area and ignores the scaffold padding,
                // unlike the grid.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    // isLoading is false, so the block shows only what state.screenState
                    // describes.
                    LoadingScreenState(
                        modifier = Modifier.fillMaxWidth(),
                        model = state.screenState,
                        isLoading = false,
                    )
                }
            } else {
                ImagesGrid(
                    imagesUrls = state.imagesUrls,
                    intent = intent,
                    modifier = Modifier.padding(paddingValues = paddingValues),
                )
            }
        },
    )

    // The gallery is composed on every pass, whichever branch the content took; AnimatedVisibility
    // keeps it hidden until a position is set.
    Gallery(
        selectedImagePosition = state.selectedImagePosition,
        urls = state.imagesUrls,
        intent = intent,
    )
}

@Composable
private fun ImagesGrid(
    imagesUrls: List<String>,
    intent: (HotelCardGalleryIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A single skeleton animation state is remembered here and shared by every tile in the grid.
    val skeletonAnimationState = rememberSkeletonAnimationState()
    // Two fixed columns with 16 dp outer padding and 4 dp gaps; aspectRatio(1F) below makes each
    // tile as tall as it is wide.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // The tile's index in imagesUrls becomes the selected position, and the same list is
        // passed to the full-screen gallery as its media.
        itemsIndexed(imagesUrls) { index, imageUrl ->
            TuiAsyncImage(
                imageUrl = imageUrl,
                skeletonAnimationState = skeletonAnimationState,
                modifier = Modifier
                    .aspectRatio(1F)
                    .clip(RoundedCornerShape(8.dp))
                    .clickable { intent(HotelCardGalleryIntent.ImageSelected(position = index)) },
                skeletonShape = RoundedCornerShape(8.dp),
            )
        }
    }
}

@Composable
private fun HotelCardGalleryTopBar(
    title: String,
    scrollBehavior: TuiTopAppBarScrollBehavior,
    onNavigateBackPressed: () -> Unit,
) {
    TuiTopAppBar(
        title = {
            Text(text = title)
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

/**
 * Rotation is unlocked whenever a position is selected and locked again when it is null, and this
 * check runs on every recomposition.
 */
@Composable
private fun Gallery(
    selectedImagePosition: Int?,
    urls: List<String>,
    intent: (HotelCardGalleryIntent) -> Unit,
) {
    // Rotation is allowed only while the full-screen gallery is open
    Orientation.unlockOrientationChanges(
        context = LocalContext.current,
        unlock = selectedImagePosition != null,
    )
    // The offset lambdas receive the content height, so a gallery 800 px tall enters from 800 px
    // below and leaves by sliding down the same distance.
    AnimatedVisibility(
        visible = selectedImagePosition != null,
        enter = slideInVertically(initialOffsetY = { it }),
        exit = slideOutVertically(targetOffsetY = { it }),
    ) {
        // During the exit animation the content is still drawn after the position has become null,
        // which is why the position goes through orZero().
        TuiImageGallery(
            mediasUrls = urls,
            initialMediaPosition = selectedImagePosition.orZero(),
            onClosePressed = { intent(HotelCardGalleryIntent.NavigateUpPressed) },
        )
    }
}
