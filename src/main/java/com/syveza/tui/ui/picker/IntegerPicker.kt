/*
 * Shows an integer between two arrow icons that step it down or up by one within a bounded range.
 * Clicks go to decrement or increment, which check the bounds, assign value and then notify
 * onValueChangeLister; an increment at the top calls onMaxReachedListener instead. Every
 * assignment to value, and every bound change, refreshes the icons' activated state.
 */
package com.syveza.tui.ui.picker

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.syveza.tui.databinding.ImageTextBinding
import java.util.Locale

open class IntegerPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : LinearLayout(context, attrs, defStyleAttrs) {

    private val binding: ImageTextBinding = ImageTextBinding.inflate(LayoutInflater.from(context), this)

    private var maxIndexExclusive = DEFAULT_MAX_INDEX
    private var minIndexInclusive = MIN_INDEX
    /**
     * The setter checks 0 <= newValue < maxIndexExclusive, not minIndexInclusive; with the default
     * max of 100, value = 100 is ignored and the label keeps its text, but updateButtons still
     * runs.
     */
    var value = MIN_INDEX
        set(newValue) {
            if (0 <= newValue && newValue < maxIndexExclusive) {
                field = newValue
                binding.labelView.text = String.format(Locale.getDefault(), "%d", field)
            }
            updateButtons()
        }
    var onMaxReachedListener: (() -> Unit)? = null
    var onValueChangeLister: ((value: Int) -> Unit)? = null

    private fun canDecrement(): Boolean {
        return value - 1 >= minIndexInclusive
    }

    private fun canIncrement(): Boolean {
        return value + 1 < maxIndexExclusive
    }

    private fun decrement() {
        if (canDecrement()) {
            value--
            onValueChangeLister?.invoke(value)
        }
    }

    private fun increment() {
        if (canIncrement()) {
            // Goes through the setter, so the label is redrawn before the listener sees the new
            // value.
            value++
            onValueChangeLister?.invoke(value)
        } else {
            onMaxReachedListener?.invoke()
        }
    }

    private fun updateButtons() {
        binding.rightIcon.isActivated = canIncrement()
        binding.leftIcon.isActivated = canDecrement()
    }

    /**
     * Includes the max value in picker range
     */
    fun setMaxIndexInclusive(max: Int) {
        // Converts to the exclusive bound: max 9 becomes 10, allowing 0 through 9.
        setMaxIndexExclusive(max + 1)
        updateButtons()
    }

    fun setMinIndexInclusive(value: Int) {
        minIndexInclusive = value
        updateButtons()
    }

    fun setMaxIndexExclusive(max: Int) {
        maxIndexExclusive = max
        updateButtons()
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        binding.rightIcon.setOnClickListener {
            increment()
        }
        binding.leftIcon.setOnClickListener {
            decrement()
        }
    }

    companion object {
        /**
         * The range is 0 through 99 until a bound setter is called.
         */
        private const val MIN_INDEX = 0
        private const val DEFAULT_MAX_INDEX = 100
    }
}
