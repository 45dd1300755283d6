/*
 * Data binding adapters that let layouts set a Button's four compound drawables and its text color
 * from resource ids. The resource ids are resolved through the library's drawable and color
 * extensions.
 */
package pl.valraren.library.design.binding

import android.widget.Button
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import pl.valraren.library.design.extensions.color
import pl.valraren.library.design.extensions.drawable

object ButtonBinding {

    @BindingAdapter(
        value = ["drawableLeft", "drawableTop", "drawableRight", "drawableBottom"],
        requireAll = false
    )
    @JvmStatic
    fun bindsCompoundDrawablesWithIntrinsicBounds(
        button: Button,
        @DrawableRes drawableLeftResId: Int?,
        @DrawableRes drawableTopResId: Int?,
        @DrawableRes drawableRightResId: Int?,
        @DrawableRes drawableBottomResId: Int?,
    ) {
        // Because requireAll is false, any attribute missing from the layout arrives here as null.
        // Its side then gets a null drawable.
        val drawableLeft = drawableLeftResId?.let {
            button.drawable(it)
        }
        val drawableTop = drawableTopResId?.let {
            button.drawable(it)
        }
        val drawableRight = drawableRightResId?.let {
            button.drawable(it)
        }
        val drawableBottom = drawableBottomResId?.let {
            button.drawable(it)
        }
        // All four sides are set in a single call. This means a side with no attribute is cleared
        // rather than left with its previous drawable.
        button.setCompoundDrawablesWithIntrinsicBounds(
            drawableLeft,
            drawableTop,
            drawableRight,
            drawableBottom,
        )
    }

    @BindingAdapter("textColorResId")
    @JvmStatic
    fun bindsTextColorResId(
        button: Button,
        @ColorRes colorResId: Int,
    ) {
        // A color id of 0 counts as no resource, so the button keeps its current text color.
        if (colorResId != 0) {
            val textColor = button.color(colorResId)
            button.setTextColor(textColor)
        }
    }
}
