/*
 * A RelativeLayout that inflates the offer rating layout into itself and pads its own edges. The
 * icon, rating text and description are filled in together by one call to setRating.
 */
package pl.valraren.app.components.offer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import org.jetbrains.anko.dimen
import pl.valraren.app.components.databinding.ViewOfferRatingBinding
import pl.valraren.library.design.R

class OfferRatingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
        : RelativeLayout(context, attrs) {

    /**
     * Passing this as the root attaches the inflated views straight to this layout.
     */
    private val binding = ViewOfferRatingBinding.inflate(LayoutInflater.from(context), this)

    init {
        // This uses the middle-small padding on the left and right and the smallest padding on the
        // top and bottom. It is set once in init, so it applies before any rating is shown.
        setPadding(
            context.dimen(R.dimen.default_middle_small_padding),
            context.dimen(R.dimen.smallest_padding),
            context.dimen(R.dimen.default_middle_small_padding),
            context.dimen(R.dimen.smallest_padding),
        )
    }

    fun setRating(ratingText: String, ratingDescription: String, @DrawableRes iconRes: Int) {
        binding.tripAdvisorImageView.setImageResource(iconRes)
        binding.rateTextView.text = ratingText
        binding.descriptionTextView.text = ratingDescription
    }
}
