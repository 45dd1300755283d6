/*
 * Draws one tab of the bottom bar as a centered column holding an icon, a 4 dp gap and a text
 * label. Both the icon and the label use one color chosen from isSelected. The item keeps no state
 * of its own: a click only calls onClick, and the highlight changes only when the caller
 * recomposes with a new isSelected value.
 */
package pl.valraren.library.design.compose.navigation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.R
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 * The Row stands in for the bar's RowScope, so the two tint states appear side by side.
 */
@ComponentPreview
@Composable
private fun BottomNavBarItemPreview() {
    TuiThemePreview {
        Row {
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
        }
    }
}

/**
 * The caller must supply both the isSelected value and the click handler that changes it.
 */
@Composable
fun TuiBottomNavBarItem(
    icon: Painter,
    label: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Spec: colors.grayscale4 when not selected, colors.deepBlue3 when selected
    val color = if (isSelected) {
        TuiTheme.colors.deepBlue3
    } else {
        TuiTheme.colors.grayscale4
    }

    // clickable is applied before padding, so the touch target and ripple cover the full 8/12/8/17
    // dp padding as well as the icon and label.
    Column(
        modifier = modifier
            .clickable(
                role = Role.Tab,
                onClick = onClick,
            ).padding(
                start = 8.dp,
                top = 12.dp,
                end = 8.dp,
                bottom = 17.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The label Text below gives the visible name of the tab, and the icon takes the same
        // tint.
        Icon(
            painter = icon,
            contentDescription = "",
            tint = color,
        )
        // Fixed 4 dp vertical gap between the icon and the label, whatever the selection state.
        Spacer(Modifier.height(4.dp))
        Text(
            text = label,
            color = color,
            // Spec: TuiTheme typography captions.captions1SemiBold
            style = TuiTheme.typography.captions.captions1SemiBold,
        )
    }
}
