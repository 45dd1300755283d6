/*
 * Returns the whole reservation list from the repository, not one part of it, wrapped in a Result
 * by the result helper.
 */
package pl.valraren.library.repositories.domain.usecase.reservation.main

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.ReservationRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.reservation.ReservationList

class FetchReservationListUseCase @Inject constructor(
    private val reservationRepository: ReservationRepository
) : UseCase<Unit, Result<ReservationList>> {

    override suspend operator fun invoke(input: Unit) = result {
        // Always passes true, where the historical use case passes false.
        reservationRepository.getReservationList(true)
    }

}
