/*
 * Fetches the facultative trip schedules for one trip, date and pickup from CheckoutRepository,
 * and returns the repository's answer as a Result built by the result helper.
 */
package pl.valraren.library.repositories.domain.usecase.checkout

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.CheckoutRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.checkout.FacultativeTripSchedule

class GetFacultativeTripConfiguratorUseCase @Inject constructor(
    private val repository: CheckoutRepository,
) : UseCase<GetFacultativeTripConfiguratorUseCase.Input, Result<List<FacultativeTripSchedule>>> {
    override suspend operator fun invoke(input: Input): Result<List<FacultativeTripSchedule>> = result {
        // The Input fields are passed by position, so their order must stay aligned with the
        // repository method's parameter order.
        repository.getFacultativeTripConfigurator(
            input.tripUuid, input.date, input.pickup
        )
    }

    /**
     * All three fields are required non-null strings, and no refresh flag is exposed here.
     */
    data class Input(
        val tripUuid: String,
        val date: String,
        val pickup: String,
    )
}
