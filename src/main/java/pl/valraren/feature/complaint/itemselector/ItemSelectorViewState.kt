/*
 * Screen state for the item selector: a header text and recycler items, both empty by default.
 */
package pl.valraren.feature.complaint.itemselector

import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.complaint.itemselector.model.SelectorUiModel

data class ItemSelectorViewState(
    val headerText: String = "",
    val items: List<RecyclerItem<SelectorUiModel>> = emptyList(),
)
