/*
 * Turns complaint documents into list rows for the history screen. It first builds one UI model
 * per document, with a formatted creation date, a text of its problem areas and flags for its
 * position in the list. It then wraps each model as a recycler item.
 */
package pl.valraren.feature.complaint.history.mapper

import javax.inject.Inject
import pl.valraren.core.kotlin.extension.orDefault
import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.complaint.history.model.ComplaintDocumentUiModel
import pl.valraren.library.format.date.DateTimeFormatter
import pl.valraren.library.format.date.model.Format
import pl.valraren.library.repositories.domain.model.complaint.ComplaintDocument

internal class ComplaintDocumentItemMapper @Inject constructor(
    private val dateTimeFormatter: DateTimeFormatter
) {

    fun mapComplaintDocumentItemsToRecyclerItems(
        complaintDocumentItems: List<ComplaintDocument>,
        complaintAreaLabels: Map<String, String>
    ): List<RecyclerItem<ComplaintDocumentUiModel>> {
        return mapComplaintDocumentToComplaintDocumentUiModels(
            complaintDocumentItems,
            complaintAreaLabels
        )
            .map { it.toRecyclerItem() }
    }

    private fun mapComplaintDocumentToComplaintDocumentUiModels(
        complaintDocumentItems: List<ComplaintDocument>,
        complaintAreaLabels: Map<String, String>
    ): List<ComplaintDocumentUiModel> {
        // Position flags come from the index. With three documents, index 0 is first, index 2 is
        // last, and indexes 0 and 1 show a bottom divider. A single document is both first and
        // last and has no divider.
        return complaintDocumentItems.mapIndexed { index, complaintDocumentItem ->
            ComplaintDocumentUiModel(
                itemLabel = complaintDocumentItem.createdDate.mapDate(),
                helperText = complaintDocumentItem.problems.joinToString { problem ->
                    complaintAreaLabels[problem.area].orDefault(problem.area)
                },
                isFirstItem = index == 0,
                isLastItem = index == complaintDocumentItems.size - 1,
                isBottomDividerVisible = index < complaintDocumentItems.size - 1
            )
        }
    }

    private fun String.mapDate(): String {
        return dateTimeFormatter.format(this, Format.LongDayMonthYear)
    }
}
