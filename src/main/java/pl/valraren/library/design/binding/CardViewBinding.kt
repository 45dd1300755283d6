/*
 * A binding adapter that resolves a color resource id and applies it as a CardView's background
 * color.
 */
package pl.valraren.library.design.binding

import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import androidx.cardview.widget.CardView
import androidx.databinding.BindingAdapter
import pl.valraren.library.design.extensions.color

object CardViewBinding {

    @BindingAdapter("cardViewBackgroundColorResId")
    @JvmStatic
    fun bindsCardViewBackgroundColorResId(
        cardView: CardView,
        @ColorRes colorResId: Int,
    ) {
        val backgroundColor = cardView.context.color(colorResId)
        // The single color is wrapped in a ColorStateList, so the card shows the same background
        // in every state.
        cardView.setCardBackgroundColor(ColorStateList.valueOf(backgroundColor))
    }
}
