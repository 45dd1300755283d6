package pl.valraren.library.format.color

import android.graphics.Color
import androidx.annotation.ColorInt
import javax.inject.Inject
import timber.log.Timber

class ColorParserImpl @Inject constructor(): ColorParser  {

    @ColorInt
    override fun toIntColor(hexString: String, @ColorInt defaultColor: Int): Int {
        return try {
            // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" and a few named colors; anything
            // else throws IllegalArgumentException, and an empty string throws IndexOutOfBoundsException.
            Color.parseColor(hexString)
        } catch (ex: RuntimeException) {
            // Bad input is logged and swallowed so the caller always gets a usable color.
            Timber.e(ex, "Failed to parse color: '$hexString'")
            defaultColor
        }
    }
}
