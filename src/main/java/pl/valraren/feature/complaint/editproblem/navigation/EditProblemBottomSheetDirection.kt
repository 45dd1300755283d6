/*
 * Lists the navigation events the edit-problem sheet can emit. Its only event goes back with a
 * result.
 */
package pl.valraren.feature.complaint.editproblem.navigation

import pl.valraren.feature.complaint.editproblem.navigation.model.EditProblemBottomSheetNavigationResult

sealed class EditProblemBottomSheetDirection {

    internal data class NavigateUpWithResult(val result: EditProblemBottomSheetNavigationResult) : EditProblemBottomSheetDirection()

}
