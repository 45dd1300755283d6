/*
 * Renders a design-time preview of TuiBottomNavBarItem in both states side by side. Both items
 * share the same icon, label and empty click handler, so only isSelected differs between them.
 */
package pl.valraren.library.design.compose.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import pl.valraren.library.design.R

@Preview
@Composable
private fun TuiBottomNavBarItemPreview() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The selected item comes first, so with Arrangement.Start it sits at the left edge.
        TuiBottomNavBarItem(
            icon = painterResource(R.drawable.ic_home),
            label = "Home",
            isSelected = true,
            onClick = {},
        )
        TuiBottomNavBarItem(
            icon = painterResource(R.drawable.ic_home),
            label = "Home",
            isSelected = false,
            onClick = {},
        )
    }
}
