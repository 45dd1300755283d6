/*
 * Builds one horizontal row that shows a description and a price, with a remove button that can be
 * hidden. The base constructor inflates the row's views, applies padding and layout, and routes
 * remove-button clicks. The two other constructors run the base one first, then fill the row from
 * either a numeric amount or a preformatted price string. A listener set later through
 * setRemoveClickListener receives those clicks with the row itself as the view, so a caller can
 * tell which row was tapped.
 */
package com.syveza.tui.ui.payment

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.PriceItemBinding

open class PriceRowLayout : LinearLayout {

    // ***** Constructors *****

    constructor(context: Context) : super(context) {
        // Inflates the item layout with this row as its parent, so the binding's views live inside
        // the row.
        binding = PriceItemBinding.inflate(LayoutInflater.from(context), this)

        val resources = context.resources

        // getDimension returns pixels as a float, which toInt truncates. The horizontal margin
        // pads left and right, and the vertical margin pads top and bottom.
        setPadding(
            resources.getDimension(AppResources.dimen.priceListHorizontalMargin).toInt(),
            resources.getDimension(AppResources.dimen.priceListVerticalMargin).toInt(),
            resources.getDimension(AppResources.dimen.priceListHorizontalMargin).toInt(),
            resources.getDimension(AppResources.dimen.priceListVerticalMargin).toInt(),
        )

        gravity = Gravity.CENTER_VERTICAL
        orientation = HORIZONTAL

        // The listener field is read at click time, so a listener set after construction still
        // takes effect.
        binding.removeButton.setOnClickListener { view: View? -> this.onRemoveClick(view) }
    }

    constructor(context: Context, label: String, amount: Double, removeBtnVisible: Boolean) :
            this(context) {
        bindPrice(label, amount, removeBtnVisible)
    }

    constructor(context: Context, label: String, priceValue: String, removeBtnVisible: Boolean) :
            this(context) {
        bindPriceText(label, priceValue, removeBtnVisible)
    }

    // ***** Private Fields *****

    private val binding: PriceItemBinding

    private var clickListener: OnClickListener? = null

    // ***** Private Methods *****

    private fun onRemoveClick(v: View?) {
        // Passes this row rather than the button, and does nothing while no listener is set.
        clickListener?.onClick(this)
    }

    private fun bindPrice(text: String, amount: Double, removeBtnVisible: Boolean) {
        binding.descriptionText.text = text

        binding.priceView.setPrice(amount)
        // The flag controls the remove button's visibility.
        binding.removeButton.visibility = if (removeBtnVisible) VISIBLE else GONE
    }

    /**
     * Same as bindPrice, except the price reaches the price view as text instead of a number.
     */
    private fun bindPriceText(text: String, amount: String, removeBtnVisible: Boolean) {
        binding.descriptionText.text = text

        binding.priceView.setPrice(amount)
        binding.removeButton.visibility = if (removeBtnVisible) VISIBLE else GONE
    }

    // ***** Public Methods *****

    fun setRemoveClickListener(listener: OnClickListener?) {
        clickListener = listener
    }

    /**
     * Sets the remove button's visibility directly, overriding the constructor flag; expects
     * VISIBLE, INVISIBLE or GONE.
     */
    fun setTooltipVisibility(visible: Int) {
        binding.removeButton.visibility = visible
    }
}
