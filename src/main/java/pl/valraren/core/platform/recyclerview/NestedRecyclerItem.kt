package pl.valraren.core.platform.recyclerview

import androidx.annotation.LayoutRes

/**
 * A row of a data-bound list that has rows of its own: [nestedItems] are shown right after it.
 */
data class NestedRecyclerItem<out T, out N>(
    val id: String,
    val data: T,
    val nestedItems: List<RecyclerItem<N>>,
    @LayoutRes val layoutId: Int,
    val bindingVariableId: Int,
) {

    fun toRecyclerItems(): List<RecyclerItem<*>> =
        listOf(RecyclerItem(id, data, layoutId, bindingVariableId)) + nestedItems
}
