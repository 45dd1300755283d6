/*
 * Draws a month navigation bar: a centred heading between a start arrow and an end arrow.
 * MonthSelectBar places Arrow, Heading and Arrow in a Row spaced to the edges, and the caller
 * supplies the text, loading and visibility flags, and click callbacks. While the heading is
 * loading, both arrows are left out and the heading shows a full-width skeleton animation in their
 * place.
 */
package pl.valraren.feature.hotelcard.configurator.offer.design

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.R
import pl.valraren.library.design.compose.animation.skeletonAnimation
import pl.valraren.library.design.compose.invisible
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiTheme

@Composable
private fun Arrow(
    icon: Painter,
    isVisible: Boolean,
    onClick: () -> Unit,
) {
    // The click lambda checks isVisible itself, so a hidden arrow never calls onClick, whatever
    // the invisible modifier does to drawing or touch.
    IconButton(
        onClick = { if (isVisible) onClick() },
        modifier = Modifier.invisible(!isVisible),
    ) {
        Icon(
            painter = icon,
            contentDescription = null,
            tint = TuiTheme.colors.deepBlue3,
        )
    }
}

@Composable
private fun Heading(
    heading: String,
    isLoading: Boolean,
) {
    Text(
        text = heading,
        modifier = Modifier
            .then(if (isLoading) Modifier.fillMaxWidth() else Modifier)
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .skeletonAnimation(isLoading),
        color = TuiTheme.colors.deepBlue3,
        textAlign = TextAlign.Center,
        style = TuiTheme.typography.body.body2SemiBold,
    )
}

@Composable
fun MonthSelectBar(
    heading: String,
    isHeadingLoading: Boolean,
    isStartArrowVisible: Boolean,
    isEndArrowVisible: Boolean,
    onStartArrowClick: () -> Unit,
    onEndArrowClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Loading drops both arrows from the Row, so Heading is then its only child, and no
        // navigation callback can fire until loading ends.
        if (!isHeadingLoading) {
            Arrow(
                icon = painterResource(R.drawable.ic_arrow_left_1_5),
                isVisible = isStartArrowVisible,
                onClick = onStartArrowClick,
            )
        }

        Heading(
            heading = heading,
            isLoading = isHeadingLoading,
        )

        // Same loading check as the start arrow, so both arrows always appear or disappear
        // together.
        if (!isHeadingLoading) {
            Arrow(
                icon = painterResource(R.drawable.ic_arrow_right_1_5),
                isVisible = isEndArrowVisible,
                onClick = onEndArrowClick,
            )
        }
    }
}

@ComponentPreview
@Composable
private fun MonthSelectBarPreview() {
    TuiThemePreview {
        // Shows the loaded state with both arrows visible and no-op callbacks.
        MonthSelectBar(
            heading = "Listopad 2020",
            isHeadingLoading = false,
            isStartArrowVisible = true,
            isEndArrowVisible = true,
            onStartArrowClick = {},
            onEndArrowClick = {},
        )
    }
}
