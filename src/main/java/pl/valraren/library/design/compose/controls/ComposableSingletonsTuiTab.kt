/*
 * Supplies fixed composable pieces: two text labels used as tab content, and a column that shows
 * one tab per label with the first marked selected.
 */
package pl.valraren.library.design.compose.controls

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object `ComposableSingletons$TuiTabKt` {
    /**
     * Typed with a ColumnScope receiver so it matches the content parameter of TuiTab and can be
     * passed to it directly below.
     */
    internal val lambda_1: @Composable ColumnScope.() -> Unit = {
        Text(
            "Tab 1"
        )
    }

    internal val lambda_2: @Composable ColumnScope.() -> Unit = {
        Text(
            "Tab 2"
        )
    }

    // A selected and an unselected tab sharing the same padding
    internal val lambda_3: @Composable () -> Unit = {
        val modifier: Modifier = Modifier
            .padding(12.dp, 16.dp)
        Column {
            // Modifier.padding with two values gives 12 dp horizontal and 16 dp vertical.
            TuiTab(
                selected = true,
                onClick = {},
                modifier = modifier,
                content = `ComposableSingletons$TuiTabKt`.lambda_1
            )
            // Both onClick handlers do nothing, so the selection stays as set here.
            TuiTab(
                selected = false,
                onClick = {},
                modifier = modifier,
                content = `ComposableSingletons$TuiTabKt`.lambda_2
            )
        }
    }
}
