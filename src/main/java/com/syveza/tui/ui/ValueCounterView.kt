/*
 * Shows a label above a counter value in a vertical, centred layout. The XML attributes set the
 * label text and an optional modulus when the view is built. Each later assignment to currentValue
 * wraps and zero-pads the number, then writes it into the value text view.
 */
package com.syveza.tui.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.ValueCounterViewBinding
import com.syveza.tui.extensions.setPaddingAllDimen

// binding names this file reads for the generated binding's fields
private val ValueCounterViewBinding.labelView get() = firstText
private val ValueCounterViewBinding.valueView get() = secondText

class ValueCounterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_STYLE
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val DEFAULT_STYLE = 0
        private const val DEFAULT_FLAGS = 0
        private const val PAD_THRESHOLD = 10
        /**
         * A modulus of -1 means no wrapping. showValue wraps only when modulo is above zero, so a
         * zero or negative value from XML also turns wrapping off.
         */
        private const val NO_MODULUS = -1
    }

    private val binding: ValueCounterViewBinding =
        ValueCounterViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * This is assigned only by applyAttributes, so it stays at NO_MODULUS when the view is created
     * without attributes.
     */
    private var modulo = NO_MODULUS

    /**
     * The text is refreshed only when a value is assigned, so the initial 0 is never formatted
     * until the first assignment.
     */
    var currentValue: Int = 0
        set(value) {
            field = value
            showValue(value)
        }

    init {
        // binding is declared above this block, so it is already inflated when applyAttributes
        // writes the label text.
        attrs?.let { applyAttributes(context, attrs) }
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        setPaddingAllDimen(AppResources.dimen.defaultPadding)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet) {
        with(
            context.theme.obtainStyledAttributes(
                attrs, AppResources.styleable.ValueCounterView, DEFAULT_FLAGS, DEFAULT_FLAGS
            )
        ) {
            try {
                binding.labelView.text = getString(AppResources.styleable.ValueCounterView_valueText)
                modulo = getInt(AppResources.styleable.ValueCounterView_modulus, NO_MODULUS)
            } finally {
                // Recycling inside finally releases the TypedArray even if reading an attribute
                // throws.
                recycle()
            }
        }
    }

    // Wraps the value by the configured modulus and pads values below ten with a leading zero
    private fun showValue(value: Int) {
        // With a modulus of 60, a value of 75 shows as 15. Without a modulus, 75 stays 75.
        val valueToShow = when (modulo > 0) {
            true -> value % modulo
            else -> value
        }
        // A wrapped value of 7 becomes "07", while 12 is shown unchanged as "12".
        val text = when (valueToShow < PAD_THRESHOLD) {
            true -> "0$valueToShow"
            else -> valueToShow.toString()
        }

        with(binding.valueView) {
            this.text = text
            invalidate()
        }
    }
}
