/*
 * Holds one flip-clock page, gives it a vertical three-colour gradient background and writes a
 * number into its value text. The shader factory rebuilds the gradient whenever the drawable is
 * resized, so it always spans the view's current height. setValue pads values up to
 * MAX_DISPLAY_VALUE to two digits.
 */
package com.syveza.tui.adapter

import com.syveza.tui.adapter.FlipClockAdapter.VirtualSettings.MAX_DISPLAY_VALUE
import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.syveza.tui.R.id as ViewIds
import pl.valraren.library.design.R
import java.util.Locale

internal class FlipClockViewHolder(
    view: View,
    private val context: Context
) {

    var valueView: TextView

    /**
     * valueView must be assigned here, because it is declared non-null with no initialiser.
     */
    init {
        applyGradientBackground(view)
        valueView = view.findViewById(ViewIds.flip_clock_value)
    }

    private fun applyGradientBackground(view: View) {
        val gradientShaderFactory = object : ShapeDrawable.ShaderFactory() {
            // Runs top to bottom along x 0, from y 0 to the given height, with the three colours
            // at stops 0, 0.5 and 1.
            override fun resize(width: Int, height: Int): Shader {
                return LinearGradient(
                    ZERO_X, ZERO_Y, ZERO_X, height.toFloat(),
                    intArrayOf(
                        ContextCompat.getColor(context, R.color.flip_clock_gradient1),
                        ContextCompat.getColor(context, R.color.flip_clock_gradient2),
                        ContextCompat.getColor(context, R.color.flip_clock_gradient3)
                    ),
                    floatArrayOf(ZERO_ALPHA, MIDDLE_STOP, END_STOP),
                    Shader.TileMode.REPEAT
                )
            }
        }
        // A PaintDrawable with a RectShape calls the shader factory each time its bounds change.
        val paintDrawable = PaintDrawable()
        paintDrawable.shape = RectShape()
        paintDrawable.setShaderFactory(gradientShaderFactory)
        view.background = paintDrawable
    }

    /**
     * The argument is the value shown: 7 becomes "07", 42 stays "42", 150 is written as "150";
     * formatting uses the default locale.
     */
    fun setValue(position: Int) {
        if (position > MAX_DISPLAY_VALUE)
            valueView.text = position.toString()
        else
            valueView.text = String.format(Locale.getDefault(), "%02d", position)
    }

    companion object {

        private const val ZERO_X = 0f
        private const val ZERO_Y = 0f
        private const val ZERO_ALPHA = 0f
        private const val ZERO_BETA = 0f
        private const val MIDDLE_STOP = 0.5f
        private const val END_STOP = 1f
    }
}
