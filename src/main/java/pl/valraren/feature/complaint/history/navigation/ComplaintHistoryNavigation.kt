/*
 * Turns complaint-history navigation events into actions on the injected wrapper, with one
 * instance per fragment scope.
 */
package pl.valraren.feature.complaint.history.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

@FragmentScoped
internal class ComplaintHistoryNavigation @Inject constructor(
    private val navControllerWrapper: NavigationWrapper
) : Navigation<ComplaintHistoryDirection> {
    override fun navigate(event: ComplaintHistoryDirection) {
        when (event) {
            // Navigating up finishes the host activity through the wrapper.
            ComplaintHistoryDirection.NavigateUp -> navControllerWrapper.finishActivity()
        }
    }
}
