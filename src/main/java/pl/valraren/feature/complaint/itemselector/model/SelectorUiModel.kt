/*
 * One selectable row, turned into a recycler item bound to the item_selector layout through the
 * selectorUiModel binding variable.
 */
package pl.valraren.feature.complaint.itemselector.model

import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.complaint.BR
import pl.valraren.feature.complaint.R

data class SelectorUiModel(
    val itemLabel: String,
    val isFirstItem: Boolean = false,
    val isLastItem: Boolean = false,
    val isBottomDividerVisible: Boolean = false
) {
    /**
     * Must be assigned before onClick runs, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var onClickListener: (itemLabel: String) -> Unit

    fun onClick() {
        onClickListener.invoke(itemLabel)
    }

    fun toRecyclerItem(): RecyclerItem<SelectorUiModel> {
        return RecyclerItem(itemLabel, this, R.layout.item_selector, BR.selectorUiModel)
    }
}
