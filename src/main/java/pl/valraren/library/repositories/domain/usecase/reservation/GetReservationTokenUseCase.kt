/*
 * Fetches the token for a reservation from the repository, returned as a Result through the shared
 * result helper.
 */
package pl.valraren.library.repositories.domain.usecase.reservation

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.ReservationRepository
import pl.valraren.library.repositories.domain.extension.result

/**
 * Use case for getting reservation token.
 */
class GetReservationTokenUseCase @Inject constructor(
    private val reservationRepository: ReservationRepository
) : UseCase<String, Result<String>> {
    /**
     * GetChatBeforeStartUrlUseCase calls this and unwraps the token with getOrThrow.
     */
    override suspend fun invoke(input: String): Result<String> = result {
        reservationRepository.getReservationToken(input)
    }
}
