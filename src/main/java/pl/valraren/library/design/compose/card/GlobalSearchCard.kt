/*
 * Builds a search card: a rounded, bordered container whose children flow into rows, plus a
 * clickable row item showing an icon, a small gray subheading and a bold label. Items wrap by
 * width alone, so a full-width item takes a whole row and two half-width items share one. While
 * loading, each item shows a skeleton in place of its texts and ignores clicks. Thin divider lines
 * are drawn over each item's edges, and the card clips them to its shape. Two previews render the
 * same five items in the loaded and loading states.
 */
@file:OptIn(ExperimentalLayoutApi::class)

package pl.valraren.library.design.compose.card

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.R
import pl.valraren.library.design.compose.animation.skeletonAnimation
import pl.valraren.library.design.compose.clickableSingle
import pl.valraren.library.design.compose.invisible
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 * The container lays out children in a FlowRow. With maxItemsInEachRow set to Int.MAX_VALUE there
 * is no cap on items per row, so a row breaks only when the next child's width no longer fits.
 */
@Composable
fun GlobalSearchCard(
    modifier: Modifier = Modifier,
    content: @Composable FlowRowScope.() -> Unit = {},
) {
    // The order of modifiers matters here. Background and border paint the card shape first, and
    // the final clip keeps the children's drawing inside the rounded corners, including their
    // divider lines.
    FlowRow(
        modifier = modifier
            .background(TuiTheme.colors.grayscale2, TuiTheme.shapes.card)
            .border(0.5.dp, TuiTheme.colors.grayscale4, TuiTheme.shapes.card)
            .clip(TuiTheme.shapes.card),
        horizontalArrangement = Arrangement.Start,
        verticalArrangement = Arrangement.Top,
        maxItemsInEachRow = Int.MAX_VALUE,
        content = content
    )
}

/**
 * Renders the preview content with real texts shown and clicks enabled.
 */
@ComponentPreview
@Composable
private fun GlobalSearchCardPreview() =
    TuiThemePreview {
        GlobalSearchCardPreviewContent(isLoading = false)
    }

/**
 * Renders the same content with loading set, so skeletons replace the texts.
 */
@ComponentPreview
@Composable
private fun GlobalSearchCardLoadingPreview() =
    TuiThemePreview {
        GlobalSearchCardPreviewContent(isLoading = true)
    }

/**
 * The fractions decide the rows. The items at 1f each take a full row, and the two items at 0.5f
 * sit side by side on one row.
 */
@Composable
private fun GlobalSearchCardPreviewContent(
    isLoading: Boolean,
) {
    val iconPin = painterResource(R.drawable.ic_location_pin)
    val iconDirection = painterResource(R.drawable.ic_direction)
    val iconClock = painterResource(R.drawable.ic_clock)
    val iconCalendar = painterResource(R.drawable.ic_calendar)
    val iconProfile = painterResource(R.drawable.ic_profile)

    GlobalSearchItem(
        label = "Kraków",
        subheading = "Lotnisko",
        icon = iconPin,
        onClick = {},
        loading = isLoading,
        bottomDivider = true,
        endDivider = false,
        modifier = Modifier.fillMaxWidth(1f),
    )
    GlobalSearchItem(
        label = "Dowolny kierunek",
        subheading = "Kierunek",
        icon = iconDirection,
        onClick = {},
        loading = isLoading,
        bottomDivider = true,
        endDivider = false,
        modifier = Modifier.fillMaxWidth(1f),
    )
    // This left half-width item sets endDivider, which draws the vertical line between it and the
    // item next to it on the same row.
    GlobalSearchItem(
        label = "6-8 dni",
        subheading = "Pobyt",
        icon = iconClock,
        onClick = {},
        loading = isLoading,
        bottomDivider = true,
        endDivider = true,
        modifier = Modifier.fillMaxWidth(0.5f),
    )
    GlobalSearchItem(
        label = "Dowolny",
        subheading = "Termin wylotu",
        icon = iconCalendar,
        onClick = {},
        loading = isLoading,
        bottomDivider = true,
        endDivider = false,
        modifier = Modifier.fillMaxWidth(0.5f),
    )
    GlobalSearchItem(
        label = "2 dorosłych, 0 dzieci",
        subheading = "Liczba uczestników",
        icon = iconProfile,
        onClick = {},
        loading = isLoading,
        bottomDivider = true,
        endDivider = false,
        modifier = Modifier.fillMaxWidth(1f),
    )
}

/**
 * Takes its width from the caller's modifier, so the card's wrapping follows the fraction passed
 * in.
 */
@Composable
fun GlobalSearchItem(
    label: String,
    subheading: String,
    icon: Painter,
    onClick: () -> Unit,
    loading: Boolean,
    bottomDivider: Boolean,
    endDivider: Boolean,
    modifier: Modifier = Modifier,
) {
    // Dividers come first, so they follow the item's full bounds including the padding. Click
    // handling also comes before the padding, so the padded area responds to taps. Clicks are
    // disabled while loading.
    Row(
        modifier = modifier
            .dividers(bottom = bottomDivider, end = endDivider)
            .clickableSingle(enabled = !loading, onClick = onClick)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Icon(
            modifier = Modifier.size(20.dp),
            painter = icon,
            contentDescription = null,
        )
        Spacer(modifier = Modifier.width(12.dp))
        // Stacks the skeleton and the text column in one Box. Both are composed in every state,
        // and the loading flag only switches which one is visible.
        Box(
            contentAlignment = Alignment.CenterStart,
        ) {
            // Skeleton placeholder shown while loading; the texts below are hidden meanwhile
            Text(text = "", modifier = Modifier.skeletonAnimation(loading).fillMaxWidth())
            Column(
                modifier = Modifier.invisible(loading),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(text = subheading, color = TuiTheme.colors.grayscale5, style = TuiTheme.typography.body.body2Regular)
                Spacer(modifier = Modifier.height(4.dp))
                Text(text = label, color = TuiTheme.colors.deepBlue3, style = TuiTheme.typography.body.body1SemiBold)
            }
        }
    }
}

// Draws a thin divider line along the top/bottom edge and/or the end edge over the content
private fun Modifier.dividers(bottom: Boolean, end: Boolean) = composed {
    // Converts 0.5dp to pixels for the current screen; at density 3 that gives 1.5px. This uses
    // composed so the density and theme values can be read for each element.
    val strokeWidth = with(LocalDensity.current) { 0.5.dp.toPx() }
    val strokeColor = TuiTheme.colors.grayscale4
    this.drawWithContent {
        // Content is drawn first, so the divider rectangles are painted on top of the item.
        drawContent()
        if (bottom) drawRect(strokeColor, Offset(0f, 0f), Size(size.width, strokeWidth))
        // The end line is strokeWidth wide and spans the full height. With a width of 300px and a
        // stroke of 1.5px, it covers x from 298.5 to 300.
        if (end) drawRect(strokeColor, Offset(size.width - strokeWidth, 0f), Size(strokeWidth, size.height))
    }
}
