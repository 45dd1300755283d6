/*
 * Keeps the id of one problem and turns each edit or delete click into a single side effect that
 * navigates up. That side effect carries the id together with the chosen action. start must run
 * before any click, or the result pairs the action with -1.
 */
package pl.valraren.feature.complaint.editproblem

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.complaint.editproblem.navigation.EditProblemBottomSheetDirection
import pl.valraren.feature.complaint.editproblem.navigation.model.EditProblemBottomSheetAction
import pl.valraren.feature.complaint.editproblem.navigation.model.EditProblemBottomSheetNavigationResult

@HiltViewModel
internal class EditProblemBottomSheetDialogViewModel @Inject constructor(
    mviConfig: MviConfig,
) : MviViewModel<Unit>(Unit, mviConfig) {

    /**
     * -1 stands until start is called. It is sent as-is if a click arrives first.
     */
    private var problemId = -1

    /**
     * Both click handlers go through here, so every result reads problemId when it is emitted
     * rather than when the click happened.
     */
    private suspend fun navigateUpWithResult(action: EditProblemBottomSheetAction) {
        emitSideEffect(
            EditProblemBottomSheetDirection.NavigateUpWithResult(
                EditProblemBottomSheetNavigationResult(problemId, action)
            )
        )
    }

    fun onEditClicked() {
        // navigateUpWithResult is a suspend function, so the click handler starts a coroutine
        // instead of calling it directly.
        launch {
            navigateUpWithResult(EditProblemBottomSheetAction.EDIT)
        }
    }

    fun onDeleteClicked() {
        launch {
            navigateUpWithResult(EditProblemBottomSheetAction.DELETE)
        }
    }

    fun start(problemId: Int) {
        this.problemId = problemId
    }
}
