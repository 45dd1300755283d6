/*
 * A framed notice view that inflates its own layout into itself and exposes an icon, a title and a
 * description as properties. The text setters parse their input as HTML into spanned text. The
 * getters return the displayed plain text, so a value set with markup reads back without its tags.
 * The background is fixed during construction rather than taken from the caller.
 */
package pl.valraren.app.components.common.hotels

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import pl.valraren.app.components.R
import pl.valraren.app.components.databinding.ViewHotelUrgentInfoBinding
import pl.valraren.app.components.utils.getSpannedTextFromHtml as getSpannedFromHtml

class HotelUrgentInfoView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this view as the root attaches the inflated layout directly under this FrameLayout.
     */
    private val binding: ViewHotelUrgentInfoBinding =
            ViewHotelUrgentInfoBinding.inflate(LayoutInflater.from(context), this)

    var image: Drawable?
        get() = binding.iconImageView.drawable
        set(value) {
            binding.iconImageView.setImageDrawable(value)
        }

    var title: String
        get() = binding.titleTextView.text.toString()
        set(value) {
            binding.titleTextView.text = getSpannedFromHtml(value)
        }

    var description: String
        get() = binding.descriptionTextView.text.toString()
        set(value) {
            binding.descriptionTextView.text = getSpannedFromHtml(value)
        }

    init {
        // Runs after the superclass constructor, so it replaces any background given through XML
        // attributes.
        background = ContextCompat.getDrawable(context, R.drawable.background_hotel_urgentinfo_view)
    }

}
