/*
 * Drives a complaint problem form through an MVI view state and one-off side effects. start loads
 * the form structure into the state, then loads or creates the problem data for the given id and
 * puts it into formUiModel. Picking a value is a round trip: a selector click stores the selector
 * and navigates, and the returned string is turned into an item that is merged into the form.
 * Sending emits Validate, and onFormValidated saves the form under problemId and then moves to the
 * summary. start should run before onFormValidated, otherwise the save uses problemId -1.
 */
package pl.valraren.feature.complaint.problemform

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.common.legacy.mapToLegacyErrorScreenStateModel
import pl.valraren.feature.common.snackbar.mapToSnackBarErrorMessage
import pl.valraren.feature.complaint.problemform.extension.updateFormWithNewItem
import pl.valraren.feature.complaint.problemform.mapper.toItemSelectorNavigationModel
import pl.valraren.feature.complaint.problemform.mapper.toItemUiModel
import pl.valraren.feature.complaint.problemform.mapper.toDomain
import pl.valraren.feature.complaint.problemform.mapper.toUiModel
import pl.valraren.feature.complaint.problemform.model.ComplaintFormItemUiModel
import pl.valraren.feature.complaint.problemform.model.ComplaintFormSelectorUiModel
import pl.valraren.feature.complaint.problemform.model.ComplaintFormUiModel
import pl.valraren.feature.complaint.problemform.navigation.ComplaintProblemFormDirection
import pl.valraren.library.repositories.domain.model.complaint.ComplaintFormStructure
import pl.valraren.library.repositories.domain.usecase.complaint.FetchComplaintFormStructureUseCase
import pl.valraren.library.repositories.domain.usecase.complaint.GetOrCreateProblemDataUseCase
import pl.valraren.library.repositories.domain.usecase.complaint.SaveComplaintProblemDataUseCase

@HiltViewModel
class ComplaintProblemFormViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val fetchComplaintFormStructureUseCase: FetchComplaintFormStructureUseCase,
    private val getOrCreateProblemDataUseCase: GetOrCreateProblemDataUseCase,
    private val saveComplaintProblemDataUseCase: SaveComplaintProblemDataUseCase,
) : MviViewModel<ComplaintProblemFormViewState>(
    initialState = ComplaintProblemFormViewState(),
    mviConfig = mviConfig,
) {
    /**
     * -1 means no problem set yet.
     */
    private var problemId: Int = -1
    /**
     * Id whose problem data loaded successfully; -1 means none, so the first start call never
     * matches it and always loads problem data.
     */
    private var loadedProblemId: Int = -1
    /**
     * Holds the selector between the click and the returned value. Null means no selection is
     * pending, so an update that arrives without a prior click is dropped.
     */
    private var selectorUiModel: ComplaintFormSelectorUiModel? = null

    fun navigateUp() = launch {
        emitSideEffect(ComplaintProblemFormDirection.NavigateUp)
    }

    /**
     * Uses whatever problemId start last set. On failure only a snackbar is shown and the form
     * stays open, so the user can send again.
     */
    fun onFormValidated(formUiModel: ComplaintFormUiModel) = launch {
        saveComplaintProblemDataUseCase(
            formUiModel.toDomain(problemId = problemId)
        ).fold(
            onFailure = { networkError -> showErrorMessage(networkError) },
            onSuccess = { emitSideEffect(ComplaintProblemFormDirection.ToSummary) }
        )
    }

    fun onItemSelectorClicked(uiModel: ComplaintFormSelectorUiModel) = launch {
        // Stored before navigating so the returned value can be matched to the field that asked
        // for it.
        selectorUiModel = uiModel
        emitSideEffect(
            ComplaintProblemFormDirection.ToItemSelector(uiModel.toItemSelectorNavigationModel())
        )
    }

    fun onItemSelectorUpdate(input: String) = launch {
        selectorUiModel?.let {
            refreshFormWithNewItem(it.toItemUiModel(input))
            // Cleared after use, so a repeated update without a new click changes nothing.
            selectorUiModel = null
        }
    }

    fun onSendFormClicked() = launch {
        // Nothing is saved here. Saving happens only in onFormValidated, with the model it
        // receives.
        emitSideEffect(ComplaintProblemFormSideEffect.Validate)
    }

    /**
     * Always refetches the form structure, even for an already loaded id, so a retry after the
     * error screen can recover. Problem data is fetched only when the id differs from the last
     * successfully loaded one; repeating start with the same id keeps the user's edits in formUiModel.
     */
    fun start(id: Int) = launch {
        // A failure here shows the error screen but does not stop the method, so problem data is
        // still requested below.
        fetchComplaintFormStructureUseCase(Unit).fold(
            onFailure = { networkError -> showErrorScreenState(networkError) },
            onSuccess = { data -> setupInitialUiState(data) }
        )

        // Problem data is loaded only once per problem id
        if (id == loadedProblemId) return@launch
        // Set before the request, so a later save uses the new id even if loading fails.
        // loadedProblemId changes only on success. For example, if start(5) fails, loadedProblemId
        // stays -1 and calling start(5) again retries the load.
        problemId = id

        getOrCreateProblemDataUseCase(
            problemId,
        ).fold(
            onFailure = { networkError -> showErrorMessage(networkError) },
            onSuccess = { data ->
                loadedProblemId = id
                setupFormUiModel(data.toUiModel())
            }
        )
    }

    /**
     * Reports the error as a snackbar without touching the view state, so the form stays visible.
     */
    private suspend fun showErrorMessage(networkError: Throwable) {
        emitSideEffect(
            ComplaintProblemFormSideEffect.ShowErrorSnackBar(
                messageResId = networkError.mapToSnackBarErrorMessage()
            )
        )
    }

    private suspend fun showErrorScreenState(networkError: Throwable) {
        val errorModel = networkError.mapToLegacyErrorScreenStateModel()
        // Hides loading and shows the error screen with the mapped texts.
        // isContentContainerVisible is left as it was.
        transform {
            copy(
                isLoadingVisible = false,
                isErrorScreenVisible = true,
                errorScreenStateHeadingTextResId = errorModel.headingResId,
                errorScreenStateSubheadingTextResId = errorModel.subheadingResId
            )
        }
    }

    private suspend fun setupInitialUiState(data: ComplaintFormStructure) {
        // Clears the error flags and resets the text ids to 0 so a successful retry replaces the
        // error screen. formUiModel is not touched, so edits survive a refetch.
        transform {
            copy(
                formSchema = data.schema,
                isLoadingVisible = false,
                isContentContainerVisible = true,
                isErrorScreenVisible = false,
                errorScreenStateHeadingTextResId = 0,
                errorScreenStateSubheadingTextResId = 0,
            )
        }
    }

    private suspend fun setupFormUiModel(data: ComplaintFormUiModel) {
        transform { copy(formUiModel = data) }
    }

    private suspend fun refreshFormWithNewItem(item: ComplaintFormItemUiModel) {
        // Merges the item into the form currently held in viewState through updateFormWithNewItem.
        // Other fields of the state are kept.
        transform { copy(formUiModel = viewState.value.formUiModel.updateFormWithNewItem(item)) }
    }
}
