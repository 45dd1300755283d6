/*
 * Returns only the canceled reservations taken from the repository's reservation list, wrapped in
 * a Result.
 */
package pl.valraren.library.repositories.domain.usecase.reservation.list

import javax.inject.Inject

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.ReservationRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.reservation.list.CanceledReservation

class GetCanceledReservationListUseCase @Inject constructor(
    private val reservationRepository: ReservationRepository
) : UseCase<Unit, Result<List<CanceledReservation>>> {

    /**
     * No filtering or sorting happens here; the list comes back exactly as the repository's result
     * holds it, with false always passed to getReservationList.
     */
    override suspend fun invoke(input: Unit): Result<List<CanceledReservation>> = result {
        reservationRepository.getReservationList(false).canceledReservations
    }
}
