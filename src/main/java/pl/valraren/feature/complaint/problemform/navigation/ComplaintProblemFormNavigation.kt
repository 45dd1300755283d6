/*
 * Turns problem-form direction events into calls on an injected navigation wrapper, with one
 * instance per fragment scope. Moves to the selector and the summary use generated fragment
 * directions, and the selector move passes its input along; going back calls navigateUp on the
 * wrapper.
 */
package pl.valraren.feature.complaint.problemform.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.feature.complaint.problemform.ComplaintProblemFormFragmentDirections
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

@FragmentScoped
class ComplaintProblemFormNavigation @Inject constructor(
    private val navControllerWrapper: NavigationWrapper
) : Navigation<ComplaintProblemFormDirection> {
    override fun navigate(event: ComplaintProblemFormDirection) {
        // Each of the three directions has its own branch, so a new subclass added to the sealed
        // class needs a matching branch here.
        when(event) {
            is ComplaintProblemFormDirection.ToItemSelector ->  {
                navControllerWrapper.navigate(ComplaintProblemFormFragmentDirections.toItemSelectorFragment(event.input))
            }
            is ComplaintProblemFormDirection.ToSummary -> {
                navControllerWrapper.navigate(ComplaintProblemFormFragmentDirections.toComplaintSummaryFragment())
            }
            ComplaintProblemFormDirection.NavigateUp -> {
                navControllerWrapper.navigateUp()
            }
        }
    }
}
