/*
 * Reports, as a Result, whether seats are selected on both the departure and the return flight.
 */
package pl.valraren.library.repositories.domain.usecase.checkout

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.CheckoutUserCartRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.checkout.SeatsMap

class ArePlaneSeatsSelectedUseCase @Inject constructor(
    private val repository: CheckoutUserCartRepository
) : UseCase<Unit, Result<Boolean>> {

    override suspend operator fun invoke(input: Unit): Result<Boolean> = result {
        // Because && short-circuits, an empty departure selection yields false without fetching
        // the return seats.
        repository.getSelectedFlightSeats(SeatsMap.FlightType.DEPARTURE).isNotEmpty() &&
        repository.getSelectedFlightSeats(SeatsMap.FlightType.RETURN).isNotEmpty()
    }
}
