/*
 * Renders a design-time preview of TuiBottomNavBar holding four TuiBottomNavBarItem entries. Only
 * the first entry is selected, and every click handler is empty, so the preview shows layout and
 * styling, not navigation.
 */
package pl.valraren.library.design.compose.navigation

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.R

@Preview
@Composable
private fun TuiBottomNavBarPreview() {
    // The fixed 380 dp width keeps the preview the same size in every tool window. The other
    // WindowInsets sides default to 0 dp, so the bar gets no inset padding at all.
    TuiBottomNavBar(
        modifier = Modifier.width(380.dp),
        windowInsets = WindowInsets(left = 0.dp),
        content = {
            TuiBottomNavBarItem(
                icon = painterResource(R.drawable.ic_home),
                label = "Start",
                isSelected = true,
                onClick = {},
                modifier = Modifier.weight(1f),
            )
            TuiBottomNavBarItem(
                icon = painterResource(R.drawable.ic_heart_outline),
                label = "Ulubione",
                isSelected = false,
                onClick = {},
                modifier = Modifier.weight(1f),
            )
            TuiBottomNavBarItem(
                icon = painterResource(R.drawable.ic_tui),
                label = "myTUI",
                isSelected = false,
                onClick = {},
                modifier = Modifier.weight(1f),
            )
            TuiBottomNavBarItem(
                icon = painterResource(R.drawable.ic_more),
                label = "Więcej",
                isSelected = false,
                onClick = {},
                modifier = Modifier.weight(1f),
            )
        },
    )
}
