/*
 * An image view whose measured height is its width times a height factor. The factor comes from an
 * XML attribute or from the setter and defaults to 1, which makes the view square.
 */
package pl.valraren.app.components.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.syveza.tui.R as AppResources

class SquareImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    private val defaultHeightFactor: Int = 1
    private var heightFactor: Double = defaultHeightFactor.toDouble()

    init {
        attrs?.let { parseAttr(context, it) }
    }

    fun getHeightFactor(): Double {
        return this.heightFactor
    }

    fun setHeightFactor(heightFactor: Double) {
        this.heightFactor = heightFactor
    }

    private fun parseAttr(context: Context, attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, AppResources.styleable.SquareImageView)
        // Reads the attribute as a float and widens it to a double; when the attribute is missing,
        // the factor stays 1.
        heightFactor =
            typedArray.getFloat(AppResources.styleable.SquareImageView_heightFactor, defaultHeightFactor.toFloat()).toDouble()
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val size = View.MeasureSpec.getSize(widthMeasureSpec)
        // The height spec is ignored: a width of 300 with a factor of 1.5 measures 450 high, and
        // any fractional product is truncated toward zero.
        this.setMeasuredDimension(size, (size.toDouble() * this.heightFactor).toInt())
    }
}
