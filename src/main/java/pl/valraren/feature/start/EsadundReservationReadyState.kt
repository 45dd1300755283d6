/*
 * Reducer step for a received reservation: it maps the reservation through the view model's
 * startMapper, sets hasEsadund and clears isEsadundLoading, undoing EsadundLoadingState.
 */
package pl.valraren.feature.start

import pl.valraren.library.repositories.domain.model.reservation.esadund.EsadundReservation

internal class EsadundReservationReadyState(
    private val viewModel: StartViewModel, private val reservation: EsadundReservation
) : State() {

    /**
     * The mapper runs inside reduce, so it is called whenever this step is reduced rather than
     * when it is constructed.
     */
    override fun reduce(currentState: StartViewState): StartViewState = currentState.copy(
        esadund = viewModel.startMapper.mapToEsadundUiModel(reservation),
        hasEsadund = true,
        isEsadundLoading = false
    )
}
