/*
 * Reads the reservation list from the repository and returns only its historical entries, wrapped
 * in a Result by the result helper.
 */
package pl.valraren.library.repositories.domain.usecase.reservation.list

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.ReservationRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.reservation.list.HistoricalReservation

class GetHistoricalReservationListUseCase @Inject constructor(
    private val reservationRepository: ReservationRepository
) : UseCase<Unit, Result<List<HistoricalReservation>>> {

    override suspend operator fun invoke(input: Unit) = result {
        // Passes false to getReservationList, unlike the fetch use case, which passes true.
        reservationRepository.getReservationList(false).historicalReservations
    }

}
