package pl.valraren.app.ui.reservationdetails

import androidx.fragment.app.Fragment

import com.syveza.tui.fragment.reservations.ReservationHotelsFragment
import com.syveza.tui.model.reservationdetails.ReservationHotelHeaderViewModel

import pl.valraren.app.core.utils.OnVisibleToUserListener

/**
 * One-shot listener: sets the current hotel on the hotels page when it becomes visible.
 */
class MoveToHotelDetailsVisibleListener(private val model: ReservationHotelHeaderViewModel,
                                        private val activity: LegacyReservationDetailsActivity): OnVisibleToUserListener {

    override fun onVisible(fragment: Fragment) {
        if (fragment is ReservationHotelsFragment) {
            fragment.setCurrentHotel(model)
        }
        // Removed on the first visible page whatever its type, so a different page showing first
        // cancels the hotel switch.
        activity.viewPagerAdapter?.removeVisibleListener(this)
    }
}
