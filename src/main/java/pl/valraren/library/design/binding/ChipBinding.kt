/*
 * Binding adapters for a Material Chip's background color, icon and icon tint, each taking a
 * resource id from the layout. Every adapter resolves its id through the chip's context and
 * applies the result directly.
 */
package pl.valraren.library.design.binding

import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.google.android.material.chip.Chip
import pl.valraren.library.design.extensions.color
import pl.valraren.library.design.extensions.drawable

object ChipBinding {

    @BindingAdapter("chipBackgroundColorResId")
    @JvmStatic
    fun bindChipBackgroundColorResId(
        chip: Chip,
        @ColorRes colorResId: Int,
    ) {
        val backgroundColor = chip.context.color(colorResId)
        // ColorStateList.valueOf applies one color to every state, so pressed and checked chips
        // keep the same background.
        chip.setChipBackgroundColor(ColorStateList.valueOf(backgroundColor))
    }

    @BindingAdapter("chipIconDrawableResId")
    @JvmStatic
    fun bindChipIconDrawableResId(
        chip: Chip,
        @DrawableRes iconDrawableResId: Int,
    ) {
        // The drawable comes from the chip's context, so theme-dependent resources resolve against
        // that context.
        val iconDrawable = chip.context.drawable(iconDrawableResId)
        chip.chipIcon = iconDrawable
    }

    @BindingAdapter("chipIconTintResId")
    @JvmStatic
    fun bindChipIconTintResId(
        chip: Chip,
        @ColorRes colorResId: Int,
    ) {
        val iconTint = chip.context.color(colorResId)
        chip.chipIconTint = ColorStateList.valueOf(iconTint)
    }
}
