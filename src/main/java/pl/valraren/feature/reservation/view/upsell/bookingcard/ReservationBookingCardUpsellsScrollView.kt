/*
 * Horizontal scroller that rebuilds its row of upsell tiles from a list of UI models. The inflated
 * binding supplies the inner container. setUpsells clears that container and adds one configured
 * item view per model, so each call replaces the whole row rather than updating existing children.
 */
package pl.valraren.feature.reservation.view.upsell.bookingcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.HorizontalScrollView
import pl.valraren.feature.reservation.databinding.ScrollViewReservarionBookingCardUpsellsBinding
import pl.valraren.feature.reservation.view.upsell.bookingcard.item.ReservationBookingCardUpsellItemView
import pl.valraren.feature.reservation.view.upsell.bookingcard.item.ReservationBookingCardUpsellUiModel

class ReservationBookingCardUpsellsScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private val binding = ScrollViewReservarionBookingCardUpsellsBinding
        .inflate(LayoutInflater.from(context), this)

    init {
        // Lets children scroll into the padded area instead of being cut off at the padding edge.
        clipToPadding = false
    }

    fun setUpsells(upsells: List<ReservationBookingCardUpsellUiModel>) {
        with(binding.reservationBookingCardUpsellsContainer) {
            // Clearing first keeps repeated calls from appending duplicates, and an empty list
            // leaves the row empty.
            removeAllViews()
            upsells.forEach { upsell ->
                addView(
                    ReservationBookingCardUpsellItemView(this@ReservationBookingCardUpsellsScrollView.context).apply {
                        setLabel(upsell.label)
                        setButtonBackgroundTintColor(upsell.buttonBackgroundColorResId)
                        setButtonIcon(upsell.buttonIconDrawableResId, upsell.buttonIconColorResId)
                        setAddIconVisibility(upsell.isAddIconVisible)
                        setButtonEnabled(upsell.isButtonEnabled)
                        // The click is forwarded to the model, which passes its own type and
                        // reservation number to its handler when one is set.
                        setOnButtonClickListener { upsell.onUpsellItemClick() }
                    },
                )
            }
        }
    }
}
