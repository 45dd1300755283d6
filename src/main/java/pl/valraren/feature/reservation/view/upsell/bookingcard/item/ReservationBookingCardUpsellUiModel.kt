/*
 * Immutable description of one booking-card upsell tile: resources for its label and button
 * styling, state flags, and an optional click handler.
 */
package pl.valraren.feature.reservation.view.upsell.bookingcard.item

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import pl.valraren.library.repositories.domain.model.reservation.upsell.ReservationUpsellType

data class ReservationBookingCardUpsellUiModel(
    val type: ReservationUpsellType,
    val reservationNumber: String,
    val label: String,
    @ColorRes val buttonBackgroundColorResId: Int,
    @DrawableRes val buttonIconDrawableResId: Int,
    @ColorRes val buttonIconColorResId: Int,
    val isAddIconVisible: Boolean,
    val isButtonEnabled: Boolean,
    val onUpsellItemClickListener: ((ReservationUpsellType, String) -> Unit)?,
) {
    /**
     * Does nothing when no listener is set. Otherwise it passes this model's type and reservation
     * number, so one shared handler can tell tiles apart.
     */
    fun onUpsellItemClick() = onUpsellItemClickListener
        ?.invoke(type, reservationNumber)
}
