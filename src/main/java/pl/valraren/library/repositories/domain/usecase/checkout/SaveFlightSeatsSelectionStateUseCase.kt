/*
 * Stores a flight seats selection state through the checkout user cart repository and reports the
 * outcome as a Result of Unit. The state type is nested in the seat info cache data source.
 */
package pl.valraren.library.repositories.domain.usecase.checkout

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.CheckoutUserCartRepository
import pl.valraren.library.repositories.data.datasource.checkout.FlightSeatInfoCacheDataSource
import pl.valraren.library.repositories.domain.extension.result

class SaveFlightSeatsSelectionStateUseCase @Inject constructor(
    private val repository: CheckoutUserCartRepository,
) : UseCase<FlightSeatInfoCacheDataSource.FlightSeatsSelectionState, Result<Unit>> {

    /**
     * Only the input is forwarded; nothing here reads or changes the state before it is saved.
     */
    override suspend operator fun invoke(
        input: FlightSeatInfoCacheDataSource.FlightSeatsSelectionState,
    ) = result {
        repository.saveFlightSeatsSelectionState(
            state = input,
        )
    }
}
