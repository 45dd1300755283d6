/*
 * Builds one collapsible time-line section: a title, a number, an axis row, and an expandable
 * content area whose child views are supplied through subView. Taps on the footer row or the arrow
 * button toggle the content and animate the arrow. setExpanded sets the state and the arrow angle
 * without animation. The other setters adjust visibility and start or top margins so that sections
 * line up along the axis.
 */
package com.syveza.tui.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.syveza.tui.R
import com.syveza.tui.databinding.ExpandableReservationBinding
import com.syveza.tui.extensions.resetMarginStart
import com.syveza.tui.extensions.setMarginStart
import com.syveza.tui.extensions.setMarginTop
import com.syveza.tui.ui.reservationdetails.ExpandableFrameLayout
import com.syveza.tui.utils.UiUtils
import org.jetbrains.anko.dimen
import pl.valraren.app.components.common.extensions.setVisible
import pl.valraren.core.platform.utils.Keyboard

// binding names this file reads for the generated binding's fields
private val ExpandableReservationBinding.timeLineSectionTitleTextView get() = titleText
private val ExpandableReservationBinding.timeLineNumberTextView get() = detailText
private val ExpandableReservationBinding.timeLineAxisContainer get() = firstRow
private val ExpandableReservationBinding.contentContainer get() = expandableContent

class TimeLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ExpandableReservationBinding.inflate(LayoutInflater.from(context), this, true)


    init {
        binding.footerRow.setOnClickListener { toggle() }
        binding.actionButton.setOnClickListener { toggle() }
    }

    fun setOnStateChangeListener(listener: ExpandableFrameLayout.StateChangeListener) {
        binding.expandableContent.setOnStateChangeListener(listener)
    }

    /**
     * The content id is updated before the view is added. Each set adds another child and leaves
     * earlier ones in place.
     */
    var subView: View = View(context)
        set(value) {
            // The initial View(context) is never added, because a property initializer does not
            // call this setter.
            field = value
            binding.expandableContent.updateContentId(value.id)
            binding.expandableContent.addView(value)
        }

    /**
     * Rotates the arrow to 180 degrees over 200 ms and calls collapseWithFade on the content.
     * toggle reaches this only when the content reports isExpanded.
     */
    private fun expand() {
        binding.actionButton.animate().rotation(EXPANDED_ROTATION).setDuration(ANIMATION_DURATION).start()
        binding.expandableContent.collapseWithFade()
    }

    /**
     * Rotates the arrow back to 0 degrees and calls expandWithFade. toggle uses this when the
     * content is not expanded.
     */
    private fun collapse() {
        binding.actionButton.animate().rotation(COLLAPSED_ROTATION).setDuration(ANIMATION_DURATION).start()
        binding.expandableContent.expandWithFade()
    }

    private fun toggle() {
        if (binding.expandableContent.isExpanded) {
            // The keyboard is hidden and focus is cleared only on this branch, before the content
            // starts to fade.
            Keyboard.hide(context, this@TimeLineView)
            clearFocus()
            expand()
        } else {
            collapse()
        }
    }

    /**
     * Sets the content state directly and matches the arrow to it: 0 degrees when expanded, 180
     * when not. These are the same angles that toggle leaves behind.
     */
    fun setExpanded(expanded: Boolean) {
        binding.expandableContent.isExpanded = expanded
        setArrowImageRotation(expanded)
    }

    private fun setArrowImageRotation(isExpanded: Boolean) {
        binding.actionButton.rotation = if (isExpanded) COLLAPSED_ROTATION else EXPANDED_ROTATION
    }

    fun setTitle(title: String) {
        binding.timeLineSectionTitleTextView.text = UiUtils.htmlToSpanned(title)
    }

    fun setTitle(@StringRes titleResId: Int) {
        binding.timeLineSectionTitleTextView.setText(titleResId)
    }

    fun setNumber(number: String) {
        binding.timeLineNumberTextView.text = number
    }

    fun applyAxisVisibility(shouldShow: Boolean) {
        with(binding) {
            // Axis and number follow shouldShow together. A shown axis moves the title and content
            // in by the dimen start margins, and a hidden one resets those margins.
            timeLineAxisContainer.setVisible(shouldShow)
            timeLineNumberTextView.setVisible(shouldShow)

            if (shouldShow) {
                timeLineSectionTitleTextView.setMarginStart(context.dimen(R.dimen.time_line_title_margin_start))
                contentContainer.setMarginStart(context.dimen(R.dimen.time_line_content_margin_start))
            } else {
                timeLineSectionTitleTextView.resetMarginStart()
                contentContainer.resetMarginStart()
            }
        }
    }

    fun setFirst(isFirst: Boolean) {
        // The first section gets an extra top margin on its axis. Every other section gets an
        // explicit 0.
        binding.timeLineAxisContainer.setMarginTop(if (isFirst) context.dimen(R.dimen.time_line_first_margin_top) else 0)
    }

    /**
     * Unlike applyAxisVisibility, only the number's visibility follows shouldShow here. The axis
     * is left alone, and both start margins are always set.
     */
    fun applyCollapsedLayout(shouldShow: Boolean) {
        with(binding) {
            timeLineNumberTextView.setVisible(shouldShow)
            timeLineSectionTitleTextView.setMarginStart(context.dimen(R.dimen.time_line_title_margin_start))
            contentContainer.setMarginStart(context.dimen(R.dimen.time_line_content_margin_start))
        }
    }

    companion object {
        private const val COLLAPSED_ROTATION = 0.0F
        private const val EXPANDED_ROTATION = 180.0F
        private const val ANIMATION_DURATION = 200L
    }
}
