/*
 * Vertical section with an icon, a title, an optional subtitle and an optional key/value label
 * row, padded on the top and sides from one dimension. Callers configure it piece by piece through
 * the setters. setBottomTitle also hides the title line and swaps the top padding.
 */
package com.syveza.tui.ui.payment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.DetailsRowBinding
import pl.valraren.app.components.R
import pl.valraren.app.components.common.extensions.setPaddingLeftDimen
import pl.valraren.app.components.common.extensions.setPaddingRightDimen
import pl.valraren.app.components.common.extensions.setPaddingTopDimen

// binding names this file reads for the generated binding's fields
private val DetailsRowBinding.bottomLabelContainer get() = container

class ImageSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    LinearLayout(context, attrs, defStyle) {

    private val binding = DetailsRowBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        setPaddingTopDimen(AppResources.dimen.image_section_padding)
        setPaddingLeftDimen(AppResources.dimen.image_section_padding)
        setPaddingRightDimen(AppResources.dimen.image_section_padding)
    }

    fun setLabel(@StringRes key: Int, value: String?) {
        // The texts are written only for a non-empty value. An empty value just hides the row and
        // leaves the old texts in place.
        if (value.isNullOrEmpty().not()) {
            binding.firstValueText.setText(key)
            binding.secondValueText.setText(value)
        }
        binding.bottomLabelContainer.visibility = if (value.isNullOrEmpty()) GONE else VISIBLE
    }

    /**
     * This takes a colour resource id, not an ARGB value, and resolves it before passing it on. A
     * raw colour int passed here is therefore looked up as a resource.
     */
    override fun setBackgroundColor(@ColorRes color: Int) {
        super.setBackgroundColor(ContextCompat.getColor(context, color))
    }

    fun setBottomTitle(title: String) {
        binding.labelText.text = title
        // The title line stays GONE after this call; setTitle changes its text but does not show
        // it again.
        binding.fourthValueText.visibility = GONE
        setPaddingTopDimen(R.dimen.my_tui_payment_failure_header_padding)
    }

    fun setImage(@DrawableRes image: Int) {
        binding.iconImage.setImageResource(image)
    }

    fun setSubTitle(subTitleResId: Int) {
        binding.thirdValueText.apply {
            visibility = VISIBLE
            setText(subTitleResId)
        }
    }

    fun setTitle(@StringRes title: Int) {
        binding.fourthValueText.setText(title)
    }
}
