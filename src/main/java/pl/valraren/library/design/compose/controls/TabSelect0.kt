/*
 * Callback that stores 0 in a shared MutableIntState. Compose code reading that state recomposes
 * when the value actually changes.
 */
package pl.valraren.library.design.compose.controls

import androidx.compose.runtime.MutableIntState

internal class TabSelect0(
    private val selectedTab: MutableIntState,
) : Function0<Unit> {
    // selects the tab at index 0
    override fun invoke() {
        selectedTab.intValue = 0
    }
}
