/*
 * Shows a remote image through Coil's AsyncImage, with a skeleton effect over it until the first
 * successful load. Both overloads keep a remembered loading flag that AsyncImage's onSuccess
 * callback clears, which recomposes the image without the placeholder. The first overload passes
 * the flag itself to skeletonAnimation. The second takes a caller-supplied SkeletonAnimationState,
 * applies it only while loading and also crossfades the image in. A preview renders the first
 * overload inside the theme wrapper.
 */
package pl.valraren.library.design.compose.image

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import pl.valraren.library.design.compose.animation.SkeletonAnimationState
import pl.valraren.library.design.compose.animation.skeletonAnimation
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview

/**
 * Only onSuccess clears the flag, so a failed or still-pending load leaves the skeleton modifier
 * in place.
 */
@Composable
fun TuiAsyncImage(
    imageUrl: String,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Crop,
    skeletonShape: Shape = RoundedCornerShape(24.dp),
    colorFilter: ColorFilter? = null,
) {
    val context = LocalContext.current
    // True until the image has loaded; drives the skeleton placeholder.
    val state = remember { mutableStateOf(true) }

    val request = ImageRequest.Builder(context)
        .data(imageUrl)
        .build()

    AsyncImage(
        model = request,
        contentDescription = contentDescription,
        modifier = modifier.skeletonAnimation(state.value, shape = skeletonShape),
        onSuccess = { state.value = false },
        alignment = alignment,
        contentScale = contentScale,
        colorFilter = colorFilter,
    )
}

@Composable
fun TuiAsyncImage(
    imageUrl: String,
    skeletonAnimationState: SkeletonAnimationState,
    modifier: Modifier = Modifier,
    skeletonShape: Shape = RoundedCornerShape(24.dp),
    alignment: Alignment = Alignment.Center,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Crop,
    colorFilter: ColorFilter? = null,
) {
    val context = LocalContext.current
    // True until the image has loaded; drives the skeleton placeholder.
    val state = remember { mutableStateOf(true) }

    // Unlike the first overload, this request enables crossfade, so the loaded image fades in as
    // the skeleton is dropped.
    val request = ImageRequest.Builder(context)
        .data(imageUrl)
        .crossfade(true)
        .build()

    AsyncImage(
        model = request,
        contentDescription = contentDescription,
        modifier = modifier.then(
            if (state.value) {
                Modifier.skeletonAnimation(
                    state = skeletonAnimationState,
                    shape = skeletonShape
                )
            } else {
                Modifier
            }
        ),
        onSuccess = { state.value = false },
        alignment = alignment,
        contentScale = contentScale,
        colorFilter = colorFilter,
    )
}

@ComponentPreview
@Composable
private fun TuiAsyncImagePreview() {
    TuiThemePreview {
        // A Modifier in second position cannot match SkeletonAnimationState, so this call resolves
        // to the first overload.
        TuiAsyncImage(
            "https://cdn.britannica.com/26/65326-050-53232216/Norway-rat.jpg",
            Modifier.height(120.dp)
        )
    }
}
