package com.syveza.tui.model.summarydialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.PriceSummaryBinding
import com.syveza.tui.extensions.setPaddingBottom
import com.syveza.tui.utils.setPriceOrInvisible

// binding names this file reads for the generated binding's fields
private val PriceSummaryBinding.oldPriceView get() = secondPrice

/**
 * Price details' row view.
 */
@StabilityInferred(parameters = 0)
class PriceDetailsRowView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with this view as parent attaches the layout's views directly to this row.
     */
    private val binding: PriceSummaryBinding = PriceSummaryBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Runs after the binding is inflated and converts the dimension to whole pixels by
        // truncating it.
        setPaddingBottom(context.resources.getDimension(AppResources.dimen.priceDetailsRowPaddingBottom).toInt())
    }

    /**
     * Set text to single row to [TextView], with correct formatted new price-text/label.
     *
     * @param [newPrice] Price data.
     *
     * @see [setPriceOrInvisible]
     */
    fun setNewPrice(newPrice: Double?) {
        binding.firstPrice.setPriceOrInvisible(newPrice)
    }

    /**
     * Set text to single row to [TextView], with correct formatted old price-text/label.
     *
     * @param [oldPrice] Old price data.
     *
     * @see [setPriceOrInvisible]
     */
    fun setOldPrice(oldPrice: Double?) {
        binding.oldPriceView.setPriceOrInvisible(oldPrice)
    }

    /**
     * Show or hide old price-text/label, based on comparison of old price, and new price.
     *
     * @param [oldPrice] Old price data.
     *
     * @param [newPrice]  Price data.
     */
    fun setOldPriceVisibility(oldPrice: Double?, newPrice: Double) {
        // The old price shows only when it is strictly higher than the new one, so a null or equal
        // price stays hidden. For example, old 120.0 and new 100.0 shows it, while 100.0 and 100.0
        // hides it. INVISIBLE keeps the row's layout space.
        binding.oldPriceView.visibility = if (oldPrice == null || oldPrice <= newPrice) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Set participants label to single row to [TextView], with correct formatted participants-text/label.
     *
     * @param [label] Name data for individual participants.
     */
    fun setParticipantTextView(label: String?) {
        binding.titleView.text = label
    }
}
