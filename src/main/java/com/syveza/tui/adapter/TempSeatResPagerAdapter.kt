/*
 * Pages through seat maps, one SeatSelectionFragment per tab, with the tab count and each
 * position's seat map taken from the tab model.
 */
package com.syveza.tui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.syveza.tui.fragment.SeatSelectionFragment
import com.syveza.tui.model.seatmap.ChooseSeatFragmentViewModel
import com.syveza.tui.model.seatmap.TempSeatResTabManagerModel

class TempSeatResPagerAdapter(
    fm: FragmentManager,
    private val tabManagerModel: TempSeatResTabManagerModel
) : FragmentPagerAdapter(fm) {
    override fun getCount(): Int {
        return tabManagerModel.count
    }

    override fun getItem(position: Int): Fragment {
        val seatMapForAdapterPosition = tabManagerModel.getSeatMapForAdapterPosition(position)
        // A new fragment is created for each position the pager has not yet built, wrapping that
        // position's seat map in a ChooseSeatFragmentViewModel.
        return SeatSelectionFragment.newInstance(ChooseSeatFragmentViewModel(seatMapForAdapterPosition, 0))
    }
}
