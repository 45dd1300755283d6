/*
 * Draws a horizontal divider 1 dp thick through TuiHorizontalDivider whenever the object is
 * invoked as a composable.
 */
package pl.valraren.library.design.compose.controls

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider

internal object TabDivider {
    @Composable
    operator fun invoke() {
        TuiHorizontalDivider(thickness = 1.dp)
    }
}
