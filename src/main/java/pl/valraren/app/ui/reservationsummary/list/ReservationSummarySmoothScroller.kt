package pl.valraren.app.ui.reservationsummary.list

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Smooth scroller that aligns the target item with the top of the list.
 */
class ReservationSummarySmoothScroller(
    context: Context
) : LinearSmoothScroller(context) {

    /**
     * SNAP_TO_START makes the scroll end with the target item's top edge at the list's top edge.
     */
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
}
