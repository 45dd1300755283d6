/*
 * Loads a reservation's special-request configuration through
 * GetSpecialRequestsConfigurationUseCase and returns, as a Result, only the request groups that
 * contain none of the caller's already selected request IDs.
 */
package pl.valraren.library.repositories.domain.usecase.reservation.specialreguests

import javax.inject.Inject

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.domain.model.reservation.specialrequests.SpecialRequestGroup

class GetAvailableRequestGroupsUseCase @Inject constructor(
    private val getSpecialRequestsConfigurationUseCase: GetSpecialRequestsConfigurationUseCase
) : UseCase<GetAvailableRequestGroupsUseCase.Input, Result<List<SpecialRequestGroup>>> {

    override suspend operator fun invoke(input: Input): Result<List<SpecialRequestGroup>> = kotlin.runCatching {
        // getOrThrow rethrows a failed configuration lookup inside runCatching, so that failure
        // comes back as a failed Result instead of escaping.
        val specialRequestsConfiguration = getSpecialRequestsConfigurationUseCase(input.reservationNumber).getOrThrow()
        // Example: group A holds requests 1 and 2 and group B holds request 3; selecting [2]
        // leaves only B, and an empty selection keeps every group.
        return@runCatching filterUnselectedGroups(
            groups = specialRequestsConfiguration.selectionConfiguration.requestGroups,
            selectedRequestIds = input.selectedRequestIds
        )
    }

    data class Input(
        val reservationNumber: String,
        val selectedRequestIds: List<String>
    )

    // Keeps only the groups in which no request has been selected yet
    private fun filterUnselectedGroups(
        groups: List<SpecialRequestGroup>,
        selectedRequestIds: List<String>
    ) = groups.filter { group ->
        group.requests.none { request ->
            request.requestId in selectedRequestIds
        }
    }
}
