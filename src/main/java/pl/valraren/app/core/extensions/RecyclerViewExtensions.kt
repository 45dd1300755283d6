package pl.valraren.app.core.extensions

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * Smooth scroll to the item at given index
 * @param snapMode for example SNAP_TO_START, SNAP_TO_END, or SNAP_TO_ANY for no preferred snapping
 */
fun RecyclerView.smoothSnapToPosition(position: Int, snapMode: Int = LinearSmoothScroller.SNAP_TO_START) {
    // Both orientations use the same snapMode, so it works for vertical and horizontal lists.
    val smoothScroller = object : LinearSmoothScroller(this.context) {
        override fun getVerticalSnapPreference(): Int {
            return snapMode
        }

        override fun getHorizontalSnapPreference(): Int {
            return snapMode
        }
    }
    smoothScroller.targetPosition = position
    // Starts a non-touch nested scroll first, so a parent such as a collapsing toolbar follows the
    // programmatic scroll.
    if (!hasNestedScrollingParent(ViewCompat.TYPE_NON_TOUCH)) {
        startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_NON_TOUCH)
    }
    // Without a layout manager nothing happens.
    layoutManager?.startSmoothScroll(smoothScroller)
}
