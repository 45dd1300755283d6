/*
 * Converts a selector model to and from the item-selector screen: labels go out as a plain list,
 * and a picked label is mapped back to its key.
 */
package pl.valraren.feature.complaint.problemform.mapper

import pl.valraren.feature.complaint.itemselector.navigation.model.ItemSelectorNavigationModel
import pl.valraren.feature.complaint.problemform.model.ComplaintFormItemUiModel
import pl.valraren.feature.complaint.problemform.model.ComplaintFormSelectorUiModel

internal fun ComplaintFormSelectorUiModel.toItemSelectorNavigationModel(): ItemSelectorNavigationModel {
    return ItemSelectorNavigationModel(
        headerText = headerText,
        items = items.values.toList()
    )
}

internal fun ComplaintFormSelectorUiModel.toItemUiModel(label: String): ComplaintFormItemUiModel {
    // The first key whose label matches wins; if no label matches, the item gets an empty value.
    return ComplaintFormItemUiModel(key, items.filter { it.value == label }.keys.firstOrNull().orEmpty(), isNode)
}
