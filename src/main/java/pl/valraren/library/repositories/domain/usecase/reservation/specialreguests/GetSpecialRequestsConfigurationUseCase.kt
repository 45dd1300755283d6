/*
 * Fetches a reservation's special-request configuration from the repository, keyed by the
 * reservation number passed as input, and wraps it in a Result that the other use cases unwrap
 * with getOrThrow.
 */
package pl.valraren.library.repositories.domain.usecase.reservation.specialreguests

import javax.inject.Inject

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.SpecialRequestsRepository
import pl.valraren.library.repositories.domain.model.reservation.specialrequests.SpecialRequestConfiguration

open class GetSpecialRequestsConfigurationUseCase @Inject constructor(
    private val specialRequestsRepository: SpecialRequestsRepository
) : UseCase<String, Result<SpecialRequestConfiguration>> {

    /**
     * Any exception from the repository is returned as a failure rather than thrown.
     */
    override suspend operator fun invoke(input: String): Result<SpecialRequestConfiguration> = kotlin.runCatching {
        specialRequestsRepository.getSpecialRequestConfigurationForReservation(input)
    }
}
