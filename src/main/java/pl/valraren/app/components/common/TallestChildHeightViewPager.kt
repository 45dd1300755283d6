/*
 * Measures every page with no height limit, then measures the pager with its height fixed to the
 * tallest result.
 */
package pl.valraren.app.components.common

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * A pager as high as its tallest page, so it can wrap its content.
 */
class TallestChildHeightViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var tallest = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // UNSPECIFIED lets each page report its natural height instead of the pager's
            // constraint.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            tallest = maxOf(tallest, child.measuredHeight)
        }
        // With no pages, or only zero-height pages, the parent's own spec is kept.
        val heightSpec = if (tallest > 0) MeasureSpec.makeMeasureSpec(tallest, MeasureSpec.EXACTLY) else heightMeasureSpec
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
