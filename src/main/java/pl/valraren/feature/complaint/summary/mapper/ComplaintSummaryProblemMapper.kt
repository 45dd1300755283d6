/*
 * Builds the problem rows of the summary list. Each problem's area and category keys become
 * display labels, and each row gets position flags for its layout. Every row shares the click
 * callback, which receives the problem id.
 */
package pl.valraren.feature.complaint.summary.mapper

import javax.inject.Inject
import pl.valraren.core.kotlin.extension.orDefault
import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.complaint.summary.model.LabelsUiModel
import pl.valraren.feature.complaint.summary.model.ProblemUiModel
import pl.valraren.library.repositories.domain.model.complaint.ComplaintProblemData

class ComplaintSummaryProblemMapper @Inject constructor() {

    fun mapComplaintProblemsToRecyclerItems(
        complaintProblems: List<ComplaintProblemData>,
        labelsUiModel: LabelsUiModel,
        onItemClickListener: (problemId: Int) -> Unit
    ): List<RecyclerItem<ProblemUiModel>> {
        return mapComplaintProblemsToUiItems(complaintProblems, labelsUiModel, onItemClickListener).map {
            it.toRecyclerItem()
        }
    }

    private fun mapComplaintProblemsToUiItems(
        complaintProblems: List<ComplaintProblemData>,
        labelsUiModel: LabelsUiModel,
        onItemClickListener: (problemId: Int) -> Unit
    ): List<ProblemUiModel> =
        complaintProblems.mapIndexed { index, complaintProblem ->
            ProblemUiModel(
                problemId = complaintProblem.id,
                itemLabel = labelsUiModel.areas[complaintProblem.area].orDefault(complaintProblem.area),
                helperText = labelsUiModel.categories[complaintProblem.category].orDefault(complaintProblem.category),
                isFirstItem = index == 0,
                isLastItem = index == complaintProblems.size.minus(1),
                isBottomDividerVisible = index < complaintProblems.size.minus(1)
            ).apply { onClickListener = onItemClickListener }
        }
}
