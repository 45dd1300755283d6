/*
 * Carries out the directions emitted by the edit-problem sheet by passing them to
 * NavigationWrapper, with one instance per fragment scope.
 */
package pl.valraren.feature.complaint.editproblem.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.feature.complaint.editproblem.navigation.model.EditProblemBottomSheetNavigationResult
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper
import pl.valraren.navigation.extension.key

@FragmentScoped
class EditProblemBottomSheetNavigation @Inject constructor(
    private val navControllerWrapper: NavigationWrapper
) : Navigation<EditProblemBottomSheetDirection> {

    override fun navigate(event: EditProblemBottomSheetDirection) {
        // Each new EditProblemBottomSheetDirection subtype needs its own branch here, or it
        // triggers no navigation.
        when (event) {
            is EditProblemBottomSheetDirection.NavigateUpWithResult -> {
                // The result is stored under a key derived from the
                // EditProblemBottomSheetNavigationResult class. The screen that receives it must
                // look it up with that same class key.
                navControllerWrapper.navigateUp(EditProblemBottomSheetNavigationResult::class.key(), event.result)
            }
        }
    }
}
