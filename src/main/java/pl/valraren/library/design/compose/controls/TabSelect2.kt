/*
 * Callback writing the constant 2 into the MutableIntState given at construction; readers of it
 * recompose on change.
 */
package pl.valraren.library.design.compose.controls

import androidx.compose.runtime.MutableIntState

internal class TabSelect2(
    private val selectedTab: MutableIntState,
) : Function0<Unit> {
    // selects the tab at index 2
    override fun invoke() {
        selectedTab.intValue = 2
    }
}
