/*
 * Renders the fixed label "Tab 3" as a Material 3 Text, styled by the modifier passed into the
 * constructor.
 */
package pl.valraren.library.design.compose.controls

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class TabLabel3(
    private val tabTextModifier: Modifier,
) {
    @Composable
    operator fun invoke(tuiTabScope: ColumnScope) {
        Text(text = "Tab 3", modifier = tabTextModifier)
    }
}
