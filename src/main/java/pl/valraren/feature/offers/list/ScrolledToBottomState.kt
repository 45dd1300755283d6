/*
 * True only when the list is at its end but not also at its start.
 */
package pl.valraren.feature.offers.list

import androidx.compose.foundation.lazy.LazyListState

private class ScrolledToBottomState(
    private val lazyListState: LazyListState,
) : () -> Boolean {
    override fun invoke(): Boolean {
        return !lazyListState.canScrollForward && lazyListState.canScrollBackward
    }
}
