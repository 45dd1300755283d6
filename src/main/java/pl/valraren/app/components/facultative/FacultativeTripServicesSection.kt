/*
 * Shows a vertical section that lists services as bullet rows under a label that can be set.
 * Included services get a green check and excluded services get the platform delete icon. Each
 * list setter hides its container when the list is empty and otherwise appends one BulletRowView
 * per string.
 */
package pl.valraren.app.components.facultative

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import pl.valraren.app.components.common.extensions.setPaddingLeft
import pl.valraren.app.components.common.upsells.BulletRowView
import pl.valraren.app.components.databinding.ViewFacultativeTripServicesSectionBinding
import pl.valraren.library.design.R
import pl.valraren.app.components.R as ComponentsR

class FacultativeTripServicesSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding: ViewFacultativeTripServicesSectionBinding =
        ViewFacultativeTripServicesSectionBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    fun setExcluded(excludedServices: List<String>) {
        // Each call appends rows and never removes earlier ones, so two calls with two items each
        // leave four rows. An empty list hides the container but keeps the old rows in it.
        binding.excludedServicesContainerLinearLayout.isVisible = excludedServices.isNotEmpty()
        excludedServices.forEach {
            val service = BulletRowView(context)
            service.text = it
            service.textColorRes = R.color.form_info_text
            service.bulletDrawableRes = android.R.drawable.ic_delete
            // Clears the left padding that BulletRowView sets in its init, while the other three
            // sides keep theirs.
            service.setPaddingLeft(0)
            // The size is applied in whole pixels taken from the dimension resource.
            service.setTexSize(R.dimen.text_small_size)
            binding.excludedServicesContainerLinearLayout.addView(service)
        }
    }

    fun setIncluded(includedServices: List<String>) {
        // Follows the same visibility and append rules as setExcluded.
        binding.includedServicesContainerLinearLayout.isVisible = includedServices.isNotEmpty()
        includedServices.forEach {
            val service = BulletRowView(context)
            service.text = it
            service.textColorRes = R.color.form_info_text
            service.bulletDrawableRes = ComponentsR.drawable.ic_check_green
            service.setPaddingLeft(0)
            service.setTexSize(R.dimen.text_small_size)
            binding.includedServicesContainerLinearLayout.addView(service)
        }
    }

    fun setLabel(text: String) {
        binding.sectionLabelTextView.text = text
    }

    fun setLabel(@StringRes resId: Int) {
        binding.sectionLabelTextView.setText(resId)
    }
}
