/*
 * The first time the reservation summary page becomes visible, scrolls it to the section given by
 * viewType and unregisters from the activity's pager adapter; other pages are ignored.
 */
package pl.valraren.app.ui.reservationdetails

import androidx.fragment.app.Fragment

import pl.valraren.app.core.utils.OnVisibleToUserListener
import pl.valraren.app.ui.reservationsummary.ReservationSummaryFragment

class MoveToSummaryFragmentVisibleListener(
    private val activity: LegacyReservationDetailsActivity,
    private val viewType: Int
): OnVisibleToUserListener {

    override fun onVisible(fragment: Fragment) {
        val summaryFragment = fragment as? ReservationSummaryFragment
        if (summaryFragment != null) {
            // Unregistering before the scroll means a later showing of this page does not scroll
            // again.
            activity.viewPagerAdapter?.removeVisibleListener(this)
            summaryFragment.scrollToView(viewType)
        }
    }
}
