/*
 * Section header whose parts are a title with an icon, a subtitle, an info text, an arrow button
 * and a tooltip button. Each setter fills one part and makes it visible, and no method here hides
 * a part again, so a view keeps whatever parts earlier calls revealed. Binding fields are reached
 * through the aliases declared at the top of the file.
 */
package com.syveza.tui.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.syveza.tui.databinding.ArrowButtonRowBinding2

// binding names this file reads for the generated binding's fields
private val ArrowButtonRowBinding2.sectionTitleImageView get() = iconImage
private val ArrowButtonRowBinding2.tooltipImageButton get() = closeButton
private val ArrowButtonRowBinding2.sectionTitleTextView get() = dateText
private val ArrowButtonRowBinding2.sectionSubTitleTextView get() = durationText
private val ArrowButtonRowBinding2.sectionInfoTextView get() = infoText

class InfoSectionView(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * attachToRoot is true, so the inflated row becomes a child of this LinearLayout.
     */
    private val binding = ArrowButtonRowBinding2.inflate(LayoutInflater.from(context), this, true)

    fun setArrowInfo(@StringRes sectionInfo: Int, onClickListener: OnClickListener?) {
        binding.arrowButton.setText(sectionInfo)
        // A null listener keeps any earlier listener, yet the button is still shown.
        if (onClickListener != null) {
            binding.arrowButton.setOnClickListener(onClickListener)
        }
        binding.arrowButton.isVisible = true
    }

    fun setTooltipClickListener(onClickListenerWeek: OnClickListener?) {
        // The tooltip button becomes visible even when no listener is given.
        binding.tooltipImageButton.isVisible = true
        onClickListenerWeek?.let { binding.tooltipImageButton.setOnClickListener(it) }
    }

    /**
     * Title text and icon are always set and shown together.
     */
    fun setSectionTitle(@StringRes sectionTitle: Int, @DrawableRes sectionTitleImage: Int) {
        binding.sectionTitleTextView.setText(sectionTitle)
        binding.sectionTitleImageView.setImageResource(sectionTitleImage)
        binding.sectionTitleTextView.isVisible = true
        binding.sectionTitleImageView.isVisible = true
    }

    /**
     * Shows the info text.
     */
    fun setSectionInfo(@StringRes sectionInfo: Int) {
        binding.sectionInfoTextView.setText(sectionInfo)
        binding.sectionInfoTextView.isVisible = true
    }

    fun setSectionSubtitle(@StringRes sectionSubtitle: Int) {
        // Shows the subtitle.
        binding.sectionSubTitleTextView.setText(sectionSubtitle)
        binding.sectionSubTitleTextView.isVisible = true
    }
}
