/*
 * Same as the first label but shows "Tab 2". The modifier stored at construction is reused on
 * every invocation.
 */
package pl.valraren.library.design.compose.controls

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class TabLabel2(
    private val tabTextModifier: Modifier,
) {
    @Composable
    operator fun invoke(tuiTabScope: ColumnScope) {
        Text(text = "Tab 2", modifier = tabTextModifier)
    }
}
