/*
 * Builds a horizontal, vertically centred row holding two text views, with setters for their text,
 * colour, weights and bold styling. The row gives itself full-width layout params with equal top
 * and bottom margins when it is created.
 */
package com.syveza.tui.ui

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.TwoTextItemBinding

// binding names this file reads for the generated binding's fields
private val TwoTextItemBinding.leftTextView get() = firstTextView
private val TwoTextItemBinding.rightTextView get() = secondTextView

/**
 * Horizontal row with two text columns.
 */
class TwoColumnRowView(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = TwoTextItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Bolds whatever text the view holds at call time by wrapping it in one StyleSpan from 0 to
     * its length. Text set later through setLeftText or setRightText replaces the span, so this
     * must run after the text is set.
     */
    private fun setTextViewBold(tv: TextView) {
        val str = SpannableStringBuilder(tv.text).apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        tv.setText(str, TextView.BufferType.SPANNABLE)
    }

    val textLeft: TextView
        get() = binding.leftTextView

    val textRight: TextView
        get() = binding.rightTextView

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        // The margin dimension is read in pixels as a float and truncated by toInt, so 12.75
        // becomes 12.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            setMargins(
                0,
                context.resources.getDimension(AppResources.dimen.row_vertical_margin).toInt(),
                0,
                context.resources.getDimension(AppResources.dimen.row_vertical_margin).toInt()
            )
        }
    }

    /**
     * The casts expect each child's layout params to be LinearLayout.LayoutParams. The integers
     * become float weights, so 1 and 2 give the right column twice the left column's share of
     * spare width.
     */
    fun setWeights(weightLeft : Int, weightRight: Int) {
        (binding.leftTextView.layoutParams as LayoutParams).weight = weightLeft.toFloat()
        (binding.rightTextView.layoutParams as LayoutParams).weight = weightRight.toFloat()
    }

    fun setBold(left: Boolean, right: Boolean) {
        if(left) {
            setTextViewBold(binding.leftTextView)
        }
        if(right) {
            setTextViewBold(binding.rightTextView)
        }
    }

    /**
     * textColor is a colour resource id, resolved against this view's context, not a colour value.
     */
    fun setLeftText(text: String?, @ColorRes textColor: Int) {
        binding.leftTextView.text = text
        binding.leftTextView.setTextColor(ContextCompat.getColor(context, textColor))
    }

    fun setRightText(text: String?, @ColorRes textColor: Int) {
        binding.rightTextView.text = text
        binding.rightTextView.setTextColor(ContextCompat.getColor(context, textColor))
    }

}
