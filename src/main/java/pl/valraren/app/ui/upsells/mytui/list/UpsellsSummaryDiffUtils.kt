/*
 * Tells the list differ which items are the same and which are unchanged: summary cards by title
 * and then by model, every other item by equality.
 */
package pl.valraren.app.ui.upsells.mytui.list

import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.diff.DiffCallback

/**
 * Summary cards are matched by title, so a card keeps its view while its rows change.
 */
internal class UpsellsSummaryDiffUtils<Item : IItem<*>> : DiffCallback<Item> {
    override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean =
        if (oldItem is UpsellsSummaryViewHolder && newItem is UpsellsSummaryViewHolder) {
            oldItem.model.title == newItem.model.title
        } else {
            oldItem == newItem
        }

    override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean =
        if (oldItem is UpsellsSummaryViewHolder && newItem is UpsellsSummaryViewHolder) {
            // The whole model is compared, so any change in a card's rows counts as a change.
            oldItem.model == newItem.model
        } else {
            oldItem == newItem
        }

    /**
     * No payload, so a changed item is bound again in full.
     */
    override fun getChangePayload(oldItem: Item, oldItemPosition: Int, newItem: Item, newItemPosition: Int): Any? = null
}
