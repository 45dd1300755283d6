package pl.valraren.core.platform.graphics

import android.graphics.Color
import javax.inject.Inject
import timber.log.Timber

class Graphics @Inject constructor() {

    /**
     * The color of a "#RRGGBB" or "#AARRGGBB" string, or null when it is none.
     */
    fun parseToIntColor(color: String?): Int? =
        color?.let {
            try {
                Color.parseColor(it)
            } catch (exception: RuntimeException) {
                Timber.w(exception, "Not a color: $it")
                null
            }
        }
}
