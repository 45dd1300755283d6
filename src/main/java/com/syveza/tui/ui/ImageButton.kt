/*
 * Horizontal row wrapping one label text view. Each setter forwards one property to that label:
 * text, colour, size, caps, or a drawable on its right.
 */
package com.syveza.tui.ui

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.LinearLayoutCompat
import com.syveza.tui.databinding.TextBinding
import com.syveza.tui.extensions.setRightDrawableRes
import org.jetbrains.anko.dimen
import pl.valraren.app.components.common.extensions.color

// binding names this file reads for the generated binding's fields
private val TextBinding.labelTextView get() = text

class ImageButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    private val binding = TextBinding.fromInflaterParent(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
    }

    /**
     * Two overloads: a string resource id for plain text, and a Spanned for styled text.
     */
    fun setText(@StringRes textResId: Int) {
        binding.labelTextView.setText(textResId)
    }

    fun setText(text: Spanned) {
        binding.labelTextView.text = text
    }

    fun setTextColorResId(@ColorRes colorResId: Int) {
        // color() turns the resource id into a colour value first, because setTextColor(Int)
        // expects a colour, not an id.
        binding.labelTextView.setTextColor(color(colorResId))
    }

    fun setTextSize(@DimenRes dimenResId: Int) {
        // dimen() returns a pixel size and the unit is COMPLEX_UNIT_PX, so no second scaling is
        // applied. For example, a 14sp resource at a font scale of 2 becomes 28 px and is used as
        // is.
        binding.labelTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.dimen(dimenResId).toFloat())
    }

    fun setAllCaps(allCaps: Boolean) {
        binding.labelTextView.isAllCaps = allCaps
    }

    fun setDrawableRight(@DrawableRes drawableResId: Int) {
        binding.labelTextView.setRightDrawableRes(drawableResId)
    }
}
