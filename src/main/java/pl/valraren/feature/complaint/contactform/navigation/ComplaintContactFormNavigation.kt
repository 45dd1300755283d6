/*
 * Turns contact form directions into calls on NavigationWrapper. It is scoped to the fragment, so
 * one instance serves the fragment for its whole lifetime.
 */
package pl.valraren.feature.complaint.contactform.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.feature.complaint.contactform.ComplaintContactFormFragmentDirections
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

@FragmentScoped
class ComplaintContactFormNavigation @Inject constructor(
    private val navControllerWrapper: NavigationWrapper
) : Navigation<ComplaintContactFormDirection> {

    override fun navigate(event: ComplaintContactFormDirection) {
        // The when covers both directions, and ToProblemForm hands its problem id to the action
        // that opens the problem form.
        when (event) {
            // The contact form opens the flow, so going back from it leaves the complaint.
            ComplaintContactFormDirection.NavigateUp -> navControllerWrapper.navigateUpOrFinish()
            is ComplaintContactFormDirection.ToProblemForm -> navControllerWrapper.navigate(
                ComplaintContactFormFragmentDirections.toComplaintProblemFormFragment(event.problemId)
            )
        }
    }
}
