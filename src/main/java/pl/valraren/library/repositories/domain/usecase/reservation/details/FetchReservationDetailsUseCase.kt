/*
 * Loads the details of one reservation. invoke unpacks Params and forwards both fields to the
 * details repository. The call runs inside the result helper, which yields a
 * Result<ReservationDetails>.
 */
package pl.valraren.library.repositories.domain.usecase.reservation.details

import javax.inject.Inject

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.ReservationDetailsRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.reservation.details.ReservationDetails

class FetchReservationDetailsUseCase @Inject constructor(
    private val reservationDetailsRepository: ReservationDetailsRepository
) : UseCase<FetchReservationDetailsUseCase.Params, Result<ReservationDetails>> {

    override suspend fun invoke(input: Params): Result<ReservationDetails> = result {
        reservationDetailsRepository.getReservationDetails(input.reservationNumber, input.forceDataRefresh)
    }

    /**
     * Bundles the two inputs because UseCase takes a single input value; forceDataRefresh is
     * passed through unchanged, so its effect depends on the repository.
     */
    data class Params(
        val reservationNumber: String,
        val forceDataRefresh: Boolean
    )
}
