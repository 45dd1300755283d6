/*
 * Shows a grid of years for one range and lets the user page to the previous or next range by
 * swiping or by tapping the header arrows. The adapter holds the current range and reports whether
 * moving either way is allowed. Each page change runs an exit slide, moves the adapter's range
 * when that slide ends, updates the "from–to" label, and then plays an entry slide. A flag blocks
 * further page changes while an exit slide is running.
 */
package pl.valraren.library.design.datepicker.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import pl.valraren.library.design.R
import pl.valraren.library.design.databinding.DesignCalendarYearPickerLayoutBinding
import pl.valraren.library.design.datepicker.layout.SlidingRelativeLayout
import pl.valraren.library.design.extensions.gone
import android.widget.RelativeLayout

class YearPickerView : RelativeLayout {

    private var adapter: YearPickerAdapter? = null
    private var listener: YearPickerListener? = null
    /**
     * True from the start of an exit slide until its entry slide begins. While it is set, page
     * requests are ignored.
     */
    private var blockedBreakAnimation = false
    private val binding = DesignCalendarYearPickerLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    interface YearPickerListener {
        fun onYearSelected(year: Int)
    }

    /**
     * The side arrows are set gone here and nothing in this class shows them again, so the header
     * arrows and swipes are the only way to page. All of them call the same two guarded handlers.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        with(binding) {
            gridViewYears.isExpanded = true

            slidingContainer.setOnSwipeListner(object : SlidingRelativeLayout.OnSwipeListner {
                override fun onSwipeRight() {
                    onPreviousYearsRangeClicked()
                }

                override fun onSwipeLeft() {
                    onNextYearsRangeClicked()
                }
            })

            arrowRightImageView.setOnClickListener { onNextYearsRangeClicked() }
            headerArrowRightTextView.setOnClickListener { onNextYearsRangeClicked() }
            arrowLeftImageView.setOnClickListener { onPreviousYearsRangeClicked() }
            headerArrowLeftImageView.setOnClickListener { onPreviousYearsRangeClicked() }
            arrowLeftImageView.gone()
            arrowRightImageView.gone()
        }
    }

    /**
     * Does nothing when no adapter is set, when the adapter reports no valid next range, or while
     * an exit slide is still running.
     */
    fun onNextYearsRangeClicked() {
        adapter?.let {
            if (it.isNextRangeValid() && !blockedBreakAnimation) {
                animationNext()
            }
        }
    }

    fun onPreviousYearsRangeClicked() {
        adapter?.let {
            if (it.isPreviousRangeValid() && !blockedBreakAnimation) {
                animationPrevious()
            }
        }
    }

    /**
     * The adapter moves to the next range only after the exit slide ends, and then the label is
     * updated. Arrow visibility is not recomputed here. If the container is INVISIBLE, nothing
     * plays and the range does not change.
     */
    private fun animationNext() {
        blockedBreakAnimation = true
        binding.calendarContainer?.let { calendarLayout ->
            if (calendarLayout.visibility != View.INVISIBLE) {
                val translateLeftAnimation = AnimationUtils.loadAnimation(context.applicationContext, R.anim.exit_slide_left)
                translateLeftAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}

                    override fun onAnimationRepeat(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {
                        adapter?.onNextYearsRangeSelected()
                        showRangeText()

                        animationNextEnd()
                    }
                })
                calendarLayout.startAnimation(translateLeftAnimation)
            }
        }
    }

    /**
     * The flag is cleared before the entry slide starts, so paging may resume while the content is
     * still sliding in.
     */
    private fun animationNextEnd() {
        blockedBreakAnimation = false
        binding.calendarContainer?.let { calendarLayout ->
            if (calendarLayout.visibility != View.INVISIBLE) {
                val translateRightAnimation = AnimationUtils.loadAnimation(context.applicationContext, R.anim.entry_slide_right)
                calendarLayout.startAnimation(translateRightAnimation)
                calendarLayout.visibility = VISIBLE
            }
        }
    }

    /**
     * Mirrors animationNext with the opposite slide directions, and the adapter moves back one
     * range.
     */
    private fun animationPrevious() {
        blockedBreakAnimation = true
        binding.calendarContainer?.let { calendarLayout ->
            if (calendarLayout.visibility != View.INVISIBLE) {
                val translateLeftAnimation = AnimationUtils.loadAnimation(context.applicationContext, R.anim.exit_slide_right)
                translateLeftAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}

                    override fun onAnimationRepeat(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {
                        adapter?.onPreviousYearsRangeSelected()
                        showRangeText()

                        animationPreviousEnd()
                    }
                })
                calendarLayout.startAnimation(translateLeftAnimation)
            }
        }
    }

    private fun animationPreviousEnd() {
        blockedBreakAnimation = false

        binding.calendarContainer?.let { calendarLayout ->
            if (calendarLayout.visibility != View.INVISIBLE) {
                val translateRightAnimation = AnimationUtils.loadAnimation(context.applicationContext, R.anim.entry_slide_left)
                calendarLayout.startAnimation(translateRightAnimation)
                calendarLayout.visibility = VISIBLE
            }
        }
    }

    /**
     * Formats the adapter's first and last year into the design_date_picker_year_range string
     * resource. Without an adapter the label is left unchanged.
     */
    private fun showRangeText() {
        adapter?.let {
            val yearFromText = it.getYearFrom()
            val yearToText = it.getYearTo()
            val yearRangeText = context.getString(R.string.design_date_picker_year_range, yearFromText, yearToText)
            binding.yearRangeTextView.text = yearRangeText
        }
    }

    /**
     * notifyDataSetChanged after the assignment makes the grid redraw from the adapter's current
     * range, and the label is then set to match it.
     */
    fun setAdapter(adapter: YearPickerAdapter) {
        this.adapter = adapter
        binding.gridViewYears.adapter = adapter
        adapter.notifyDataSetChanged()
        showRangeText()
    }

    /**
     * The listener is stored and, if an adapter is already set, passed on to that adapter.
     */
    fun setListener(yearListener: YearPickerListener?) {
        listener = yearListener
        adapter?.setYearPickerListener(yearListener)
    }
}
