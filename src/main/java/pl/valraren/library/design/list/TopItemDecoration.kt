/*
 * Reserves space above every list item and draws a divider drawable into that space.
 * getItemOffsets adds the drawable's intrinsic height as each item's top offset, and onDraw paints
 * the divider in the band just above each visible child.
 */
package pl.valraren.library.design.list

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds top divider between list items
 */
class TopItemDecoration(context: Context, @DrawableRes drawableRes: Int) : RecyclerView.ItemDecoration() {

    /**
     * Construction fails with IllegalArgumentException when the drawable cannot be loaded.
     */
    private val divider = ContextCompat.getDrawable(context, drawableRes)
        ?: throw IllegalArgumentException("Could not get drawable")

    /**
     * When false, the divider is skipped for child index 0 of the RecyclerView, which is the
     * topmost visible view and not necessarily adapter position 0.
     */
    var drawOnFirstItem: Boolean = true

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The offset is applied to every item regardless of drawOnFirstItem.
        outRect.top = divider.intrinsicHeight
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        canvas.save()
        var left: Int
        var right: Int
        // With clipToPadding, the divider is limited to the padded area so it doesn't draw over
        // the padding.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(
                left, parent.paddingTop, right,
                parent.height - parent.paddingBottom
            )
        } else {
            left = 0
            right = parent.width
        }

        for (i in 0 until parent.childCount) {
            if (i == 0 && !drawOnFirstItem) {
                continue
            }
            val child = parent.getChildAt(i)
            val top = child.top
            // The divider fills the band that ends at the child's top; for example, with child.top
            // 100 and height 4, the bounds run from 96 to 100.
            val bottom = top - divider.intrinsicHeight
            divider.setBounds(left, bottom, right, top)
            divider.draw(canvas)
        }

        canvas.restore()
    }
}
