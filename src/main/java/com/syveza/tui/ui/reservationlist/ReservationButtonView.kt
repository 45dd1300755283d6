/*
 * Shows a card-styled button whose inflated layout holds a label, a text button and a progress
 * view. The setters fill in the label, the button text and colour, and the card colour.
 * setUpdating swaps the text button for the running progress view and blocks clicks until it is
 * called again with false.
 */
package com.syveza.tui.ui.reservationlist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.syveza.tui.databinding.ProgressButtonBinding

// binding names this file reads for the generated binding's fields
private val ProgressButtonBinding.arrowButton get() = actionButton

class ReservationButtonView constructor(context: Context, attrs: AttributeSet? = null) : CardView(context, attrs) {
    /**
     * Passing this as the parent attaches the inflated layout to the card itself.
     */
    private val binding: ProgressButtonBinding = ProgressButtonBinding.inflate(LayoutInflater.from(context), this)

    init {
        useCompatPadding = true
        binding.arrowButton.setAllCaps(false)
    }

    fun setButtonText(text: String?, @ColorRes textColor: Int) {
        // A null text shows as an empty button label.
        binding.arrowButton.setText(text ?: "")
        binding.arrowButton.setTextColor(ContextCompat.getColor(context, textColor))
    }

    fun setUpdating(updating: Boolean) {
        if (updating) {
            // Only the updating branch changes the background, so the previous card colour returns
            // only if it is set again afterwards.
            setCardBackgroundColorWithRes(android.R.color.transparent)
            binding.progressView.progress()
        } else {
            binding.progressView.stop()
        }
        binding.arrowButton.visibility = if (updating) View.GONE else View.VISIBLE
        binding.progressView.visibility = if (updating) View.VISIBLE else View.GONE
        // Clicks stay disabled for as long as the progress view is visible.
        isClickable = !updating
    }

    fun setCardBackgroundColorWithRes(@ColorRes colorRes: Int) {
        setCardBackgroundColor(ContextCompat.getColor(context, colorRes))
    }

    fun setLeftText(text: String?) {
        binding.labelText.text = text
    }
}
