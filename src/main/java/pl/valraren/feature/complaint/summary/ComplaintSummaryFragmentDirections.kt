/*
 * Builds navigation directions out of the summary screen, where each factory wraps a problem id in
 * a private NavDirections whose action id picks the destination and whose arguments carry the id.
 */
package pl.valraren.feature.complaint.summary

import android.os.Bundle
import androidx.navigation.NavDirections
import pl.valraren.feature.complaint.R

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class ComplaintSummaryFragmentDirections private constructor() {
    companion object {
        fun toComplaintProblemFormFragment(problemId: Int): NavDirections =
            ToComplaintProblemFormFragment(problemId)

        fun toEditProblemBottomSheetDialog(problemId: Int): NavDirections =
            ToEditProblemBottomSheetDialog(problemId)
    }

    private data class ToComplaintProblemFormFragment(val problemId: Int) : NavDirections {
        override val actionId: Int = R.id.to_complaint_problem_form_fragment
        /**
         * A new Bundle is built on each read, and the "problemId" key must match the destination's
         * argument name.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("problemId", problemId)
            }

    }

    private data class ToEditProblemBottomSheetDialog(val problemId: Int) : NavDirections {
        override val actionId: Int = R.id.to_edit_problem_bottom_sheet_dialog
        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("problemId", problemId)
            }

    }
}
