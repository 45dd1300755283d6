/*
 * Loads the special-request groups available for a reservation, maps them into UI items in the
 * view state, and turns user actions into navigation side effects. start must be called to fill
 * the list; until then requestGroups stays empty. Each mapped item receives
 * onRequestClickListener, so tapping a request emits NavigateUpWithResult with that request's id.
 */
package pl.valraren.feature.reservation.details.specialrequest.selection

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.reservation.details.specialrequest.selection.mapper.RequestsMapper
import pl.valraren.feature.reservation.details.specialrequest.selection.navigation.SpecialRequestsSelectionDirection
import pl.valraren.feature.reservation.details.specialrequest.selection.navigation.model.SpecialRequestSelectionResult
import pl.valraren.library.repositories.domain.model.reservation.specialrequests.SpecialRequestGroup
import pl.valraren.library.repositories.domain.usecase.reservation.specialreguests.GetAvailableRequestGroupsUseCase
import timber.log.Timber

@HiltViewModel
internal class SpecialRequestsSelectionViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val getAvailableRequestGroupsUseCase: GetAvailableRequestGroupsUseCase,
    private val requestsMapper: RequestsMapper
) : MviViewModel<SpecialRequestsSelectionViewState>(
    initialState = SpecialRequestsSelectionViewState(),
    mviConfig = mviConfig
) {
    private suspend fun initSelectableContent(model: List<SpecialRequestGroup>) {
        // The function reference gives the mapper a callback bound to this ViewModel, which is how
        // item taps reach onRequestClickListener.
        val selectableContent = requestsMapper.mapToUiModel(model, ::onRequestClickListener)
        // transform copies the current state and replaces only requestGroups.
        transform {
            copy(requestGroups = selectableContent)
        }
    }

    private fun onRequestClickListener(requestId: String) {
        launch {
            emitSideEffect(
                SpecialRequestsSelectionDirection.NavigateUpWithResult(
                    SpecialRequestSelectionResult(requestId)
                )
            )
        }
    }

    fun navigateUp() {
        launch {
            emitSideEffect(
                SpecialRequestsSelectionDirection.NavigateUp
            )
        }
    }

    /**
     * Each call fetches the groups again and overwrites the previous list on success; the
     * already-selected ids go to the use case along with the reservation number.
     */
    fun start(reservationNumber: String, selectedRequestIds: List<String>) {
        launch {
            getAvailableRequestGroupsUseCase.invoke(
                GetAvailableRequestGroupsUseCase.Input(
                    reservationNumber,
                    selectedRequestIds
                )
            )
                .onSuccess {
                    initSelectableContent(it)
                }.onFailure {
                    // Failure is only logged: the state keeps its previous groups and no side
                    // effect is emitted.
                    Timber.e("Error while fetching available groups: $it")
                }
        }
    }
}
