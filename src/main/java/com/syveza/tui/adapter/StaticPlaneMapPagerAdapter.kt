/*
 * Pages through static plane map images, one ScrollableImageFragment per tab, with the tab count
 * and each image URL read from the model.
 */
package com.syveza.tui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.syveza.tui.fragment.ScrollableImageFragment
import com.syveza.tui.model.seatmap.StaticPlaneMapTabManagerModel

class StaticPlaneMapPagerAdapter(fragmentManager: FragmentManager,
                                 val model: StaticPlaneMapTabManagerModel) : FragmentPagerAdapter(fragmentManager) {

    override fun getCount(): Int {
        return model.getModelsCount()
    }

    /**
     * FragmentPagerAdapter calls this only when the fragment manager holds no fragment for the
     * position, so a page is built once and then reused.
     */
    override fun getItem(position: Int): Fragment {
        val imageUrl = model.getImageUrlForAdapterPosition(position)
        return ScrollableImageFragment.newInstance(imageUrl)
    }
}
