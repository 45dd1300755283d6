/*
 * Tells FastAdapter's diffing which upsell list items are the same entry and whether their
 * contents changed. Identity rules differ by item type. Contents are compared with plain equality,
 * and no partial payload is ever produced.
 */
package pl.valraren.app.ui.upsells.list

import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.diff.DiffCallback

class UpsellListDiffUtils<Item : IItem<*>> : DiffCallback<Item> {
    override fun areItemsTheSame(
        oldItem: Item,
        newItem: Item
    ): Boolean {
        return when {
            oldItem is UpsellViewHolder && newItem is UpsellViewHolder -> {
                // Upsell rows are matched by the combination groupType + roomIndex of their
                // models, not by object identity.
                val oldId = with(oldItem as UpsellViewHolder) { model.groupType + model.roomIndex }
                val newId = with(newItem as UpsellViewHolder) { model.groupType + model.roomIndex }
                oldId == newId
            }
            // Any two spacing items, and any two trips carousels, count as the same entry, so
            // updates rebind them in place.
            oldItem is SpacingViewHolder && newItem is SpacingViewHolder -> true
            oldItem is TripsViewHolder && newItem is TripsViewHolder -> true
            else -> oldItem == newItem
        }
    }

    override fun areContentsTheSame(
        oldItem: Item,
        newItem: Item
    ): Boolean = oldItem == newItem

    /**
     * A null payload means a changed item is fully rebound.
     */
    override fun getChangePayload(
        oldItem: Item,
        oldItemPosition: Int,
        newItem: Item,
        newItemPosition: Int
    ): Any? = null
}
