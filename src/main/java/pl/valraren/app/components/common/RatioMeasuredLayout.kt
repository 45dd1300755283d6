package pl.valraren.app.components.common

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A layout whose height follows its width in the ratio set with [setHeightFactor], e.g. "2:1" for
 * a height of half the width.
 */
open class RatioMeasuredLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var widthPart = 0f
    private var heightPart = 0f

    /**
     * [ratio] is "width:height"; text that is no such ratio leaves the height to the layout params.
     */
    fun setHeightFactor(ratio: String) {
        val parts = ratio.split(":").mapNotNull { it.trim().toFloatOrNull() }
        if (parts.size == 2 && parts[0] > 0f) {
            widthPart = parts[0]
            heightPart = parts[1]
            requestLayout()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (widthPart > 0f) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            val height = (width * heightPart / widthPart).toInt()
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
