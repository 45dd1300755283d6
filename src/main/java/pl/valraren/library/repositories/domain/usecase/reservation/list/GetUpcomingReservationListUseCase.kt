/*
 * Returns the upcoming entries of the repository's reservation list, wrapped in a Result by the
 * result helper.
 */
package pl.valraren.library.repositories.domain.usecase.reservation.list

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.ReservationRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.reservation.list.UpcomingReservation

class GetUpcomingReservationListUseCase @Inject constructor(
    private val reservationRepository: ReservationRepository
): UseCase<Boolean, Result<List<UpcomingReservation>>> {

    /**
     * The caller's Boolean goes unchanged to getReservationList, whereas the other reservation use
     * cases fix it.
     */
    override suspend operator fun invoke(input: Boolean) = result {
        reservationRepository.getReservationList(input).upcomingReservations
    }
}
