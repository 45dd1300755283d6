/*
 * Shows a static seat map as pager pages with a matching row of tabs, both built from a model
 * passed in the arguments. onViewCreated builds the adapter and one custom tab per page only when
 * that model is present, then opens the page for the flight direction. Two listeners hold only the
 * binding and keep the selected tab and the current page in step in both directions.
 * onActivityCreated sets the toolbar title and back arrow when the host is an
 * ActivityWithFragment.
 */
package com.syveza.tui.fragment

import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.syveza.tui.R
import com.syveza.tui.activity.ActivityWithFragment
import com.syveza.tui.activity.PlaneMapTabAdapter
import com.syveza.tui.adapter.StaticPlaneMapPagerAdapter
import com.syveza.tui.databinding.TabsPagerBinding
import com.syveza.tui.model.seatmap.FlightType
import com.syveza.tui.model.seatmap.StaticPlaneMapTabManagerModel
import dagger.hilt.android.AndroidEntryPoint
import app.listeners.SimplePageListener

@AndroidEntryPoint
class PlaneMapFragment : StaticSeatMapFragmentBase<TabsPagerBinding>() {

    private lateinit var tabManager: PlaneMapTabAdapter
    private lateinit var pagerAdapter: StaticPlaneMapPagerAdapter

    override fun getLayoutId() = R.layout.fragment_static_seat_map

    private fun setupTabs(model: StaticPlaneMapTabManagerModel, flightType: FlightType) = with(binding) {
        pagerAdapter = StaticPlaneMapPagerAdapter(childFragmentManager, model)
        pager.adapter = pagerAdapter

        tabManager = PlaneMapTabAdapter(model)
        // Clears any existing tabs first, so calling this again does not duplicate them.
        tabs.removeAllTabs()
        for (i in 0 until tabManager.count) {
            val view = tabManager.createView(requireContext(), i)
            val tab = tabs.newTab()
            tab.customView = view
            // Only index 0 is added as selected, so the first tab starts highlighted.
            tabs.addTab(tab, i == 0)
        }
        // The listeners are attached after the tabs exist, so the initial selection does not move
        // the pager.
        tabs.addOnTabSelectedListener(TabChangeListener(this))
        pager.addOnPageChangeListener(PageChangeListener(this))

        // DEPARTURE opens page 0 and RETURN opens page 1. The page change then selects the
        // matching tab through PageChangeListener.
        binding.pager.currentItem = when (flightType) {
            FlightType.DEPARTURE -> 0
            FlightType.RETURN -> 1
        }
    }

    fun initToolbar() {
        val activity: ActivityWithFragment? = getActivity() as? ActivityWithFragment
        activity?.setToolbarTitle(R.string.seat_map)
        activity?.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initToolbar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (arguments?.getSerializable("KEY_PLANE_MAP_MODEL") as? StaticPlaneMapTabManagerModel)?.let { model ->
            val flightType = arguments?.getSerializable("KEY_FLIGHT_TYPE") as FlightType
            setupTabs(model, flightType)
        }

    }

    class PageChangeListener internal constructor(private val binding: TabsPagerBinding) : SimplePageListener() {
        override fun onPageSelected(position: Int) {
            binding.tabs.getTabAt(position)?.select()
        }
    }

    class TabChangeListener internal constructor(private val binding: TabsPagerBinding) : com.syveza.tui.utils.TabSelectedListener() {
        override fun onTabSelected(tab: TabLayout.Tab) {
            binding.pager.currentItem = tab.position
        }
    }
}
