/*
 * Binds one upsell variant as a radio-style card. It uses the BaseVariantViewHolder helpers for
 * the header, the options list, the selected styling and the price. It then makes a tap on the
 * whole card run the variant's action.
 */
package pl.valraren.app.ui.upsells.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.syveza.tui.databinding.ItemDetailsBinding
import pl.valraren.app.components.R

class RadioVariantViewHolder(
    model: UpsellListItem.Variant,
    override val type: Int = R.id.upsell_variant_radio_item,
) : BaseVariantViewHolder<ItemDetailsBinding>(model) {

    override fun bindView(binding: ItemDetailsBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        setHeader(binding.titleText, binding.subtitleText)
        setOptions(binding.root, binding.itemList)
        setSelectedState(binding.root, binding.ribbonView, binding.radioButton, binding.iconImage)
        // The checked state comes straight from model.isSelected. The click handler below reads it
        // back to decide whether a tap does anything.
        binding.radioButton.isChecked = model.isSelected
        setPrice(binding.priceView, binding.badgeImage, binding.priceLabel)
        // A tap invokes the click listener only when an action exists, is active and the radio is
        // not already checked. Tapping the card that is already selected therefore does nothing.
        binding.root.setOnClickListener {
            var action = model.action
            if (action != null && action.isActive && !binding.radioButton.isChecked) {
                action = model.action
                if (action != null) {
                    action.clickListener?.invoke()
                }
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ItemDetailsBinding = ItemDetailsBinding.inflate(inflater, parent, false)
}
