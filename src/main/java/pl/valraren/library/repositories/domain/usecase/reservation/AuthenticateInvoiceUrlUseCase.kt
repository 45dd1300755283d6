/*
 * Exposes the repository's invoice URL authentication for a reservation identifier as a use case
 * returning Result<String>.
 */
package pl.valraren.library.repositories.domain.usecase.reservation

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.ReservationRepository
import pl.valraren.library.repositories.domain.extension.result

/**
 * Use case for authenticating invoice URL for a given reservation.
 */
class AuthenticateInvoiceUrlUseCase @Inject constructor(
    private val reservationRepository: ReservationRepository
) : UseCase<String, Result<String>> {
    /**
     * The result helper wraps the repository call, and the input is passed on unchanged.
     */
    override suspend fun invoke(input: String): Result<String> = result {
        reservationRepository.authenticateInvoiceUrl(input)
    }
}
