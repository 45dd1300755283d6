/*
 * Describes one map marker for TuiMap's marker methods: only location is required, and the rest
 * default to null or to values such as zIndex 1, rotation 0 and an emptyString() title.
 */
package pl.valraren.app.ui.basemap

import android.graphics.Bitmap
import androidx.annotation.ColorInt
import pl.valraren.app.core.extensions.emptyString
import pl.valraren.app.model.map.TuiLatLng

data class MarkerData(val location: TuiLatLng,
                      val iconRes: Int? = null,
                      @ColorInt val iconColor: Int? = null,
                      val bitmap: Bitmap? = null,
                      val anchor: Float? = null,
                      val zIndex: Float = 1f,
                      val rotation: Float = 0f,
                      val flatMarker: Boolean = false,
                      val title: String? = emptyString())
