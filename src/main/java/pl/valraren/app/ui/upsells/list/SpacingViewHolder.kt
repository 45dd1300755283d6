/*
 * Adds a spacer entry to the upsell list. It inflates a bare binding and adds no bind logic, so
 * its look comes wholly from the inflated layout.
 */
package pl.valraren.app.ui.upsells.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import com.syveza.tui.databinding.ViewOnlyBinding
import pl.valraren.app.components.R

class SpacingViewHolder(
    model: UpsellListItem.Spacing,
    override val type: Int = R.id.upsell_item_spacing
) : ModelAbstractBindingItem<UpsellListItem.Spacing, ViewOnlyBinding>(model) {

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewOnlyBinding = ViewOnlyBinding.inflate(inflater, parent, false)
}
