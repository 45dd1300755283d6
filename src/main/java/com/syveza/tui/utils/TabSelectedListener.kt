package com.syveza.tui.utils

import com.google.android.material.tabs.TabLayout

/**
 * A tab listener whose callbacks do nothing until overridden.
 */
abstract class TabSelectedListener : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {}

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
