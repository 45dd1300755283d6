/*
 * Draws a horizontal divider one dp thick through a private composable that takes no parameters.
 */
package pl.valraren.library.design.compose.controls

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider

@Composable
private fun TuiPrimaryTabRowDivider() {
    TuiHorizontalDivider(thickness = 1.dp)
}
