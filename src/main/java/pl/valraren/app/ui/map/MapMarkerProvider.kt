package pl.valraren.app.ui.map

import android.graphics.Color
import androidx.annotation.ColorInt
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/**
 * Map pins in the colour of the marker: the default Google pin tinted with the colour's hue.
 */
object MapMarkerProvider {

    fun getMarkerIcon(@ColorInt color: Int): BitmapDescriptor {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        return BitmapDescriptorFactory.defaultMarker(hsv[0])
    }
}
