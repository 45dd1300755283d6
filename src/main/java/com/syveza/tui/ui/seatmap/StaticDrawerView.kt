/*
 * A price footer that inflates a checkout-price layout into itself, keeps its arrow button
 * disabled, and exposes price setting and visibility toggling on the inner price view.
 */
package com.syveza.tui.ui.seatmap

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.CheckoutPriceBinding
import com.syveza.tui.extensions.setVisible

class StaticDrawerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is public, so callers can reach the inner views directly.
     */
    val binding = CheckoutPriceBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Nothing in this class re-enables the arrow button.
        binding.arrowButton.isEnabled = false
    }

    fun setPrice(price: Double) {
        binding.priceView.setPrice(price)
        binding.priceView.setTotalLabelVisibility(View.VISIBLE)
        // Each setPrice call also forces the total label to be visible and sets its text.
        binding.priceView.setTotalLabel(context.getString(AppResources.string.total_label))
    }

    fun setPriceVisible(visible: Boolean) {
        binding.priceView.setVisible(visible)
    }
}
