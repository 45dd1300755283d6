package pl.valraren.app.ui.upsells

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Horizontal carousel of the trip cards, [itemSpace] pixels apart. [pageChangeListener] receives
 * the position of the card nearest the centre each time scrolling stops.
 */
class FacultativeTripsLayoutManager(
    context: Context,
    private val itemSpace: Int
) : LinearLayoutManager(context, HORIZONTAL, false) {

    var pageChangeListener: ((Int) -> Unit)? = null

    /**
     * With infinite scrolling the last card is followed by the first one again; a carousel of one
     * card never loops.
     */
    var isInfinite: Boolean = false
        private set

    private var currentPage = RecyclerView.NO_POSITION

    private val spacing = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = itemSpace / 2
            outRect.right = itemSpace / 2
        }
    }

    fun setInfinite(infinite: Boolean) {
        isInfinite = infinite
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        view.removeItemDecoration(spacing)
        view.addItemDecoration(spacing)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        view.removeItemDecoration(spacing)
        super.onDetachedFromWindow(view, recycler)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        // At either end an infinite carousel jumps to the other end, so scrolling goes on.
        if (isInfinite && scrolled == 0 && dx != 0 && itemCount > 1) {
            scrollToPosition(if (dx > 0) 0 else itemCount - 1)
        }
        return scrolled
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state != RecyclerView.SCROLL_STATE_IDLE) return
        val center = width / 2
        val centered = (0 until childCount).mapNotNull { getChildAt(it) }.minByOrNull { child ->
            abs((getDecoratedLeft(child) + getDecoratedRight(child)) / 2 - center)
        } ?: return
        val page = getPosition(centered)
        if (page != currentPage) {
            currentPage = page
            pageChangeListener?.invoke(page)
        }
    }
}
