package pl.valraren.core.platform.recyclerview

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

object NestedRecyclerViewBinding {

    /**
     * Shows each of [items] followed by its nested items in one list.
     */
    @JvmStatic
    @BindingAdapter("nestedRecyclerItems")
    fun bindNestedRecyclerViewItems(recyclerView: RecyclerView, items: List<@JvmWildcard NestedRecyclerItem<*, *>>?) {
        RecyclerViewBinding.bindRecyclerViewItems(recyclerView, items?.flatMap { it.toRecyclerItems() }, false)
    }
}
