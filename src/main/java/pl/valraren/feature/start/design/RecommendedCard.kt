/*
 * Draws a clickable rounded card with a remote image and a title laid over its lower left corner.
 * It adds a shadow and a grayscale background, and applies the skeleton animation from the
 * SkeletonAnimationState the caller passes in. The caller therefore decides when the card shows as
 * loading.
 */
package pl.valraren.feature.start.design

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.compose.animation.SkeletonAnimationState
import pl.valraren.library.design.compose.animation.rememberSkeletonAnimationState
import pl.valraren.library.design.compose.animation.skeletonAnimation
import pl.valraren.library.design.compose.image.TuiAsyncImage
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiColors
import pl.valraren.library.design.compose.theme.TuiTheme

@Composable
fun RecommendedCard(
    title: String,
    imageUrl: String,
    onClick: () -> Unit,
    loadingState: SkeletonAnimationState,
    modifier: Modifier = Modifier,
) {
    val cardShape = RoundedCornerShape(24.dp)

    // Modifier order matters here. The shadow comes before clip, so it is drawn outside the
    // rounded bounds and not cut off. The skeleton effect and the click ripple come after clip, so
    // they stay inside the 24dp corners.
    Box(
        modifier = modifier
            .shadow(
                elevation = 16.dp,
                shape = cardShape,
                ambientColor = TuiColors.Constant.elevation3,
                spotColor = TuiColors.Constant.elevation3,
            )
            .background(TuiTheme.colors.grayscale2, RoundedCornerShape(24.dp))
            .clip(RoundedCornerShape(24.dp))
            .skeletonAnimation(loadingState)
            .clickable(onClick = onClick),
    ) {
        // Box takes the size of its largest child, so the 180dp image usually sets the card
        // height. A title plus its padding would set it only if taller.
        TuiAsyncImage(
            imageUrl = imageUrl,
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp)
                .clip(cardShape),
            alignment = Alignment.TopCenter,
        )

        // Constant white is used rather than a theme color because the text always sits on the
        // photo.
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .align(Alignment.BottomStart),
            color = TuiColors.Constant.white,
            style = TuiTheme.typography.body.body1SemiBold,
        )
    }
}

/**
 * isLoading is false so the preview shows the real content instead of the skeleton.
 */
@Composable
@ComponentPreview
private fun RecommendedCardPreview() {
    TuiThemePreview {
        RecommendedCard(
            title = "Chorwacja",
            imageUrl = "https://www.filmweb.pl/website/rzeczy-do-zobaczenia-w-lesie-11405555",
            onClick = {},
            loadingState = rememberSkeletonAnimationState(isLoading = false),
        )
    }
}
