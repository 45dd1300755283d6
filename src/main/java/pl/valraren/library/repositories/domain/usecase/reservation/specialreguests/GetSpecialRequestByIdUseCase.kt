/*
 * Finds one special request by its ID across all groups of a reservation's special-request
 * configuration and returns it as a Result.
 */
package pl.valraren.library.repositories.domain.usecase.reservation.specialreguests

import javax.inject.Inject

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.domain.model.reservation.specialrequests.SpecialRequest

class GetSpecialRequestByIdUseCase @Inject constructor(
    private val getSpecialRequestsConfigurationUseCase: GetSpecialRequestsConfigurationUseCase
) : UseCase<GetSpecialRequestByIdUseCase.Input, Result<SpecialRequest>> {

    override suspend operator fun invoke(input: Input): Result<SpecialRequest> = kotlin.runCatching {
        val specialRequestsConfiguration = getSpecialRequestsConfigurationUseCase(input.reservationNumber).getOrThrow()
        // Groups are flattened in their configured order, so if the same ID appears in several
        // groups, the request from the earliest group is returned.
        val allSpecialRequests = specialRequestsConfiguration.selectionConfiguration.requestGroups.flatMap { group ->
            group.requests
        }
        // first throws NoSuchElementException when no request matches, and runCatching turns that
        // into a failed Result.
        return@runCatching allSpecialRequests.first { request ->
            request.requestId == input.specialRequestId
        }
    }

    data class Input(
        val reservationNumber: String,
        val specialRequestId: String
    )
}
