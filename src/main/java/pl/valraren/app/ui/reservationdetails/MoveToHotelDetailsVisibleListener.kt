/*
 * Waits for a pager page to become visible, and when that page is the reservation hotels fragment
 * it selects the given hotel header model there. It is registered with the activity's view pager
 * adapter and ignores every other fragment type.
 */
package pl.valraren.app.ui.reservationdetails

import androidx.fragment.app.Fragment

import com.syveza.tui.fragment.reservations.ReservationHotelsFragment
import com.syveza.tui.model.reservationdetails.ReservationHotelHeaderViewModel

import pl.valraren.app.core.utils.OnVisibleToUserListener

class MoveToHotelDetailsVisibleListener(private val model: ReservationHotelHeaderViewModel,
                                        private val activity: LegacyReservationDetailsActivity): OnVisibleToUserListener {

    /**
     * Called with each fragment as it becomes visible to the user.
     */
    override fun onVisible(fragment: Fragment) {
        if (fragment is ReservationHotelsFragment) {
            fragment.setCurrentHotel(model)
            // Removed only once the hotels page has shown, so other pages leave it waiting.
            activity.viewPagerAdapter?.removeVisibleListener(this)
        }
    }
}
