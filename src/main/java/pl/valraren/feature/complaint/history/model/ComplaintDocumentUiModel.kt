/*
 * Holds one complaint row's texts and position flags. It wraps itself as a recycler item for the
 * complaint document layout, using the date label as the item id.
 */
package pl.valraren.feature.complaint.history.model

import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.complaint.BR
import pl.valraren.feature.complaint.R

internal data class ComplaintDocumentUiModel(
    val itemLabel: String,
    val helperText: String,
    val isFirstItem: Boolean = false,
    val isLastItem: Boolean = false,
    val isBottomDividerVisible: Boolean = false
) {
    fun toRecyclerItem(): RecyclerItem<ComplaintDocumentUiModel> {
        return RecyclerItem(
            id = itemLabel,
            data = this,
            layoutId = R.layout.item_complaint_document,
            bindingVariableId = BR.complaintHistoryUiModel
        )
    }
}
