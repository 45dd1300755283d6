/*
 * A single flip digit whose value is the flipView page modulo the adapter's digitCount. Values are
 * placed by jumping into the last block of digitCount pages. decrement flips back one page, or
 * jumps to the highest digit in that last block when already at page 0. init must read the
 * attributes before anything uses unitType, since it is lateinit and both the title and the
 * adapter depend on it.
 */
package com.syveza.tui.ui.flipclockview

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.syveza.tui.R as AppResources
import com.syveza.tui.adapter.FlipClockAdapter
import com.syveza.tui.databinding.FlipClockViewBinding
import pl.valraren.library.design.R

class FlipCounterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: FlipClockViewBinding = FlipClockViewBinding.inflate(LayoutInflater.from(context), this)
    private lateinit var unitType: FlipUnit
    private var adapter: FlipClockAdapter

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        readAttributes(attrs)
        setBackgroundColor(ContextCompat.getColor(context,R.color.flip_clock_gradient1))
        binding.title.text = unitLabel(unitType)

        // Setup flipping
        binding.flipView.setFlippingEnabled(false)
        adapter = FlipClockAdapter(context, unitType)
        binding.flipView.adapter = adapter

        // Starting value
        scrollToValue(DEFAULT_VALUE)
    }

    private fun scrollToValue(value: Int) {
        // The target page is itemCount - digitCount plus the value, clamped to digitCount - 1
        // above digitCount. With 600 items and digitCount 60, value 5 lands on page 545 and value
        // 70 on page 599.
        binding.flipView.jumpToPage(adapter.itemCount - adapter.digitCount +
                if (value > adapter.digitCount) adapter.digitCount - STEP else value)
    }

    /**
     * The else branch returns "D" for DAY, for any other constant and for null.
     */
    private fun unitLabel(type: FlipUnit?): String {
        return when (type) {
            FlipUnit.SECOND -> "S"
            FlipUnit.MINUTE -> "M"
            FlipUnit.HOUR -> "H"
            else -> "D"
        }
    }

    private fun readAttributes(attrs: AttributeSet?) {
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(
            attrs, AppResources.styleable.FlipCounterView, 0, 0
        )
        try {
            // The attribute is an index into FlipUnit.values(). When it is unset the index is 0,
            // the first constant, and an out-of-range index throws.
            unitType = FlipUnit.values()[typedArray.getInt(AppResources.styleable.FlipCounterView_unitType, DEFAULT_VALUE)]
        } finally {
            // Recycled in finally so the array is released even if the lookup throws.
            typedArray.recycle()
        }
    }

    fun decrement() {
        val adapter = binding.flipView.adapter as FlipClockAdapter
        if (binding.flipView.currentPage - STEP < FIRST_INDEX) {
            scrollToValue(adapter.digitCount - STEP)
        } else {
            binding.flipView.flipToPage(binding.flipView.currentPage - STEP)
        }
    }

    val currentValue: Int
        get() = binding.flipView.currentPage % adapter.digitCount

    fun setValue(value: Int) {
        scrollToValue(value)
    }

    companion object {
        private const val FIRST_INDEX = 0
        private const val DEFAULT_VALUE = 0
        private const val STEP = 1
    }
}
