package pl.valraren.library.design

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

/**
 * Drawable look-ups that also inflate vector drawables, and the right compound drawable of a text.
 */
object DrawableUtils {

    @JvmStatic
    fun getDrawable(context: Context, @DrawableRes id: Int): Drawable? =
        AppCompatResources.getDrawable(context, id)

    /**
     * Replaces only the right drawable; the start, top and bottom ones stay.
     */
    @JvmStatic
    fun setDrawableRight(textView: TextView, drawable: Drawable?) {
        val current = textView.compoundDrawables
        textView.setCompoundDrawablesWithIntrinsicBounds(current[0], current[1], drawable, current[3])
    }

    @JvmStatic
    fun setDrawableRight(context: Context, textView: TextView, @DrawableRes id: Int) =
        setDrawableRight(textView, getDrawable(context, id))
}
