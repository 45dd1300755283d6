/*
 * Shows remote images in a horizontal pager, one URL per page, and reports the current page to the
 * caller. Each page gets its own zoom state with a 4x limit, which is reset once the page is no
 * longer the settled one. GalleryImage loads each URL at full size, shows an error or loading
 * screen state until the load succeeds, and then gives the image's intrinsic size to the zoom
 * state.
 */
package pl.valraren.library.design.compose.gallery

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import me.saket.telephoto.zoomable.ZoomSpec
import me.saket.telephoto.zoomable.ZoomableContentLocation
import me.saket.telephoto.zoomable.ZoomableState
import me.saket.telephoto.zoomable.rememberZoomableState
import me.saket.telephoto.zoomable.zoomable
import pl.valraren.core.localization.R
import pl.valraren.library.design.compose.screenstate.LoadingScreenState
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

@Composable
fun TuiGalleryPager(
    mediasUrls: List<String>,
    initialMediaPosition: Int,
    onPositionChanged: (Int) -> Unit,
    modifier: Modifier = Modifier,
    zoomEnabled: Boolean = false,
    contentScale: ContentScale = ContentScale.Inside,
) {
    // pageCount is a lambda, so the page count follows mediasUrls.size, while initialMediaPosition
    // only sets the page on first composition.
    val pagerState = rememberPagerState(initialPage = initialMediaPosition, pageCount = { mediasUrls.size })

    // Keyed on pagerState, so collection starts once. snapshotFlow emits the starting page first,
    // then only when currentPage changes.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
            .collect { onPositionChanged(it) }
    }

    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        beyondViewportPageCount = 1,
    ) { page ->
        val zoomableState = rememberZoomableState(zoomSpec = ZoomSpec(maxZoomFactor = 4f))
        GalleryImage(
            url = mediasUrls[page],
            zoomableState = zoomableState,
            zoomEnabled = zoomEnabled,
            contentScale = contentScale,
        )

        // Pages that are not settled get their zoom reset
        if (pagerState.settledPage != page) {
            // The branch leaves composition when the page settles and re-enters when it stops
            // being settled, so the reset runs again for each such transition.
            LaunchedEffect(Unit) {
                zoomableState.resetZoom(false)
            }
        }
    }
}

@Composable
private fun GalleryImage(
    url: String,
    zoomableState: ZoomableState,
    zoomEnabled: Boolean,
    contentScale: ContentScale,
) {
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(url)
            .size(Size.ORIGINAL)
            .crossfade(true)
            .build(),
    )
    val imageModifier =
        if (zoomEnabled) {
            // Without zoom, the state still receives the content location but the image gets no
            // zoom gestures.
            Modifier.zoomable(zoomableState)
        } else {
            Modifier
        }

    LaunchedEffect(painter.state) {
        // intrinsicSize is only meaningful after a successful load. Keying on painter.state reruns
        // this on every state change.
        if (painter.state is AsyncImagePainter.State.Success) {
            zoomableState.setContentLocation(
                ZoomableContentLocation.scaledInsideAndCenterAligned(painter.intrinsicSize),
            )
        }
    }

    // Error shows the generic error texts with isLoading false. Every other state that is not
    // Success shows an empty model in loading mode.
    when (painter.state) {
        is AsyncImagePainter.State.Error -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                LoadingScreenState(
                    model = ScreenStateUiModel(
                        heading = stringResource(id = R.string.common_screenState_genericError_heading),
                        subheading = stringResource(id = R.string.common_screenState_genericError_subheading),
                    ),
                    isLoading = false,
                )
            }
        }

        is AsyncImagePainter.State.Success -> {
            Image(
                painter = painter,
                contentDescription = null,
                modifier = imageModifier
                    .fillMaxSize(),
                contentScale = contentScale,
            )
        }

        else -> {
            LoadingScreenState(model = ScreenStateUiModel(), isLoading = true)
        }
    }
}
