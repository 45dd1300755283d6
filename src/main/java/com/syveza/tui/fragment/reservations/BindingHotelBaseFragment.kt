package com.syveza.tui.fragment.reservations

import androidx.annotation.LayoutRes
import pl.valraren.app.base.BaseFragment
import pl.valraren.app.ui.reservationdetails.LegacyReservationDetailsActivity

/**
 * A tab of the reservation details whose view is the given layout. While resumed, a tab that is a
 * [LegacyReservationDetailsActivity.OnReservationDetailsLoadedListener] gets the loaded details.
 */
abstract class BindingHotelBaseFragment(@LayoutRes layoutId: Int) : BaseFragment(layoutId) {

    private val detailsListener
        get() = this as? LegacyReservationDetailsActivity.OnReservationDetailsLoadedListener

    override fun onResume() {
        super.onResume()
        detailsListener?.let { (activity as? LegacyReservationDetailsActivity)?.addOnReservationDetailsListener(it) }
    }

    override fun onPause() {
        super.onPause()
        detailsListener?.let { (activity as? LegacyReservationDetailsActivity)?.removeOnReservationDetailsListener(it) }
    }
}
