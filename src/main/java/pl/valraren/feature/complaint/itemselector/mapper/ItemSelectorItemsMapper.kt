package pl.valraren.feature.complaint.itemselector.mapper

import javax.inject.Inject
import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.complaint.itemselector.model.SelectorUiModel

class ItemSelectorItemsMapper @Inject constructor() {

    /**
     * One row a label, in the given order; every row but the last shows a bottom divider.
     */
    fun mapSelectorItemsToRecyclerItems(
        items: List<String>,
        onItemClicked: (String) -> Unit
    ): List<RecyclerItem<SelectorUiModel>> = items.mapIndexed { index, label ->
        SelectorUiModel(
            itemLabel = label,
            isFirstItem = index == 0,
            isLastItem = index == items.lastIndex,
            isBottomDividerVisible = index < items.lastIndex
        ).apply { onClickListener = onItemClicked }.toRecyclerItem()
    }
}
