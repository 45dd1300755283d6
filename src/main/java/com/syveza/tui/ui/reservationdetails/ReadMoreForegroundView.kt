/*
 * Stacks an arrow button over a frame whose height comes from the foregroundHeight attribute,
 * falling back to a dimension resource. The height is applied once during construction. The button
 * is exposed both directly and through a listener setter, so an owning view can react to taps and,
 * for example, expand hidden content.
 */
package com.syveza.tui.ui.reservationdetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.syveza.tui.R.dimen as Dimens
import com.syveza.tui.R.styleable as Styleables
import com.syveza.tui.databinding.ArrowButtonLayoutBinding
import com.syveza.tui.utils.UiUtils
import pl.valraren.library.design.button.ArrowButton

// binding names this file reads for the generated binding's fields
private val ArrowButtonLayoutBinding.readMoreArrowButton get() = arrowButton

class ReadMoreForegroundView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding: ArrowButtonLayoutBinding

    init {
        binding = ArrowButtonLayoutBinding.inflate(LayoutInflater.from(context), this)
        orientation = VERTICAL
        applyAttributes(context, attrs)
    }

    /**
     * Returns the button from the binding on each read; callers can attach listeners to it
     * directly, as ReservationAttendantsDataView does.
     */
    val getReadMoreButton: ArrowButton
        get() = binding.readMoreArrowButton

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val defaultHeight = context.resources.getDimensionPixelOffset(Dimens.read_more_foreground_size)
        // A missing attribute yields defaultHeight; the finally block recycles the styled
        // attributes even if setting the height throws.
        val styledAttributes = context.theme.obtainStyledAttributes(attrs, Styleables.ReadMoreForegroundView, 0, 0)
        try {
            val height = styledAttributes.getDimensionPixelSize(Styleables.ReadMoreForegroundView_foregroundHeight, defaultHeight)
            UiUtils.setHeight(binding.frameLayout, height)
        } finally {
            styledAttributes.recycle()
        }
    }

    /**
     * Passing null removes any listener previously set on the button.
     */
    fun setOnReadMoreClickListener(onClickListener: OnClickListener?) {
        binding.readMoreArrowButton.setOnClickListener(onClickListener)
    }
}
