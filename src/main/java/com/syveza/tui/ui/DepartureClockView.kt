/*
 * Horizontal row that shows a countdown as four counters fed from ElapsedTime's days, hours,
 * minutes and seconds. After each measure pass it stretches three divider views to the row's
 * measured height.
 */
package com.syveza.tui.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.syveza.tui.databinding.ValueCounterGroupBinding
import com.syveza.tui.utils.ElapsedTime
import pl.valraren.library.design.extensions.setHeight

class DepartureClockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), CounterAware {
    private val binding = ValueCounterGroupBinding.inflate(LayoutInflater.from(context), this)
    private val segmentViews: Array<View> = arrayOf(
        binding.dividerTop,
        binding.dividerMiddle,
        binding.dividerBottom
    )

    init {
        orientation = HORIZONTAL
    }

    override fun setCounter(timeHolder: ElapsedTime) {
        // Takes the four fields straight from ElapsedTime; no conversion happens here, so the
        // counters show whatever ElapsedTime already holds.
        setCountdown(timeHolder.days, timeHolder.hours, timeHolder.minutes, timeHolder.seconds)
    }

    /**
     * Order is fixed: days go to adultsCounter, hours to childrenCounter, minutes to
     * infantsCounter and seconds to seniorsCounter. The values are passed through without
     * clamping.
     */
    fun setCountdown(days: Int, hours: Int, minutes: Int, seconds: Int) {
        binding.adultsCounter.currentValue = days
        binding.childrenCounter.currentValue = hours
        binding.infantsCounter.currentValue = minutes
        binding.seniorsCounter.currentValue = seconds
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Skips passes where the row has no height yet, such as an early zero-height measure, so
        // the dividers are not given a height of 0.
        if (measuredHeight <= 0) {
            return
        }
        // Runs after super.onMeasure so that measuredHeight holds this pass's result.
        segmentViews.forEach { it.setHeight(measuredHeight) }
    }

}
