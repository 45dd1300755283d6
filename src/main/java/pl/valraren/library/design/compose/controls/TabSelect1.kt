/*
 * Writes 1 into the shared MutableIntState. Repeated calls store the same value and cause no
 * further change.
 */
package pl.valraren.library.design.compose.controls

import androidx.compose.runtime.MutableIntState

internal class TabSelect1(
    private val selectedTab: MutableIntState,
) : Function0<Unit> {
    // selects the tab at index 1
    override fun invoke() {
        selectedTab.intValue = 1
    }
}
