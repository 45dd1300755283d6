/*
 * Merges an edited item into the form's list and returns a new ComplaintFormUiModel built from the
 * result. An item whose key is already present replaces the old entry in place; if it is a node,
 * every item after it has its value cleared. An item with an unknown key is appended at the end.
 */
package pl.valraren.feature.complaint.problemform.extension

import pl.valraren.core.kotlin.extension.ifTrue
import pl.valraren.feature.complaint.problemform.model.ComplaintFormItemUiModel
import pl.valraren.feature.complaint.problemform.model.ComplaintFormUiModel
import pl.valraren.library.repositories.domain.model.complaint.ComplaintFormKey

fun ComplaintFormUiModel.updateFormWithNewItem(item: ComplaintFormItemUiModel): ComplaintFormUiModel {
    val items = items
    val updatedItems = when {
        // Replacing in place keeps the list order, and the clearing step depends on that order.
        items.containsKey(item.key) -> {
            items.replaceSingleItem(item).removeRelatedValues(item)
        }
        else -> {
            items.plus(item)
        }
    }
    return ComplaintFormUiModel(updatedItems)
}

private fun List<ComplaintFormItemUiModel>.containsKey(key: ComplaintFormKey) = any { it.key == key }
private fun List<ComplaintFormItemUiModel>.replaceSingleItem(item: ComplaintFormItemUiModel) = map {
    if (it.key == item.key) {
        item
    } else {
        it
    }
}

// Clears the values of all items following a changed node item
private fun List<ComplaintFormItemUiModel>.removeRelatedValues(item: ComplaintFormItemUiModel) =
    item.isNode.ifTrue {
        mapIndexed { index, node ->
            if (index > indexOf(item)) {
                node.copy(value = "")
            } else {
                node
            }
        }
    } ?: this
