/*
 * Turns selection-screen directions into back navigation through the injected wrapper, with one
 * instance per fragment scope. A result is handed back under the key returned for the
 * SpecialRequestSelectionResult class, so the receiving side must read it with that same key.
 */
package pl.valraren.feature.reservation.details.specialrequest.selection.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.feature.reservation.details.specialrequest.selection.navigation.model.SpecialRequestSelectionResult
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper
import pl.valraren.navigation.extension.key

@FragmentScoped
class SpecialRequestsSelectionNavigation @Inject constructor(
    private val navControllerWrapper: NavigationWrapper
) : Navigation<SpecialRequestsSelectionDirection> {
    override fun navigate(event: SpecialRequestsSelectionDirection) {
        when (event) {
            is SpecialRequestsSelectionDirection.NavigateUpWithResult ->
                navControllerWrapper.navigateUp(
                    SpecialRequestSelectionResult::class.key(),
                    event.result
                )
            // Plain back navigation hands no result to the previous screen.
            SpecialRequestsSelectionDirection.NavigateUp -> navControllerWrapper.navigateUp()
        }
    }
}
