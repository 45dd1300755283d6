/*
 * Shows a countdown of days, hours, minutes and seconds, held in counterOne through counterFour,
 * each a FlipCounterView. tick decrements seconds and borrows upward. A counter sitting at 0 first
 * ticks the next larger unit, then decrements itself, which wraps it to its highest value. Layout
 * is applied after a global layout pass and on every layout change of contentLayout: the two
 * dividers split the height, firstDivider takes the container width, and each flip view is
 * centered over its label.
 */
package com.syveza.tui.ui.flipclockview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.syveza.tui.databinding.FlipCounterBinding
import com.syveza.tui.utils.OnLayoutOnceListener
import com.syveza.tui.utils.UiUtils

class FlipClockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: FlipCounterBinding = FlipCounterBinding.inflate(LayoutInflater.from(context), this)
    /**
     * flipViews[i] is centered on labelViews[i], so both arrays must keep the same order and
     * length.
     */
    private val flipViews = arrayOf(binding.seventhDivider, binding.eighthDivider, binding.ninthDivider)
    private val labelViews = arrayOf(binding.fourthDivider, binding.fifthDivider, binding.sixthDivider)

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        // This path sizes the parts from contentLayout's measured size rather than from layout
        // bounds.
        registerLayoutListener()
        // Later layout passes resize the parts from the new bounds that the layout-change callback
        // passes in.
        binding.contentLayout.addOnLayoutChangeListener(::handleContainerLayout)
    }

    private fun registerLayoutListener() =
        viewTreeObserver.addOnGlobalLayoutListener(object: OnLayoutOnceListener(this) {
            override fun onLayout() {
                updateLayout()
            }
        })

    private fun updateLayout() {
        layoutHalves(binding.contentLayout.measuredWidth, binding.contentLayout.measuredHeight)
        centerViews()
        UiUtils.setWidth(binding.firstDivider, binding.contentLayout.measuredWidth)
    }

    private fun handleContainerLayout(view: View, left: Int, top: Int, right: Int,
                                      bottom: Int, oldLeft:Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        val width = right - left
        val height = bottom - top
        layoutHalves(width, height)
        centerViews()
        UiUtils.setWidth(binding.firstDivider, width)
    }

    private fun layoutHalves(containerWidth: Int, containerHeight: Int) {
        UiUtils.setSize(binding.secondDivider, containerWidth, containerHeight / SPLIT_COUNT)
        // The lower part takes the remainder, so an odd height of 101 gives parts of 50 and 51
        // that still sum to the container height.
        UiUtils.setSize(binding.thirdDivider, containerWidth, containerHeight - containerHeight / SPLIT_COUNT)
    }

    private fun centerViews() {
        for (i in flipViews.indices) {
            val labelView = labelViews[i]
            val contentView = flipViews[i]
            // A label 60 wide at x 100 with content 40 wide gives 100 + 30 - 20 = 110. Both widths
            // are halved with integer division.
            val centerPos = labelView.x + labelView.width / 2 - contentView.width / 2
            contentView.x = centerPos
        }
    }

    private fun tickDays() {
        // At 0 days this does nothing, so the day count stays at 0 while hours still wrap to their
        // highest value. Only a value of exactly 100 is reset to 99.
        if (binding.counterOne.currentValue > MIN_VALUE) {
            binding.counterOne.decrement()
        } else if (binding.counterOne.currentValue == WRAP_VALUE) {
            binding.counterOne.setValue(MAX_VALUE)
        }
    }

    private fun tickHours() {
        if (binding.counterTwo.currentValue == MIN_VALUE) {
            tickDays()
        }
        binding.counterTwo.decrement()
    }

    private fun tickMinutes() {
        if (binding.counterThree.currentValue == MIN_VALUE) {
            tickHours()
        }
        binding.counterThree.decrement()
    }

    private fun tickSeconds() {
        // The check runs before the decrement. For example, minutes 5 with seconds 0 becomes
        // minutes 4, and seconds move to the highest value of their counter.
        if (binding.counterFour.currentValue == MIN_VALUE) {
            tickMinutes()
        }
        binding.counterFour.decrement()
    }

    fun setTime(days: Int, hours: Int, minutes: Int, seconds: Int) {
        // Each value goes through FlipCounterView.setValue, which maps anything above that
        // counter's digit count to its highest digit.
        binding.counterFour.setValue(seconds)
        binding.counterThree.setValue(minutes)
        binding.counterTwo.setValue(hours)
        binding.counterOne.setValue(days)
    }

    val secondsCurrentValue: Int
        get() = binding.counterFour.currentValue

    fun tick() {
        tickSeconds()
    }

    companion object {
        private const val SPLIT_COUNT = 2
        private const val MIN_VALUE = 0
        private const val WRAP_VALUE = 100
        private const val MAX_VALUE = 99
    }
}
