package pl.valraren.app.model.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

object BitMapUtil {

    /**
     * Draws the drawable [drawableRes] at its own size into a new bitmap, e.g. for a map marker.
     */
    fun getBitmapFromDrawable(context: Context, @DrawableRes drawableRes: Int): Bitmap {
        val drawable = requireNotNull(ContextCompat.getDrawable(context, drawableRes))
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth.coerceAtLeast(1),
            drawable.intrinsicHeight.coerceAtLeast(1),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
}
