/*
 * Drives the complaint history screen. start loads the documents for a reservation number and
 * moves the state to one of three outcomes, while navigateUp only emits a navigation side effect.
 * A successful empty list shows the empty-state screen, and a failure shows an error screen built
 * from the mapped exception. A non-empty list first fetches form labels, then maps the documents
 * into list items. Every state change goes through transform with copy, so any field not named
 * keeps its previous value, starting from the default ComplaintHistoryViewState.
 */
package pl.valraren.feature.complaint.history

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.common.legacy.LegacyErrorScreenStateModel
import pl.valraren.feature.common.legacy.mapToLegacyErrorScreenStateModel
import pl.valraren.feature.complaint.R
import pl.valraren.feature.complaint.history.mapper.ComplaintDocumentItemMapper
import pl.valraren.feature.complaint.history.navigation.ComplaintHistoryDirection
import pl.valraren.library.repositories.domain.model.complaint.ComplaintDocument
import pl.valraren.library.repositories.domain.usecase.complaint.GetComplaintFormLabelsUseCase
import pl.valraren.library.repositories.domain.usecase.complaint.GetComplaintHistoryUseCase

@HiltViewModel
internal class ComplaintHistoryViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val complaintDocumentItemMapper: ComplaintDocumentItemMapper,
    private val getComplaintFormLabelsUseCase: GetComplaintFormLabelsUseCase,
    private val getComplaintHistoryUseCase: GetComplaintHistoryUseCase,
) : MviViewModel<ComplaintHistoryViewState>(
    initialState = ComplaintHistoryViewState(),
    mviConfig = mviConfig,
) {

    /**
     * input is passed unchanged to the history use case. Each call starts its own launch block, so
     * calling start twice runs two loads, and each result updates the state.
     */
    fun start(input: String) {
        launch {
            val complaintDocumentsResult = getComplaintHistoryUseCase(input)
            // onSuccess and onFailure are exclusive, so exactly one of the three state paths runs
            // for each load.
            complaintDocumentsResult.onSuccess { complaintDocuments ->
                if (complaintDocuments.isEmpty()) {
                    showEmptyScreen()
                } else {
                    setupInitialUiState(complaintDocuments)
                }
            }
            complaintDocumentsResult.onFailure { error ->
                showErrorScreen(error.mapToLegacyErrorScreenStateModel())
            }
        }
    }

    fun navigateUp() {
        launch {
            emitSideEffect(ComplaintHistoryDirection.NavigateUp)
        }
    }

    private suspend fun setupInitialUiState(complaintDocuments: List<ComplaintDocument>) {
        val labels: Map<String, String>
        // Labels are requested only after documents load and are not empty, and a failed label
        // request does not stop the list from showing.
        val complaintFormLabelsResult = getComplaintFormLabelsUseCase(Unit)
        // Missing or failed labels fall back to an empty mapping
        labels = complaintFormLabelsResult.getOrNull()?.areas ?: emptyMap()
        // Only the item list and progress are changed; the list stays visible, unlike the error and
        // empty paths.
        transform {
            copy(
                complaintList = complaintDocumentItemMapper.mapComplaintDocumentItemsToRecyclerItems(
                    complaintDocuments,
                    labels
                ),
                isLoadingVisible = false,
            )
        }
    }

    private suspend fun showErrorScreen(errorScreenState: LegacyErrorScreenStateModel) {
        // This hides the list and the loader and shows the state screen, with both texts taken as
        // resource ids from the mapped error model.
        transform {
            copy(
                isComplaintListVisible = false,
                isLoadingVisible = false,
                isStateScreenVisible = true,
                screenStateHeadingTextResId = errorScreenState.headingResId,
                screenStateSubheadingTextResId = errorScreenState.subheadingResId,
            )
        }
    }

    private suspend fun showEmptyScreen() {
        // The visibility changes match the error path, but the heading and subheading are fixed
        // empty-state strings.
        transform {
            copy(
                isComplaintListVisible = false,
                isLoadingVisible = false,
                isStateScreenVisible = true,
                screenStateHeadingTextResId = R.string.complaint_complaintHistory_empty_state_heading,
                screenStateSubheadingTextResId = R.string.complaint_complaintHistory_empty_state_subheading,
            )
        }
    }
}
