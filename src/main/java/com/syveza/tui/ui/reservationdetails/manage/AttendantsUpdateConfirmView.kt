/*
 * A vertical confirmation view that shows an attendant label over rows comparing old and new field
 * values. Each addComparisonRow call inflates a row into the inner container, striking through the
 * old value and capping both value widths at 40% of the screen width.
 */
package com.syveza.tui.ui.reservationdetails.manage

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.syveza.tui.databinding.RelativeTextRowBinding
import com.syveza.tui.databinding.TextLayoutBinding
import pl.valraren.app.components.common.extensions.getScreenWidth

class AttendantsUpdateConfirmView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate attaches the layout to this view.
     */
    private val binding = TextLayoutBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    fun addComparisonRow(
        label: String,
        oldValue: String,
        newValue: String,
    ) {
        // This local binding shadows the field, so this.binding refers to the outer layout. The
        // row is inflated unattached and then added explicitly on the last line of the method.
        val binding = RelativeTextRowBinding.inflate(
            LayoutInflater.from(context),
            this.binding.container,
            false
        ).apply {
            valueView.text = label

            with(subtitleView) {
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                // The width cap is 0.4 of the screen width, truncated by toInt. For example, on a
                // 1080 px screen the cap is 432 px.
                maxWidth = (this@AttendantsUpdateConfirmView.context.getScreenWidth() * MAX_WIDTH_RATIO).toInt()
            }
            subtitleView.text = oldValue

            titleView.text = newValue

            with(titleView) {
                maxWidth = (this@AttendantsUpdateConfirmView.context.getScreenWidth() * MAX_WIDTH_RATIO).toInt()
            }
        }

        this.binding.container.addView(binding.root)
    }

    fun setAttendantLabel(label: String) {
        binding.label.text = label
    }

    companion object {
        private const val MAX_WIDTH_RATIO = 0.4
    }
}
