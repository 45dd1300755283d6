/*
 * Reads the flight seat selection state from the user cart repository and returns it wrapped in a
 * Result. The state type is declared inside FlightSeatInfoCacheDataSource, so callers of this
 * domain use case depend on that data-layer type.
 */
package pl.valraren.library.repositories.domain.usecase.checkout

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.CheckoutUserCartRepository
import pl.valraren.library.repositories.data.datasource.checkout.FlightSeatInfoCacheDataSource
import pl.valraren.library.repositories.domain.extension.result

class GetFlightSeatsSelectionStateUseCase @Inject constructor(
    private val repository: CheckoutUserCartRepository
) : UseCase<Unit, Result<FlightSeatInfoCacheDataSource.FlightSeatsSelectionState>> {
    override suspend operator fun invoke(input: Unit): Result<FlightSeatInfoCacheDataSource.FlightSeatsSelectionState> {
        return result { repository.getFlightSeatsSelectionState() }
    }
}
