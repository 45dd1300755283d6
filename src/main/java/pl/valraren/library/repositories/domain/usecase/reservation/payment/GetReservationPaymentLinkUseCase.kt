/*
 * Builds a reservation payment link in two steps: it fetches cart info first, then sends that
 * cart's payment token and provider id to the repository and returns only the link's url.
 */
package pl.valraren.library.repositories.domain.usecase.reservation.payment

import javax.inject.Inject

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.ReservationDetailsRepository
import pl.valraren.library.repositories.domain.extension.result

class GetReservationPaymentLinkUseCase @Inject constructor(
    private val fetchReservationPaymentCartInfoUseCase: FetchReservationPaymentCartInfoUseCase,
    private val reservationDetailsRepository: ReservationDetailsRepository,
) : UseCase<String, Result<String>> {

    override suspend fun invoke(input: String) =
        result {
            // getOrThrow throws on a failed cart info fetch, so the link request is skipped.
            val cartInfo = fetchReservationPaymentCartInfoUseCase(input).getOrThrow()
            reservationDetailsRepository.getReservationPaymentLink(
                input,
                cartInfo.paymentToken,
                cartInfo.providerId
            ).url
        }
}
