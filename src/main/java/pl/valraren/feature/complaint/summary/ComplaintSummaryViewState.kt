/*
 * Holds the state the summary screen renders, including flags for loading, the complete button and
 * both add buttons, plus problem and attachment lists; a default instance shows loading with empty
 * lists.
 */
package pl.valraren.feature.complaint.summary

import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.complaint.summary.model.AttachmentUiModel
import pl.valraren.feature.complaint.summary.model.ProblemUiModel

data class ComplaintSummaryViewState(
    val isLoadingVisible: Boolean = true,
    val isCompleteButtonEnabled: Boolean = true,
    val isCompleteButtonProgressVisible: Boolean = false,
    val problems: List<RecyclerItem<ProblemUiModel>> = emptyList(),
    val problemsAddButtonEnabled: Boolean = true,
    val attachments: List<RecyclerItem<AttachmentUiModel>> = emptyList(),
    val attachmentsDescription: String = "",
    val attachmentsAddButtonEnabled: Boolean = true,
)
