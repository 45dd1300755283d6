/*
 * Holds two private composable lambdas: the first only calls TuiPrimaryScrollableTabRowContent1,
 * and the second builds a full-width scrollable tab row with four text tabs.
 */
package pl.valraren.library.design.compose.controls

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private val lambda1: @Composable () -> Unit = {
    TuiPrimaryScrollableTabRowContent1()
}

/**
 * The remembered index starts at 0, so Tab 1 is selected on first composition and the selection
 * survives recomposition; all four labels share one padding modifier.
 */
private val lambda2: @Composable () -> Unit = {
    val selectedTab = remember { mutableIntStateOf(0) }
    val tabTextModifier = Modifier.padding(horizontal = 12.dp, vertical = 16.dp)
    TuiPrimaryScrollableTabRow(
        selectedTab.intValue,
        modifier = Modifier.fillMaxWidth()
    ) {
        // Each onClick writes its own index, which recomposes the row; since the indices 0 to 3
        // differ, exactly one TuiTab gets true.
        TuiTab(selectedTab.intValue == 0, onClick = { selectedTab.intValue = 0 }) {
            Text("Tab 1", modifier = tabTextModifier)
        }
        TuiTab(selectedTab.intValue == 1, onClick = { selectedTab.intValue = 1 }) {
            Text("Tab 2", modifier = tabTextModifier)
        }
        TuiTab(selectedTab.intValue == 2, onClick = { selectedTab.intValue = 2 }) {
            Text("Tab 3", modifier = tabTextModifier)
        }
        TuiTab(selectedTab.intValue == 3, onClick = { selectedTab.intValue = 3 }) {
            Text("Tab 4", modifier = tabTextModifier)
        }
    }
}
