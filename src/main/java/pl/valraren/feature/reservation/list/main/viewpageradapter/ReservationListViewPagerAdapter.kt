/*
 * Supplies ViewPager2 with one fragment per entry of the page list given at construction, in that
 * list's order, so duplicate entries produce duplicate pages. FragmentStateAdapter keeps these
 * fragments under the given manager and lifecycle and may destroy and recreate them as pages
 * scroll away.
 */
package pl.valraren.feature.reservation.list.main.viewpageradapter

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import pl.valraren.core.platform.base.BaseFragment
import pl.valraren.feature.reservation.list.canceled.CanceledReservationListFragment
import pl.valraren.feature.reservation.list.historical.HistoricalReservationListFragment
import pl.valraren.feature.reservation.list.upcoming.UpcomingReservationListFragment

class ReservationListViewPagerAdapter(
    hostFragmentManager: FragmentManager,
    lifecycleObserver: Lifecycle,
    private val listFragments: List<ReservationListPage>
) : FragmentStateAdapter(hostFragmentManager, lifecycleObserver) {

    override fun getItemCount() = listFragments.size

    /**
     * Each call builds a fresh instance. The exhaustive when forces a branch for any added page,
     * and a position outside the list throws from the list lookup.
     */
    override fun createFragment(position: Int): BaseFragment<out ViewDataBinding> =
        when (listFragments[position]) {
            ReservationListPage.UPCOMING_RESERVATION_LIST_FRAGMENT -> UpcomingReservationListFragment()
            ReservationListPage.HISTORICAL_RESERVATION_LIST_FRAGMENT -> HistoricalReservationListFragment()
            ReservationListPage.CANCELED_RESERVATION_LIST_FRAGMENT -> CanceledReservationListFragment()
        }
}
