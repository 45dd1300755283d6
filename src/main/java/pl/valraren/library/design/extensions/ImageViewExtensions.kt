/*
 * Tints ImageView icons, and shows or hides the view depending on whether an icon drawable was
 * supplied.
 */
package pl.valraren.library.design.extensions

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.core.widget.ImageViewCompat

/**
 * Takes a resolved color int, not a resource id; null or zero leaves the current tint list
 * unchanged.
 */
fun ImageView.setIconColorResId(@ColorInt iconColor: Int?) {
    if (iconColor == null || iconColor == 0) return
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(iconColor))
}

fun ImageView.setIconDrawableOrGone(icon: Drawable?, @ColorInt iconColor: Int) {
    if (icon != null) {
        icon.setTintColor(iconColor)
        this.setImageDrawable(icon)
        this.visible()
    } else
        this.gone()
}

fun ImageView.setIconDrawableOrInvisible(icon: Drawable?, @ColorInt iconColor: Int) {
    if (icon != null) {
        icon.setTintColor(iconColor)
        this.setImageDrawable(icon)
        this.visible()
    } else
        this.invisible()
}
