/*
 * Binds an IncreaseFlightClassFooter model to an inflated footer layout so FastAdapter can show it
 * as a list item. When a list binds the item, bindView copies the model's label onto the button
 * and routes button clicks to the model's callback.
 */
package pl.valraren.app.ui.upsells.increaseflightclass.list

import android.view.LayoutInflater
import android.view.ViewGroup

import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import com.syveza.tui.databinding.IncreaseFlightClassFooterBinding

import pl.valraren.app.components.R

class IncreaseFlightClassFooterViewHolder(
    model: IncreaseFlightClassFooter,
    override val type: Int = R.id.upsell_increase_flight_class_header
) : ModelAbstractBindingItem<IncreaseFlightClassFooter, IncreaseFlightClassFooterBinding>(model) {

    override fun bindView(binding: IncreaseFlightClassFooterBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        with(binding) {
            button.setText(model.buttonText)
            // The listener reads the callback from the item's current model at click time, not
            // when it is bound.
            button.setOnClickListener { model.buttonClickListener.invoke() }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): IncreaseFlightClassFooterBinding {
        // attachToParent is false because the RecyclerView adds the inflated view to its parent
        // itself.
        return IncreaseFlightClassFooterBinding.inflate(inflater, parent, false)
    }
}
