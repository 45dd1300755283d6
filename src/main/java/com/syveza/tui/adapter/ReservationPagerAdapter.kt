/*
 * Supplies the reservation tab fragments to a FragmentPagerAdapter that resumes only the current
 * page. getItem builds each fragment through createFragment, by matching the position against the
 * tabManager indexes, and caches it per position. Listeners added with addVisibleListener are told
 * about visibility on two paths: instantiateItem after each instantiation, and the shared
 * dispatcher handed to ReservationFragment instances, which call it themselves.
 */
package com.syveza.tui.adapter

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.syveza.tui.activity.ReservationDetailsTabAdapter
import com.syveza.tui.fragment.reservations.AttendantsListFragment
import com.syveza.tui.fragment.reservations.ManageReservationFragment
import com.syveza.tui.fragment.reservations.ReservationDocumentsFragment
import com.syveza.tui.fragment.reservations.ReservationFragment
import com.syveza.tui.fragment.reservations.ReservationHotelsFragment
import pl.valraren.app.base.BaseFragment
import pl.valraren.app.core.utils.OnVisibleToUserListener
import pl.valraren.app.ui.guide.ReservationGuideFragment
import pl.valraren.app.ui.reservationsummary.ReservationSummaryFragment
import pl.valraren.app.ui.upsells.mytui.ReservationUpsellsFragment

class ReservationPagerAdapter(
    fm: FragmentManager, private val tabManager: ReservationDetailsTabAdapter, private val reservationNumber: String
) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Keyed by page position; tabManager.count is only the initial capacity.
     */
    private val fragmentCache = SparseArray<BaseFragment>(tabManager.count)
    private val visibleListeners: MutableList<OnVisibleToUserListener> = ArrayList()
    /**
     * One instance, shared by every ReservationFragment, that forwards to whatever is in
     * visibleListeners at call time.
     */
    private val visibilityDispatcher: OnVisibleToUserListener = DispatchVisibleToUserListener()
    override fun getCount(): Int {
        // When moreMenuItemCount is non-zero one page is shared between the two groups, so the total
        // is count + moreMenuItemCount - 1; e.g. 5 and 3 give 7 pages.
        return tabManager.count + tabManager.moreMenuItemCount + if (tabManager.moreMenuItemCount == 0) 0 else -1
    }

    override fun getItem(position: Int): Fragment {
        val fragment: BaseFragment
        // A cached position returns the same fragment instance and is not given the dispatcher
        // again.
        if (fragmentCache[position] != null) {
            fragment = fragmentCache[position]!!
        } else {
            fragment = createFragment(position)
            // Only ReservationFragment takes the dispatcher; other fragments report
            // visibility only through instantiateItem.
            if (fragment is ReservationFragment<*>) { //add here other classes with delegated lifecycle
                fragment.setOnVisibleToUserListener(visibilityDispatcher)
            }
            fragmentCache.put(position, fragment)
        }
        return fragment
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Listeners are told on every instantiation, including when FragmentManager restores an
        // existing fragment instead of calling getItem. A copy is walked: one-shot listeners
        // remove themselves while they are told.
        val fragment = super.instantiateItem(container, position) as Fragment
        for (listener in visibleListeners.toList()) {
            listener.onVisible(fragment)
        }
        return fragment
    }

    private fun createFragment(position: Int): BaseFragment {
        // Indexes are checked in this order, so if two share a value, the earlier branch wins; a
        // position matching none falls back to a summary fragment.
        if (position == tabManager.overviewIndex) {
            return ReservationSummaryFragment.newInstance(reservationNumber)
        } else if (position == tabManager.tripsIndex) {
            return AttendantsListFragment.newInstance()
        } else if (position == tabManager.coreIndex) {
            return ReservationDocumentsFragment.newInstance()
        } else if (position == tabManager.hotelsIndex) {
            return ReservationHotelsFragment.newInstance()
        } else if (position == tabManager.manageIndex) {
            return ManageReservationFragment.newInstance()
        } else if (position == tabManager.upsellsIndex) {
            return ReservationUpsellsFragment.newInstance()
        } else if (position == tabManager.tuipediaIndex) {
            return ReservationGuideFragment.newInstance()
        }
        return ReservationSummaryFragment.newInstance(reservationNumber)
    }

    fun addVisibleListener(onVisibleToUserListener: OnVisibleToUserListener) {
        // Adding the same listener twice makes it notified twice per event.
        visibleListeners.add(onVisibleToUserListener)
    }

    fun removeVisibleListener(onVisibleToUserListener: OnVisibleToUserListener) {
        // MutableList.remove drops only the first matching entry.
        visibleListeners.remove(onVisibleToUserListener)
    }

    inner class DispatchVisibleToUserListener : OnVisibleToUserListener {
        override fun onVisible(fragment: Fragment) {
            // A copy is walked for the same reason as in instantiateItem.
            for (listener in visibleListeners.toList()) {
                listener.onVisible(fragment)
            }
        }
    }
}
