/*
 * Shows a progress spinner centered across the full width of a list row while more items load. The
 * Lottie animation is 48dp square, and its resource is chosen from the current theme's lightness
 * each time the item composes.
 */
package pl.valraren.library.design.compose.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.R
import pl.valraren.library.design.compose.animation.LottieAnimation
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiTheme

@Composable
fun LoadingMoreItem() {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        LottieAnimation(
            animationRawResId = if (TuiTheme.colors.isLight) {
                R.raw.anim_lottie_circular_blue_progress
            } else {
                R.raw.anim_lottie_circular_white_progress
            },
            modifier = Modifier.size(48.dp),
        )
    }
}

@ComponentPreview
@Composable
private fun LoadingMoreItemPreview() {
    // Renders the item inside the theme preview wrapper.
    TuiThemePreview {
        LoadingMoreItem()
    }
}
