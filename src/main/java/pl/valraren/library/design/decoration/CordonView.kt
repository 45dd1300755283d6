package pl.valraren.library.design.decoration

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.widget.TextView
import lib.app.ui.design.extensions.tint
import pl.valraren.library.design.R

/**
 * Cordon indicator view - a ribbon whose indicator is rotated by 180 degrees
 * Inherits all functionality from RibbonView
 */
class CordonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RibbonView(context, attrs, defStyleAttr) {

    companion object {
        private const val ROTATION_VALUE = 180f
    }

    /**
     * Runs after RibbonView has set up its views, so indicatorTriangleView and
     * ribbonDescriptionTextView can be looked up here.
     */
    init {
        // The description background must be a ColorDrawable, or the cast below throws while the
        // view is being built. Its color replaces the tint as the indicator background.
        findViewById<TriangleView>(R.id.indicatorTriangleView).run {
            // Tint the indicator
            tint(R.color.ribbon_indicator)
            // A half turn makes the triangle point the opposite way to the one in RibbonView.
            rotation = ROTATION_VALUE

            // Match indicator color to description background
            this@CordonView.findViewById<TextView>(R.id.ribbonDescriptionTextView).background
                .let { bg -> bg as ColorDrawable }
                .color
                .let(::setBackgroundColor)
        }
    }
}
