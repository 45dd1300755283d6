/*
 * Callable object that writes 1 into the wrapped int state each time it is invoked.
 */
package pl.valraren.library.design.compose.controls

import androidx.compose.runtime.MutableIntState

private class TuiPrimaryTabRowSelect1(private val selectedTab: MutableIntState) : () -> Unit {
    override fun invoke() {
        selectedTab.intValue = 1
    }
}
