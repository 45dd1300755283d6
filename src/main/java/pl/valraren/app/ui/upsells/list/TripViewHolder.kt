/*
 * Renders one trip card: image, action buttons, prices and an optional recent-lowest-price line.
 * Every bind resets each view from the model, both showing and hiding, because recycled views keep
 * state from earlier binds. TripsViewHolder creates these items for its carousel.
 */
package pl.valraren.app.ui.upsells.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.UpsellBinding
import com.syveza.tui.utils.ImageLoader
import pl.valraren.app.components.R

class TripViewHolder(
    model: UpsellListItem.Trip,
    override val type: Int = R.id.upsell_item_trip
) : ModelAbstractBindingItem<UpsellListItem.Trip, UpsellBinding>(model) {

    /**
     * True only when all of these hold: the original and discount prices differ, the trip is
     * selected, the trip is not bought, the top label is non-empty and the top price is non-zero.
     * For example, a selected, unbought trip at 120.0 vs 99.0, with a label and topPrice 110.0,
     * gives true. Setting topPrice to 0.0 gives false.
     */
    private fun shouldShowRecentLowestPrice() =
        (model.price.originalPrice != model.price.discountPrice) && model.isSelected && !model.isBought && model.price.topPriceLabel.isNotEmpty() && model.price.topPrice != 0.0

    override fun bindView(
        binding: UpsellBinding,
        payloads: List<Any>
    ) {
        super.bindView(binding, payloads)

        // set image
        binding.imageView.setImageResource(pl.valraren.library.design.R.color.image_loader_background)
        if (!model.imageUrl.isNullOrEmpty()) {
            ImageLoader.loadImage(model.imageUrl, binding.imageView)
        }

        // prepare buttons
        binding.upsellButton.apply {
            setVisibility(if (model.action != null) View.VISIBLE else View.GONE)
            isSelected = model.isSelected
            // The comparison with true makes a missing action count as disabled.
            isEnabled = model.action?.isActive == true
            setUpsellSelectionButtonText(model.action?.text ?: "")
        }
        // The tap is null-safe: with no action or no listener, nothing happens.
        binding.upsellButton.setOnClickListener {
            model.action?.clickListener?.invoke()
        }

        binding.arrowButton.apply {
            // The arrow button follows the same rules as the upsell button, but it is driven by
            // checkProgramAction.
            setVisibility(if (model.checkProgramAction != null) View.VISIBLE else View.GONE)
            isEnabled = model.checkProgramAction?.isActive == true
            setText(model.checkProgramAction?.text ?: "")
        }
        binding.arrowButton.setOnClickListener {
            model.checkProgramAction?.clickListener?.invoke()
        }

        // set labels
        with(binding.titleText) {
            val price = model.price
            // Title shows only when the recent lowest price applies; otherwise it is hidden so a
            // recycled view does not keep what an earlier bind left there.
            if (shouldShowRecentLowestPrice()) {
                text = context.getString(
                    AppResources.string.recentLowestPriceFormat,
                    price.topPriceLabel,
                    price.topPrice
                )
                visibility = View.VISIBLE
            } else {
                text = ""
                visibility = View.GONE
            }
        }
        binding.discountPriceView.apply {
            // INVISIBLE rather than GONE keeps the price's space in the layout once the trip is
            // bought.
            visibility = if (model.isBought) View.INVISIBLE else View.VISIBLE
            setPriceModel(model.price)
        }
        binding.priceText.text = model.title
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): UpsellBinding = UpsellBinding.inflate(inflater, parent, false)
}
