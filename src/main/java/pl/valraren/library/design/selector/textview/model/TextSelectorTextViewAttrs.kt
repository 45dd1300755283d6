/*
 * Holds the values that configure the selector field; a minHeight or maxHeight of 0 leaves that
 * height as the layout defines it.
 */
package pl.valraren.library.design.selector.textview.model

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.Px

data class TextSelectorTextViewAttrs(
    val text: String? = null,
    val hint: String? = null,
    @ColorInt val startIconColor: Int = 0,
    val startIcon: Drawable? = null,
    @Px val minHeight: Int = 0,
    @Px val maxHeight: Int = 0
)
