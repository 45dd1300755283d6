/*
 * Renders a bottom navigation bar as a horizontal Row that callers fill with items through a
 * RowScope content lambda. The Row gets a gray background, padding for the given window insets,
 * and a one-density-pixel line painted along its top edge after the items are drawn. Items are
 * spread with equal gaps and centered vertically. The preview fills the bar with four
 * TuiBottomNavBarItem entries, and only the first one is selected.
 */
package pl.valraren.library.design.compose.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.R
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 * Shows one selected tab next to three unselected ones, so both tint states can be compared in a
 * single frame.
 */
@ComponentPreview
@Composable
private fun BottomNavBarPreview() {
    TuiThemePreview {
        TuiBottomNavBar {
            TuiBottomNavBarItem(
                icon = painterResource(id = R.drawable.cmp_ic_bottom_navbar_home_selected),
                label = "Home",
                isSelected = true,
                onClick = {},
            )
            TuiBottomNavBarItem(
                icon = painterResource(id = R.drawable.cmp_ic_bottom_navbar_booked),
                label = "Bookings",
                isSelected = false,
                onClick = {},
            )
            TuiBottomNavBarItem(
                icon = painterResource(id = R.drawable.cmp_ic_bottom_navbar_contact),
                label = "Inspiration",
                isSelected = false,
                onClick = {},
            )
            TuiBottomNavBarItem(
                icon = painterResource(id = R.drawable.cmp_ic_bottom_navbar_passenger),
                label = "Profile",
                isSelected = false,
                onClick = {},
            )
        }
    }
}

/**
 * Selection state belongs to the caller, which passes it to each item. The Row wraps its content
 * unless the modifier sets a width, so SpaceEvenly only spreads items once the bar is wider than
 * they are.
 */
@Composable
fun TuiBottomNavBar(
    modifier: Modifier = Modifier,
    windowInsets: WindowInsets = WindowInsets.navigationBars,
    content: @Composable RowScope.() -> Unit,
) {
    // The color and the height are read here in composition and then captured by the draw lambda
    // below. At density 2.75, for example, 1.dp becomes 2.75 px.
    val topBorderColor = TuiTheme.colors.grayscale3
    val topBorderHeightPx = with(LocalDensity.current) { 1.dp.toPx() }
    // The background comes before the insets padding, so the gray also fills the area behind the
    // system navigation bar. The border is drawn after that padding, so it sits at the top of the
    // padded area.
    Row(
        modifier =
            modifier
                .background(TuiTheme.colors.grayscale2)
                .windowInsetsPadding(windowInsets)
                // Thin top border drawn over the content
                .drawWithContent {
                    // The content is drawn first so that the border rectangle is painted over any
                    // item that reaches the top edge.
                    drawContent()
                    drawRect(
                        color = topBorderColor,
                        topLeft = Offset(0f, 0f),
                        size = Size(size.width, topBorderHeightPx),
                    )
                },
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}
