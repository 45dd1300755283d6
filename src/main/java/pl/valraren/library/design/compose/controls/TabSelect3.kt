/*
 * Sets the shared MutableIntState to 3. The state is owned by the caller and only written here.
 */
package pl.valraren.library.design.compose.controls

import androidx.compose.runtime.MutableIntState

internal class TabSelect3(
    private val selectedTab: MutableIntState,
) : Function0<Unit> {
    // selects the tab at index 3
    override fun invoke() {
        selectedTab.intValue = 3
    }
}
