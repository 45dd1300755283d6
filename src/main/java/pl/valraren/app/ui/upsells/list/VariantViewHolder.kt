/*
 * Binds a standalone variant as an offer card. The header, options, selection state and price come
 * from helpers of BaseVariantViewHolder. The selection button's text, enabled state, visibility
 * and click handling all depend on model.action.
 */
package pl.valraren.app.ui.upsells.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.syveza.tui.databinding.OfferCardBinding
import pl.valraren.app.components.R

class VariantViewHolder(
    model: UpsellListItem.Variant,
    override val type: Int = R.id.upsell_variant_item
) : BaseVariantViewHolder<OfferCardBinding>(model) {

    override fun bindView(binding: OfferCardBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        setHeader(binding.innerTitle, binding.innerDescription)
        model.action?.let { action ->
            action.text?.let {
                binding.upsellSelectionButton.setUpsellSelectionButtonText(it)
            }
        }
        // The button is enabled only when an action exists and isActive is true; a null action
        // leaves it disabled.
        binding.upsellSelectionButton.isEnabled = model.action?.isActive == true
        // The button is hidden when the action or its text is null or empty, so an active action
        // without text shows no button.
        binding.upsellSelectionButton.isVisible = !model.action?.text.isNullOrEmpty()
        setOptions(binding.root, binding.optionsRecyclerView)
        setSelectedState(
            binding.root,
            binding.ribbon,
            binding.upsellSelectionButton,
            binding.innerSelectedIcon
        )
        setPrice(
            binding.priceView,
            binding.priceInfoTooltip,
            binding.priceInfoLabel
        )
        if (model.action?.isActive == true) {
            // The listener reads model.action again at click time and invokes its clickListener
            // only if one is present.
            binding.upsellSelectionButton.setOnClickListener {
                model.action?.clickListener?.invoke()
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): OfferCardBinding {
        return OfferCardBinding.inflate(inflater, parent, false)
    }
}
