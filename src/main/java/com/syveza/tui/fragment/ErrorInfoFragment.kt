/*
 * Builds an error information screen by overriding the hooks of OrderLeadFailFragmentBase: a title
 * resource, a top image section built by ImageSectionFactory with the error icon and error fill
 * color, and two body sections added to sectionsContainer.
 */
package com.syveza.tui.fragment

import com.syveza.tui.R as AppResources
import com.syveza.tui.ui.ImageSectionFactory
import com.syveza.tui.ui.InfoSectionView
import dagger.hilt.android.AndroidEntryPoint
import pl.valraren.library.design.R

@AndroidEntryPoint
class ErrorInfoFragment : OrderLeadFailFragmentBase() {

    override val titleRes = AppResources.string.error_info_title

    override fun addTopImageSection() {
        val section = ImageSectionFactory.createImageSection(
            context,
            AppResources.string.error_info_header,
            AppResources.drawable.ic_error,
            R.color.form_error_fill,
        )
        // Index 0 places the image section before any children topContainer already holds.
        topContainer().addView(section, 0)
    }

    override fun addSections() {
        // Section 1
        val firstSection = InfoSectionView(context)
        firstSection.setSectionTitle(AppResources.string.error_info_section_title, AppResources.drawable.ic_info)
        sectionsContainer().addView(firstSection)

        // Section 2
        sectionsContainer().addView(createSection(AppResources.string.error_info_section))
    }


    companion object
}
