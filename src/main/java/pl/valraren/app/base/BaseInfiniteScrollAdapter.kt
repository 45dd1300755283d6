package pl.valraren.app.base

import android.view.View
import pl.valraren.app.components.common.recyclerviewpager.InfiniteScrollAdapter

/**
 * Adapter of a cyclical pager: the [items] repeat, so any adapter position maps back to an item
 * through [realPosition].
 */
abstract class BaseInfiniteScrollAdapter<T> : InfiniteScrollAdapter<BaseViewHolder>() {

    protected val items = ArrayList<T>()

    override val realItemsCount: Int
        get() = items.size

    fun getRealItemCount() = items.size

    /**
     * One item does not scroll; more items repeat so the pager can go round in both directions.
     */
    override fun getItemCount() = if (items.size > 1) items.size * REPEAT_COUNT else items.size

    fun realPosition(position: Int) = if (items.isEmpty()) 0 else position % items.size

    fun setItems(newItems: List<T>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    abstract inner class ItemViewHolder(view: View) : BaseViewHolder(view) {

        fun realPosition() = realPosition(bindingAdapterPosition)
    }

    private companion object {
        const val REPEAT_COUNT = 1000
    }
}
