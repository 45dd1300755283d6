/*
 * Lists the navigation events the complaint summary screen can emit: two plain objects and two
 * that carry a problem id.
 */
package pl.valraren.feature.complaint.summary.navigation

sealed class ComplaintSummaryDirection {

    object CloseComplaintFlow : ComplaintSummaryDirection()

    data class ToProblemForm(val problemId: Int) : ComplaintSummaryDirection()

    data class ToEditProblemBottomSheetDialog(val problemId: Int) : ComplaintSummaryDirection()

    object NavigateUp : ComplaintSummaryDirection()
}
