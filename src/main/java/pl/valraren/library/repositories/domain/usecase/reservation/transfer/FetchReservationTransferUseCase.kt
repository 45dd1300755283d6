/*
 * Looks up a reservation's transfer details for the given input string and hands them back as a
 * Result.
 */
package pl.valraren.library.repositories.domain.usecase.reservation.transfer

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.ReservationDetailsRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.reservation.transfer.ReservationTransferInfo

/**
 * Fetches the transfer details of a reservation, wrapped in a [Result].
 */
class FetchReservationTransferUseCase @Inject constructor(
    private val reservationDetailsRepository: ReservationDetailsRepository
) : UseCase<String, Result<ReservationTransferInfo>> {

    /**
     * The input string passes to the repository unchanged, and the call runs inside the result
     * builder from the domain extension package, which produces the returned Result.
     */
    override suspend operator fun invoke(input: String): Result<ReservationTransferInfo> = result {
        reservationDetailsRepository.getReservationTransferDetails(input)
    }
}
