/*
 * Loads the user's canceled reservations when start is called and turns the result into view
 * state. A non-empty list is mapped to recycler items and shown, with the status screen hidden. An
 * empty list or a failure hides the list and instead fills the shared status-screen fields with an
 * image and two text resources. Each outcome sets both visibility flags, so afterwards either the
 * list or the status screen is visible.
 */
package pl.valraren.feature.reservation.list.canceled

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.common.legacy.LegacyErrorScreenStateModel
import pl.valraren.feature.common.legacy.mapToLegacyErrorScreenStateModel
import pl.valraren.library.repositories.domain.usecase.reservation.list.GetCanceledReservationListUseCase

@HiltViewModel
internal class CanceledReservationListViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val getCanceledReservationListUseCase: GetCanceledReservationListUseCase,
    private val canceledReservationListMapper: CanceledReservationListMapper
) : MviViewModel<CanceledReservationListViewState>(
    initialState = CanceledReservationListViewState(),
    mviConfig = mviConfig
) {

    /**
     * Nothing loads until this is called, and each call runs the use case again, so the state
     * always reflects the latest result.
     */
    fun start() {
        launch {
            // The use case takes no input; success and failure are handled separately, and each
            // branch ends in a state transform.
            getCanceledReservationListUseCase.invoke(Unit)
                .onSuccess { reservationList ->
                    if (reservationList.isNotEmpty()) {
                        // Only the named fields change here, so status-screen resource ids left by
                        // an earlier empty or error result stay in the state, hidden by the
                        // visibility flag.
                        transform {
                            copy(
                                canceledReservations = canceledReservationListMapper.mapCanceledReservationsToRecyclerItems(
                                    reservationList
                                ),
                                isCanceledReservationListVisible = true,
                                isErrorScreenStateVisible = false
                            )
                        }
                    } else {
                        // An empty list is not treated as an error; it reuses the status-screen
                        // fields with empty-list texts.
                        showEmptyScreen()
                    }
                }
                .onFailure { error ->
                    showErrorScreen(error.mapToLegacyErrorScreenStateModel())
                }
        }
    }

    /**
     * Uses a fixed compass image and fixed empty-list strings, whereas the error path takes its
     * texts from the mapped error.
     */
    private suspend fun showEmptyScreen() {
        launch {
            transform {
                copy(
                    isCanceledReservationListVisible = false,
                    errorScreenStateImageResId = pl.valraren.library.design.R.drawable.ic_compass,
                    errorScreenStateHeadingTextResId = pl.valraren.core.localization.R.string.reservation_list_canceledReservation_screenState_emptyList_heading,
                    errorScreenStateSubheadingTextResId = pl.valraren.core.localization.R.string.reservation_list_canceledReservation_screenState_emptyList_subheading,
                    isErrorScreenStateVisible = true
                )
            }
        }
    }

    /**
     * The heading and subheading come from the error model mapped in start, while the image is
     * always the same drawable.
     */
    private suspend fun showErrorScreen(errorScreenStateModel: LegacyErrorScreenStateModel) {
        transform {
            copy(
                isCanceledReservationListVisible = false,
                errorScreenStateImageResId = pl.valraren.library.design.R.drawable.ic_tui_logo_broken_heart,
                errorScreenStateHeadingTextResId = errorScreenStateModel.headingResId,
                errorScreenStateSubheadingTextResId = errorScreenStateModel.subheadingResId,
                isErrorScreenStateVisible = true
            )
        }
    }
}
