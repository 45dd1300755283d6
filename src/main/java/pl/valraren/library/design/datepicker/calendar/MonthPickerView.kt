/*
 * Shows a grid of one year's months with a year label and lets the user step between years by
 * swiping or by tapping the side arrows. The adapter holds the displayed year and decides whether
 * moving back or forward is allowed. Each step runs an exit slide, moves the adapter a year when
 * that slide ends, refreshes the label and arrows, and then plays an entry slide. A flag blocks
 * further steps while an exit slide is running. The listener is passed to the adapter, whichever
 * of the two is set first.
 */
package pl.valraren.library.design.datepicker.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import org.joda.time.DateTime
import pl.valraren.library.design.R
import pl.valraren.library.design.databinding.DesignCalendarYearPickerLayoutBinding
import pl.valraren.library.design.datepicker.layout.ExpandableHeightGridView
import pl.valraren.library.design.datepicker.layout.SlidingRelativeLayout
import pl.valraren.library.design.extensions.setVisibleOrGone
import pl.valraren.library.design.extensions.setVisibleOrInvisible

open class MonthPickerView : RelativeLayout {

    private var adapter: MonthPickerAdapter? = null
    private var listener: MonthPickerListener? = null
    /**
     * Set true when an exit slide starts and cleared when its entry slide begins, so a tap or
     * swipe during the exit slide is ignored instead of moving the adapter twice.
     */
    private var blockedBreakAnimation = false
    /**
     * Inflated with attachToParent true, so the layout's views are children of this view before
     * the constructor body runs and wires them.
     */
    private val binding = DesignCalendarYearPickerLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Side arrows default to hidden and header arrows default to shown when the attribute is
     * absent. Both values are fixed once the constructor has read them.
     */
    private val showArrowsOnSides: Boolean
    private val showArrowsInHeader: Boolean

    interface MonthPickerListener {
        fun onMonthSelected(month: DateTime)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        // The typed array is recycled right after both booleans are read, so no later reads from
        // it are allowed.
        val array = context.obtainStyledAttributes(attrs, R.styleable.MonthPickerView)
        showArrowsOnSides = array.getBoolean(R.styleable.MonthPickerView_mpv_show_arrows_on_sides, false)
        showArrowsInHeader = array.getBoolean(R.styleable.MonthPickerView_mpv_show_arrows_in_header, true)
        array.recycle()

        with(binding) {
            headerArrowLeftImageView.isVisible = showArrowsInHeader
            headerArrowRightTextView.isVisible = showArrowsInHeader
            arrowLeftImageView.isVisible = showArrowsOnSides
            arrowRightImageView.isVisible = showArrowsOnSides
            gridViewYears.isExpanded = true

            // A rightward swipe goes back one year and a leftward swipe goes forward one year.
            // Both go through the same guarded handlers as the arrow taps.
            slidingContainer.setOnSwipeListner(object : SlidingRelativeLayout.OnSwipeListner {
                override fun onSwipeRight() {
                    onPreviousYearClicked()
                }

                override fun onSwipeLeft() {
                    onNextYearClicked()
                }
            })

            arrowRightImageView.setOnClickListener { onNextYearClicked() }
            arrowLeftImageView.setOnClickListener { onPreviousYearClicked() }
        }
    }

    /**
     * Does nothing when no adapter is set, when the adapter reports no valid next year, or while
     * an exit slide is still running.
     */
    fun onNextYearClicked() {
        adapter?.let {
            if (it.isNextYearValid() && !blockedBreakAnimation) {
                animationNext()
            }
        }
    }

    fun onPreviousYearClicked() {
        adapter?.let {
            if (it.isPreviousYearValid() && !blockedBreakAnimation) {
                animationPrevious()
            }
        }
    }

