/*
 * Shows an order number screen on top of OrderLeadSuccessFragmentBase. newInstance stores the
 * order number under KEY_ORDER_NUMBER, and addTopImageSection reads it back to show in the top
 * image section beside its label. An InfoSectionView and a text section follow it.
 */
package com.syveza.tui.fragment

import android.os.Bundle
import com.syveza.tui.R as AppResources
import com.syveza.tui.ui.ImageSectionFactory
import com.syveza.tui.ui.InfoSectionView
import dagger.hilt.android.AndroidEntryPoint
import pl.valraren.library.design.R

@AndroidEntryPoint
class OrderNumberInfoFragment : OrderLeadSuccessFragmentBase() {

    override val titleRes: Int
        get() = AppResources.string.order_number_title

    override fun addTopImageSection() {
        // getString yields null when the key is absent or newInstance was given null, and that
        // null is passed on to the factory unchanged.
        val orderNumber = requireArguments().getString("KEY_ORDER_NUMBER")
        topContainer().addView(
            ImageSectionFactory.createImageSectionWithHint(
                context,
                AppResources.string.order_number_header,
                AppResources.drawable.ic_order_number,
                R.color.tui_blue_25,
                AppResources.string.order_number_label,
                orderNumber
            ), 0
        )
    }

    override fun addSections() {
        val infoSectionView = InfoSectionView(context)
        infoSectionView.setSectionTitle(AppResources.string.order_number_section_title, AppResources.drawable.ic_order_number_section)
        infoSectionView.setSectionInfo(AppResources.string.order_number_section_info)
        sectionsContainer().addView(infoSectionView)
        sectionsContainer().addView(createSection(AppResources.string.order_number_section))
    }

    companion object {
        /**
         * This key string must match the one read in addTopImageSection.
         */
        fun newInstance(orderNumber: String?): OrderNumberInfoFragment {
            val fragment = OrderNumberInfoFragment()
            val bundle = Bundle()
            bundle.putString("KEY_ORDER_NUMBER", orderNumber)
            fragment.arguments = bundle
            return fragment
        }
    }
}
