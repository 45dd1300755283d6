/*
 * Binds an UpsellListItem.Action to an arrow-button layout for use as a FastAdapter list item. The
 * button shows the action's text, is enabled only while the action is active, and forwards clicks
 * to the action's optional callback.
 */
package pl.valraren.app.ui.upsells.list

import android.view.LayoutInflater
import android.view.ViewGroup

import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import com.syveza.tui.databinding.ArrowButtonBinding

import pl.valraren.app.components.R

class ExtraActionViewHolder(
    model: UpsellListItem.Action,
    override val type: Int = R.id.upsell_variant_item_extra_section
) : ModelAbstractBindingItem<UpsellListItem.Action, ArrowButtonBinding>(model) {

    override fun bindView(binding: ArrowButtonBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        with(binding) {
            // A null text shows an empty button instead of failing.
            button.setText(model.text.orEmpty())
            button.isEnabled = model.isActive
            // When clickListener is null, the button stays clickable, but a tap runs no action.
            button.setOnClickListener { model.clickListener?.invoke() }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ArrowButtonBinding {
        return ArrowButtonBinding.inflate(inflater, parent, false)
    }
}
