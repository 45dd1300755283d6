/*
 * Applies a tint to a drawable, either from a raw color or from a color resource.
 */
package pl.valraren.library.design.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.core.graphics.drawable.DrawableCompat

fun Drawable.setTintColor(color: Int?) {
    // Zero is treated as no color, so fully transparent black can never be applied as a tint here.
    if (color == null || color == 0) return
    this.setTint(color)
}

fun Drawable.setTintColorResId(context: Context, @ColorRes colorResId: Int) {
    DrawableCompat.setTint(
        this,
        context.color(colorResId)
    )
}
