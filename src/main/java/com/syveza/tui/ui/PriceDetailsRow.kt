/*
 * Builds a horizontal, end-aligned price row whose label text comes from the PriceDetailsRow
 * styleable attribute. Taps on the action button and on both price views all go to the one
 * OnRowClickListener set with setOnTooltipClickListener. After each layout pass, if the divider
 * view has no width, the first space in the label becomes a line break so the label wraps.
 */
package com.syveza.tui.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.syveza.tui.R
import com.syveza.tui.databinding.PriceRowBinding2
import pl.valraren.app.core.utils.Elvis

// binding names this file reads for the generated binding's fields
private val PriceRowBinding2.rowLabel get() = labelView

class PriceDetailsRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views are already children of this row when
     * init runs.
     */
    private val binding = PriceRowBinding2.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.END or Gravity.CENTER_VERTICAL
        applyAttributes(attrs)

        // The lambdas read clickListener only when a tap happens, so a listener set later still
        // receives these taps.
        binding.actionButton.setOnClickListener { notifyClick() }
        binding.priceView.setOnClickListener { notifyClick() }
        binding.secondPriceView.setOnClickListener { notifyClick() }
    }

    private var clickListener: OnRowClickListener? = null

    fun setPrice(price: Double?) {
        // A null price hides the whole row. Any other value goes only to secondPriceView.
        if (price == null) {
            visibility = View.GONE
        } else {
            binding.secondPriceView.setPrice(price)
        }
    }

    fun setOnTooltipClickListener(listener: OnRowClickListener?) {
        clickListener = listener
    }

    private fun notifyClick() {
        clickListener?.onClick()
    }

    interface OnRowClickListener {
        fun onClick()
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.PriceDetailsRow, 0, 0)
        try {
            binding.rowLabel.text = Elvis.get(typedArray.getString(R.styleable.PriceDetailsRow_label), "")
        } finally {
            typedArray.recycle()
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        with (binding) {
            super.onLayout(changed, l, t, r, b)

            val label = rowLabel

            // No room left beside the label: break it onto a second line
            if (divider.width == 0) {
                // For example, "Total price" becomes "Total\nprice". Only the first space is
                // replaced.
                label.text = label.text.toString().replaceFirst(Regex(SEPARATOR), NEWLINE)
            }
        }
    }

    companion object {
        const val SEPARATOR = " "
        const val NEWLINE = "\n"
    }
}
