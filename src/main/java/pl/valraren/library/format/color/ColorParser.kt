/*
 * Contract for turning a color string into a color int with a fallback.
 */
package pl.valraren.library.format.color

import android.graphics.Color
import androidx.annotation.ColorInt

interface ColorParser {

    @ColorInt
    fun toIntColor(hexString: String, @ColorInt defaultColor: Int = Color.BLACK): Int
}
