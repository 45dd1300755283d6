/*
 * Wraps the Material3 scrollable tab row with theme colours, no edge padding and a divider under
 * the row, and draws the indicator only when the selected index points at an existing tab. It also
 * holds a sample row of four tabs whose selection index lives in remembered state.
 */
package pl.valraren.library.design.compose.controls

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 * Horizontally scrolling row of [TuiTab]s with an indicator under the selected one and a divider
 * under the row. A negative [selectedTabIndex] (no tab selected) shows no indicator.
 */
@Composable
fun TuiPrimaryScrollableTabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    tabs: @Composable () -> Unit,
) {
    // The row itself gets the index floored at 0, so −1 reaches it as 0. The indicator check below
    // uses the raw value, so no indicator is drawn for −1.
    ScrollableTabRow(
        selectedTabIndex = selectedTabIndex.coerceAtLeast(0),
        modifier = modifier,
        containerColor = TuiTheme.colors.grayscale1,
        contentColor = TuiTheme.colors.deepBlue3,
        edgePadding = 0.dp,
        indicator = { tabPositions ->
            if (selectedTabIndex in tabPositions.indices) {
                // The indicator is as wide as the tab's content rather than the whole tab, and is
                // moved to that tab's position.
                TabRowDefaults.PrimaryIndicator(
                    modifier = Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]),
                    width = tabPositions[selectedTabIndex].contentWidth,
                    color = TuiTheme.colors.deepBlue3,
                )
            }
        },
        divider = { TabDivider() },
        tabs = tabs,
    )
}

/**
 * Sample row of four tabs whose selection follows the taps.
 */
@Composable
internal fun TuiPrimaryScrollableTabRowContent1() {
    // The single index drives both the row's indicator and each tab's selected flag.
    val selectedTab = remember { mutableIntStateOf(0) }
    val tabTextModifier = Modifier.padding(horizontal = 12.dp, vertical = 16.dp)
    TuiPrimaryScrollableTabRow(selectedTab.intValue, modifier = Modifier.fillMaxWidth()) {
        TuiTab(selectedTab.intValue == 0, onClick = TabSelect0(selectedTab)) { TabLabel1(tabTextModifier)(this) }
        TuiTab(selectedTab.intValue == 1, onClick = TabSelect1(selectedTab)) { TabLabel2(tabTextModifier)(this) }
        TuiTab(selectedTab.intValue == 2, onClick = TabSelect2(selectedTab)) { TabLabel3(tabTextModifier)(this) }
        TuiTab(selectedTab.intValue == 3, onClick = TabSelect3(selectedTab)) { TabLabel4(tabTextModifier)(this) }
    }
}
