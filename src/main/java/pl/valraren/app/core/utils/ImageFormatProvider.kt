package pl.valraren.app.core.utils

import android.content.Context
import android.content.res.Configuration
import android.util.DisplayMetrics
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import pl.valraren.library.repositories.data.model.RegionRequest

/**
 * The image format the backend is asked for, from the screen's density and size, named as in
 * [RegionRequest.ImageFormatEnum] (for example XHDPI_NORMAL).
 */
class ImageFormatProvider @Inject constructor(
    @ApplicationContext private val context: Context
) {

    fun getRegionImageFormat(): String = getImageFormat(prefix = "")

    /**
     * A density and size pair the backend does not know falls back to another size of the same
     * density, the larger one first.
     */
    fun getImageFormat(prefix: String): String {
        val density = when (context.resources.displayMetrics.densityDpi) {
            in 0..DisplayMetrics.DENSITY_LOW -> "LDPI"
            in 0..DisplayMetrics.DENSITY_MEDIUM -> "MDPI"
            in 0..DisplayMetrics.DENSITY_HIGH -> "HDPI"
            else -> "XHDPI"
        }
        val size = when (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) {
            Configuration.SCREENLAYOUT_SIZE_SMALL -> "SMALL"
            Configuration.SCREENLAYOUT_SIZE_LARGE -> "LARGE"
            Configuration.SCREENLAYOUT_SIZE_XLARGE -> "EXTRA_LARGE"
            else -> "NORMAL"
        }
        val known = RegionRequest.ImageFormatEnum.values().map { it.name }
        val wanted = "$prefix${density}_$size"
        return wanted.takeIf { it in known }
            ?: known.lastOrNull { it.startsWith("$prefix${density}_") }
            ?: known.first()
    }
}
