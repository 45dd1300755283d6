/*
 * Composable callable showing the fixed text "Tab 1" as a Material 3 Text, with the modifier given
 * at construction applied to it.
 */
package pl.valraren.library.design.compose.controls

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class TabLabel1(
    private val tabTextModifier: Modifier,
) {
    @Composable
    operator fun invoke(tuiTabScope: ColumnScope) {
        Text(text = "Tab 1", modifier = tabTextModifier)
    }
}
