/*
 * Renders a preview that stacks three TuiChip instances vertically on a grayscale2 background,
 * separated by 8 dp spacers. All three use the same car icon, subheading and label, and differ
 * only in selected and the two unnamed Boolean arguments that follow it. This lets one screen
 * compare the selected chip, a chip with the first extra flag set, and the plain default.
 */
package pl.valraren.library.design.compose.controls.chips

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.R
import pl.valraren.library.design.compose.theme.TuiTheme

internal val chipPreview: @Composable () -> Unit = {
    Column(
        modifier = Modifier.background(color = TuiTheme.colors.grayscale2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Selected chip. Kotlin binds the two positional Booleans to the parameters that follow
        // selected in TuiChip's declaration order, because every earlier argument is named in its
        // own position.
        TuiChip(
            icon = painterResource(R.drawable.ic_car),
            subheading = "od 23344 z\u0142",
            label = "\u015br. 22.10",
            selected = true,
            false,
            false,
            onClick = {}
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Unselected chip with the first positional flag set.
        TuiChip(
            icon = painterResource(R.drawable.ic_car),
            subheading = "od 23344 z\u0142",
            label = "\u015br. 22.10",
            selected = false,
            true,
            false,
            onClick = {}
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Baseline chip with every flag false.
        TuiChip(
            icon = painterResource(R.drawable.ic_car),
            subheading = "od 23344 z\u0142",
            label = "\u015br. 22.10",
            selected = false,
            false,
            false,
            onClick = {}
        )
    }
}