    /**
     * Works in two stages. The adapter moves to the next year only when the exit slide ends, so
     * the grid content changes while it is off screen. The label and arrows are then refreshed and
     * the entry slide plays. If the container is INVISIBLE, nothing plays and the adapter stays
     * where it is.
     */
    private fun animationNext() {
        blockedBreakAnimation = true

        binding.calendarContainer?.let { calendarLayout ->
            if (calendarLayout.visibility != View.INVISIBLE) {
                val translateRightAnimation = AnimationUtils.loadAnimation(context.applicationContext, R.anim.exit_slide_left)

                translateRightAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}

                    override fun onAnimationRepeat(animation: Animation) {}

                    override fun onAnimationEnd(animation: Animation) {
                        adapter?.onNextYearSelected()
                        showYearText()
                        resolveNavigationArrowsVisibility()

                        animationNextEnd()
                    }
                })

                calendarLayout.startAnimation(translateRightAnimation)
            }
        }
    }

    /**
     * The flag is cleared before the entry slide starts, so a new step may begin while the content
     * is still sliding in.
     */
    private fun animationNextEnd() {
        blockedBreakAnimation = false

        binding.calendarContainer?.let { calendarLayout ->
            if (calendarLayout.visibility != View.INVISIBLE) {
                val translateLeftAnimation = AnimationUtils.loadAnimation(context.applicationContext, R.anim.entry_slide_right)
                calendarLayout.startAnimation(translateLeftAnimation)
                calendarLayout.visibility = VISIBLE
            }
        }
    }

    /**
     * Mirrors animationNext with the opposite slide directions, and the adapter moves back one
     * year.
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
                        adapter?.onPreviousYearSelected()
                        showYearText()
                        resolveNavigationArrowsVisibility()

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
     * Header arrows are made invisible rather than gone, so the header keeps its layout. Side
     * arrows are made invisible when enabled but gone when disabled, so disabled side arrows take
     * no space. Example: with showArrowsOnSides false and a valid next year, isNextVisible &&
     * showArrowsOnSides is false, so the right side arrow is gone.
     */
    private fun resolveNavigationArrowsVisibility() {
        with(binding) {
            adapter?.let {
                val isNextVisible = it.isNextYearValid()
                headerArrowRightTextView.setVisibleOrInvisible(isNextVisible && showArrowsInHeader)
                if (showArrowsOnSides) {
                    arrowRightImageView.setVisibleOrInvisible(isNextVisible && showArrowsOnSides)
                } else {
                    arrowRightImageView.setVisibleOrGone(isNextVisible && showArrowsOnSides)
                }

                val isPreviousValid = adapter != null && adapter!!.isPreviousYearValid()
                headerArrowLeftImageView.setVisibleOrInvisible(isPreviousValid && showArrowsInHeader)
                if (showArrowsOnSides) {
                    arrowLeftImageView.setVisibleOrInvisible(isPreviousValid && showArrowsOnSides)
                } else {
                    arrowLeftImageView.setVisibleOrGone(isPreviousValid && showArrowsOnSides)
                }
            }
        }
    }

    /**
     * Shows only the year number of the adapter's current DateTime. Without an adapter the text is
     * left unchanged.
     */
    private fun showYearText() {
        adapter?.let {
            val dispayedYear = it.getCurrentDisplayedYear()
            binding.yearRangeTextView.text = (dispayedYear.year).toString()
        }
    }

    /**
     * The stored listener is handed to the new adapter before the grid gets it. The label and
     * arrows are then refreshed to match the adapter's starting year.
     */
    fun setAdapter(adapter: MonthPickerAdapter) {
        this.adapter = adapter
        listener?.let { adapter.setMonthPickerListener(it) }
        binding.gridViewYears.adapter = adapter
        showYearText()
        resolveNavigationArrowsVisibility()
    }

    /**
     * Passed straight to the adapter and stored, so an adapter set after this call also gets the
     * listener.
     */
    fun setListener(monthListener: MonthPickerListener?) {
        this.listener = monthListener
        this.adapter?.setMonthPickerListener(monthListener)
    }

    /**
     * These getters expose inner views of the inflated layout to callers that need to style or
     * animate them directly.
     */
    val getCalendarContainer: RelativeLayout
        get() = binding.calendarContainer

    val getYearRangeContainer: LinearLayout
        get() = binding.yearRangeContainer

    val getSlidingContainer: SlidingRelativeLayout
        get() = binding.slidingContainer

    val getGridViewYears: ExpandableHeightGridView
        get() = binding.gridViewYears
}
