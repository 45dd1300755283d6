/*
 * Draws a ribbon-shaped label: a text view whose background color is shared by an indicator
 * triangle and a bottom triangle from the inflated binding. Construction reads the indicator
 * width, applies any XML attributes and registers a global layout listener. The listener waits for
 * a layout pass after onMeasure has set the measured flag. It then sizes the indicator triangle to
 * the text's measured height and removes itself. Public setters change color, visibility, text,
 * text size and an end drawable after creation.
 */
package pl.valraren.library.design.decoration

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import pl.valraren.library.design.R
import pl.valraren.library.design.databinding.DesignDecorationRibbonViewBinding
import pl.valraren.library.design.extensions.dimen
import pl.valraren.library.design.extensions.setSize

open class RibbonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = TYPED_ARRAY_DEF_STYLE_ATTR_RES,
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {

        /**
         * Zero means no theme attribute supplies default values.
         */
        private const val TYPED_ARRAY_DEF_STYLE_ATTR_RES = 0
        /**
         * Fallback color for the ribbon and the bottom triangle when XML sets neither.
         */
        private val DEF_COLOR_ID: Int = R.color.dark_blue
        private val DEF_TEXT_COLOR_ID: Int = R.color.white
    }

    /**
     * Inflates with this view as parent, so the children are attached during construction.
     */
    private val binding = DesignDecorationRibbonViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Set by onMeasure. Layout passes before it becomes true do not size the indicator.
     */
    private var measured = false

    /**
     * Width in pixels that the listener gives the indicator triangle.
     */
    internal var indicatorWidth = 0

    init {
        indicatorWidth = dimen(R.dimen.design_decoration_ribbon_indicator_width)

        setUpViews()
        attrs?.let { parseAttr(it) }

        setUpViews()
    }

    private fun parseAttr(attrs: AttributeSet) {
        context.theme.obtainStyledAttributes(attrs, R.styleable.RibbonView, 0, 0).apply {
            try {
                val ribbonColor = getColor(R.styleable.RibbonView_colorRibbon, ContextCompat.getColor(context, DEF_COLOR_ID))
                val ribbonTextColor = getColor(R.styleable.RibbonView_colorText, ContextCompat.getColor(context, DEF_TEXT_COLOR_ID))
                // This paints all three parts. The bottom triangle is then repainted with its own
                // attribute, which also defaults to dark blue.
                setColor(ribbonColor)

                val bottomTriangleColor =
                    getColor(R.styleable.RibbonView_colorBottomTriangle, ContextCompat.getColor(context, DEF_COLOR_ID))
                binding.bottomTriangleView.setColor(bottomTriangleColor)
                // Both triangles are shown unless the XML turns them off.
                setIndicatorVisible(getBoolean(R.styleable.RibbonView_showIndicator, true))
                setBottomTriangleVisible(getBoolean(R.styleable.RibbonView_showBottomTriangle, true))
                binding.ribbonDescriptionTextView.setTextColor(ribbonTextColor)
                // If the attribute is absent, getString returns null, which leaves the text empty.
                binding.ribbonDescriptionTextView.text = getString(R.styleable.RibbonView_text)
            } finally {
                // Runs even if reading an attribute throws.
                recycle()
            }
        }
    }

    fun setBottomTriangleVisible(showBottomTriangle: Boolean) {
        binding.bottomTriangleView.isVisible = showBottomTriangle
    }

    private fun setUpViews() {
        with(binding) {
            ribbonDescriptionTextView.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // An early pass leaves the listener registered, so it runs again on the next
                    // pass.
                    if (measured) {
                        indicatorTriangleView.setSize(
                            width = indicatorWidth,
                            height = ribbonDescriptionTextView.measuredHeight
                        )
                        // Removing the listener here means later text changes do not resize the
                        // triangle.
                        ribbonDescriptionTextView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measured = true
    }

    fun setColor(color: Int) {
        with(binding) {
            ribbonDescriptionTextView.setBackgroundColor(color)
            bottomTriangleView.setColor(color)
            indicatorTriangleView.setColor(color)
        }
    }

    /**
     * Puts the drawable on the end side and clears the other three sides. Passing 0 removes all
     * compound drawables.
     */
    fun setEndTextDrawable(@DrawableRes drawableResId: Int) {
        binding.ribbonDescriptionTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            drawableResId,
            0,
        )
    }

    fun setIndicatorVisible(showIndicator: Boolean) {
        binding.indicatorTriangleView.isVisible = showIndicator
    }

    fun setText(text: String) {
        binding.ribbonDescriptionTextView.text = text
    }

    fun setText(@StringRes stringResId: Int) {
        binding.ribbonDescriptionTextView.setText(stringResId)
    }

    fun setTextSize(@DimenRes textSizeResId: Int) {
        // The unit is pixels because getDimensionPixelSize has already converted the resource. For
        // example, 16sp at a scale of 2 becomes 32px.
        binding.ribbonDescriptionTextView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimensionPixelSize(textSizeResId).toFloat(),
        )
    }
}
