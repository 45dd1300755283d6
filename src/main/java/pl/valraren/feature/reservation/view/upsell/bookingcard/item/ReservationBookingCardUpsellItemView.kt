/*
 * Single upsell tile: a vertical LinearLayout holding a label and a round button, configured
 * through setters that forward to views in the inflated binding. The constructor gives the tile
 * its own wrap-content layout params with horizontal margins read from dimension resources. The
 * parent scroller then calls the setters once per model.
 */
package pl.valraren.feature.reservation.view.upsell.bookingcard.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import pl.valraren.feature.reservation.R
import pl.valraren.feature.reservation.databinding.ViewReservationBookingCardUpsellBinding

class ReservationBookingCardUpsellItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding = ViewReservationBookingCardUpsellBinding
        .inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        // Params are set on the tile itself, so it keeps its side spacing when it is added to a
        // container without explicit params. Top and bottom margins stay zero.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            val start: Int = resources.getDimensionPixelSize(
                R.dimen.reservation_booking_card_upsell_item_margin_left,
            )
            val end: Int = resources.getDimensionPixelSize(
                R.dimen.reservation_booking_card_upsell_item_margin_right,
            )
            setMargins(start, 0, end, 0)
        }
    }

    fun setAddIconVisibility(isVisible: Boolean) {
        binding.bookingCardUpsellButton.setAddIconVisibility(isVisible)
    }

    fun setButtonBackgroundTintColor(@ColorRes backgroundColorResId: Int) {
        // A resource id of 0 skips the call, leaving the button's current background tint
        // unchanged.
        if (backgroundColorResId != 0) {
            binding.bookingCardUpsellButton.setButtonBackgroundTint(
                ContextCompat.getColor(context, backgroundColorResId),
            )
        }
    }

    fun setButtonEnabled(isEnabled: Boolean) {
        binding.bookingCardUpsellButton.setRoundButtonEnabled(isEnabled)
    }

    fun setButtonIcon(@DrawableRes drawableResId: Int, @ColorRes colorResId: Int?) {
        // A drawable id of 0 leaves the icon untouched. Otherwise, a null or 0 color id is passed
        // on as the literal color 0 instead of being resolved as a resource.
        if (drawableResId != 0) {
            binding.bookingCardUpsellButton.setRoundButtonIcon(
                ContextCompat.getDrawable(context, drawableResId),
                when {
                    colorResId == null || colorResId == 0 -> 0
                    else -> ContextCompat.getColor(context, colorResId)
                },
            )
        }
    }

    fun setLabel(label: String) {
        binding.bookingCardUpsellLabel.text = label
    }

    fun setOnButtonClickListener(listener: () -> Unit) {
        // Each call replaces the button's previous click listener. The wrapper drops the clicked
        // view argument.
        binding.bookingCardUpsellButton.setOnClickListener { listener() }
    }
}
