/*
 * Builds an information screen on top of OrderPaidFailFragmentBase. A top image section with the
 * error icon and error fill color goes first in topContainer. Below it come an InfoSectionView
 * with title, subtitle and info text, then a text section from createSection.
 */
package com.syveza.tui.fragment

import com.syveza.tui.R as AppResources
import com.syveza.tui.ui.ImageSectionFactory
import com.syveza.tui.ui.InfoSectionView
import dagger.hilt.android.AndroidEntryPoint
import pl.valraren.library.design.R

@AndroidEntryPoint
class InfoSectionFragment : OrderPaidFailFragmentBase() {

    override fun addTopImageSection() {
        topContainer().addView(
            ImageSectionFactory.createImageSection(
                context,
                AppResources.string.info_section_header,
                AppResources.drawable.ic_error,
                R.color.form_error_fill
            ), 0
        )
    }

    override fun addSections() {
        // apply sets the title, subtitle and info before the view is added to the container.
        val infoSectionView = InfoSectionView(context).apply {
            setSectionTitle(AppResources.string.info_section_title, AppResources.drawable.ic_info)
            setSectionSubtitle(AppResources.string.info_section_subtitle)
            setSectionInfo(AppResources.string.info_section_info)
        }
        sectionsContainer().addView(infoSectionView)
        sectionsContainer().addView(createSection(AppResources.string.info_section_text))
    }

    override val titleRes: Int
        get() = AppResources.string.info_section_screen_title

    companion object
}
