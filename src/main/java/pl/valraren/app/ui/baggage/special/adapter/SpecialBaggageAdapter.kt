/*
 * Shows a special baggage list built from a details header, baggage rows and a buttons footer,
 * each type with its own view holder. getItemViewType maps an item's class to a view type,
 * onCreateViewHolder inflates the holder for that type, and onBindViewHolder casts the item
 * according to the holder's class. These mappings have to stay in step, or a bind fails with a
 * cast error.
 */
package pl.valraren.app.ui.baggage.special.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SpecialBaggageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val DETAILS_HEADER = 0
        private const val BAGGAGE_ITEM = 1
        private const val BUTTON_FOOTER = 2
    }

    /**
     * Each assignment replaces the whole list and redraws every row; there is no per-row diffing.
     */
    var items: List<SpecialBaggageListItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is SpecialBaggageListItem.DetailsHeader -> DETAILS_HEADER
            is SpecialBaggageListItem.Baggage -> BAGGAGE_ITEM
            is SpecialBaggageListItem.ButtonsFooter -> BUTTON_FOOTER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // View types come only from getItemViewType, so the throwing branch is reached only by a
        // type value it never returns.
        return when (viewType) {
            DETAILS_HEADER -> BaggageDetailsHeaderViewHolder.inflate(inflater, parent)
            BAGGAGE_ITEM -> BaggageItemViewHolder.inflate(inflater, parent)
            BUTTON_FOOTER -> BaggageFooterViewHolder.inflate(inflater, parent)
            else -> throw IllegalStateException("Unexpected list item type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The casts hold because each holder was created from its position's view type, so a
        // holder class only ever meets its own item class.
        when (holder) {
            is BaggageDetailsHeaderViewHolder -> holder.bind(
                item as SpecialBaggageListItem.DetailsHeader
            )
            is BaggageFooterViewHolder -> holder.bind(item as SpecialBaggageListItem.ButtonsFooter)
            is BaggageItemViewHolder -> holder.bind(item as SpecialBaggageListItem.Baggage)
        }
    }

}
