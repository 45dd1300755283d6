/*
 * Turns each complaint summary direction into one call on the injected navigation wrapper, with
 * one instance per fragment scope. The two problem directions build a route from the summary
 * fragment's directions with the event's problem id and pass it to navigate, while the other two
 * finish the activity.
 */
package pl.valraren.feature.complaint.summary.navigation

import android.app.Activity
import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.feature.complaint.summary.ComplaintSummaryFragmentDirections
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

@FragmentScoped
class ComplaintSummaryNavigation @Inject constructor(
    private val navControllerWrapper: NavigationWrapper
) : Navigation<ComplaintSummaryDirection> {

    override fun navigate(event: ComplaintSummaryDirection) {
        when (event) {
            ComplaintSummaryDirection.NavigateUp -> {
                navControllerWrapper.finishActivity()
            }
            ComplaintSummaryDirection.CloseComplaintFlow -> {
                // Unlike NavigateUp, which calls finishActivity with no argument, closing the flow
                // passes Activity.RESULT_OK as the result code.
                navControllerWrapper.finishActivity(Activity.RESULT_OK)
            }
            is ComplaintSummaryDirection.ToProblemForm -> {
                navControllerWrapper.navigate(
                    ComplaintSummaryFragmentDirections.toComplaintProblemFormFragment(event.problemId)
                )
            }
            is ComplaintSummaryDirection.ToEditProblemBottomSheetDialog -> {
                navControllerWrapper.navigate(
                    ComplaintSummaryFragmentDirections.toEditProblemBottomSheetDialog(event.problemId)
                )
            }
        }
    }
}
