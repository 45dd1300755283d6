/*
 * Supplies ViewPager2 with one ReservationFlightDetailsFragment per FlightPage, each built from
 * the shared reservation number plus that page's id and flight type; the fragments are owned by
 * the given FragmentManager and Lifecycle.
 */
package pl.valraren.feature.reservation.details.flight.viewpageradapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import pl.valraren.feature.reservation.details.flight.details.ReservationFlightDetailsFragment

class FlightsPagerAdapter(
    hostFragmentManager: FragmentManager,
    lifecycleObserver: Lifecycle,
    private val flights: List<FlightPage>,
    private val reservationNumber: String,
) : FragmentStateAdapter(hostFragmentManager, lifecycleObserver) {

    /**
     * FragmentStateAdapter asks for fragments only at positions below getItemCount, so indexing
     * flights stays in range.
     */
    override fun createFragment(position: Int): Fragment =
        ReservationFlightDetailsFragment.newInstance(
            reservationNumber,
            flights[position].id,
            flights[position].flightType,
        )

    override fun getItemCount(): Int = flights.size
}
