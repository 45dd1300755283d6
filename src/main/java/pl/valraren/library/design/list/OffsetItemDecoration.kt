package pl.valraren.library.design.list

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds configurable offsets to list items, except the first one.
 *
 * @param context [Context] object that contains resources including display metrics.
 * @param leftOffsetDp left offset in dp.
 * @param topOffsetDp top offset in dp.
 * @param rightOffsetDp right offset in dp.
 * @param bottomOffsetDp bottom offset in dp.
 */
class OffsetItemDecoration(
    context: Context,
    leftOffsetDp: Int = 0,
    topOffsetDp: Int = 0,
    rightOffsetDp: Int = 0,
    bottomOffsetDp: Int = 0
) : RecyclerView.ItemDecoration() {

    /**
     * Converted once at construction, truncating toward zero: 8dp at density 2.625 gives 21px.
     */
    private val leftOffsetPx = (leftOffsetDp * context.resources.displayMetrics.density).toInt()
    private val topOffsetPx = (topOffsetDp * context.resources.displayMetrics.density).toInt()
    private val rightOffsetPx = (rightOffsetDp * context.resources.displayMetrics.density).toInt()
    private val bottomOffsetPx = (bottomOffsetDp * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Position 0 keeps the zero rect RecyclerView passes in, so offsets act as spacing between
        // items only. A view with no adapter position reports -1 and still gets offsets.
        if (parent.getChildAdapterPosition(view) == 0) {
            // the first item gets no offsets
            return
        }
        outRect.set(leftOffsetPx, topOffsetPx, rightOffsetPx, bottomOffsetPx)
    }
}
