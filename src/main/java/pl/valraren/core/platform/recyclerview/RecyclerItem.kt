package pl.valraren.core.platform.recyclerview

import androidx.annotation.LayoutRes

/**
 * One row of a data-bound list: [data] is bound to the variable [bindingVariableId] of the layout
 * [layoutId]. Rows with the same [id] and layout are the same item.
 */
data class RecyclerItem<out T>(
    val id: String,
    val data: T,
    @LayoutRes val layoutId: Int,
    val bindingVariableId: Int,
)
