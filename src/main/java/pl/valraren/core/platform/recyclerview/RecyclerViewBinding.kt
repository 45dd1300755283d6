package pl.valraren.core.platform.recyclerview

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

object RecyclerViewBinding {

    /**
     * Shows [items] in the list (through a [RecyclerViewAdapter] set on first use); with
     * [scrollToBottom] the list then scrolls to its last item.
     */
    @JvmStatic
    @BindingAdapter("recyclerItems", "scrollToBottom", requireAll = false)
    fun bindRecyclerViewItems(recyclerView: RecyclerView, items: List<@JvmWildcard RecyclerItem<*>>?, scrollToBottom: Boolean) {
        val adapter = recyclerView.adapter as? RecyclerViewAdapter ?: RecyclerViewAdapter().also { recyclerView.adapter = it }
        adapter.submitList(items.orEmpty()) {
            if (scrollToBottom && adapter.itemCount > 0) {
                recyclerView.scrollToPosition(adapter.itemCount - 1)
            }
        }
    }
}
