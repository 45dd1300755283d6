/*
 * Shows the fixed text "Tab 2" with the caller's modifier; the ColumnScope receiver allows calls
 * only from column-scoped content.
 */
package pl.valraren.library.design.compose.controls

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
private fun ColumnScope.TuiPrimaryTabRowLabel2(tabTextModifier: Modifier) {
    Text(text = "Tab 2", modifier = tabTextModifier)
}
