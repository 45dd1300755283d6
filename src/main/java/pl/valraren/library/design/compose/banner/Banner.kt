/*
 * Shows a full-width text banner that expands and shrinks vertically, driven by a caller-owned
 * Boolean state. Banner only reads that state, so whoever holds the MutableState decides when it
 * shows.
 */
package pl.valraren.library.design.compose.banner

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 * Banners are positioned on the page underneath the navigation area (or toolbar for Android)
 * and its children.
 *
 * @param modifier Modifier to be applied to the banner.
 * @param bannerText Text to be shown in banner.
 * @param isVisible Control variable of Composable.
 * @param shape Shape of the banner edges.
 */
@Composable
fun Banner(
    modifier: Modifier = Modifier,
    bannerText: String,
    isVisible: MutableState<Boolean>,
    shape: Shape = RectangleShape
) {
    // Reading isVisible.value here makes changes to the state recompose this call and run the
    // expand or shrink animation; the caller's modifier goes on this animated wrapper, not the
    // inner column.
    AnimatedVisibility(
        visible = isVisible.value,
        modifier = modifier,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        // Modifier order matters: clip before background makes the fill follow the shape, and
        // padding after background keeps the 16 dp inset inside the colored area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shape)
                .background(TuiTheme.colors.grayscale3)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = bannerText,
                color = TuiTheme.colors.deepBlue3,
                style = TuiTheme.typography.body.body1Regular
            )
            // As the column's last child, the divider sits below the text, inside the padded,
            // colored area.
            TuiHorizontalDivider()
        }
    }
}

/**
 * The state is created directly in the preview body rather than remembered, which the suppression
 * permits; the preview never changes it.
 */
@SuppressLint("UnrememberedMutableState")
@ComponentPreview
@Composable
private fun BannerPreview() {
    TuiThemePreview {
        Banner(
            bannerText = "Banner text",
            isVisible = mutableStateOf(true)
        )
    }
}
