/*
 * Fetches payment details for the reservation named by the input string from the reservation
 * details repository and returns them as a Result.
 */
package pl.valraren.library.repositories.domain.usecase.reservation.payment

import javax.inject.Inject

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.ReservationDetailsRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.reservation.payment.ReservationPaymentDetails

class FetchReservationPaymentUseCase @Inject constructor(
    private val reservationDetailsRepository: ReservationDetailsRepository,
) : UseCase<String, Result<ReservationPaymentDetails>> {

    /**
     * The input string is passed through unchanged, with no checks here.
     */
    override suspend fun invoke(input: String) =
        result {
            reservationDetailsRepository.getReservationPaymentDetails(input)
        }
}
