/*
 * Builds one SelectedFlightSeats value from the checkout cart by asking the repository twice, once
 * for each flight direction, and returns it through the result block.
 */
package pl.valraren.library.repositories.domain.usecase.checkout

import javax.inject.Inject

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.CheckoutUserCartRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.checkout.SeatsMap
import pl.valraren.library.repositories.domain.model.checkout.SelectedFlightSeats

class GetSelectedPlaneSeatsUseCase @Inject constructor(
    private val repository: CheckoutUserCartRepository
) : UseCase<Unit, Result<SelectedFlightSeats>> {

    override suspend fun invoke(input: Unit): Result<SelectedFlightSeats> = result {
        // The departure lookup runs before the return lookup, since arguments are evaluated in
        // order; if either call throws, no SelectedFlightSeats is built and the exception reaches
        // the result block.
        SelectedFlightSeats(
            departureSeats = repository.getSelectedFlightSeats(SeatsMap.FlightType.DEPARTURE),
            returnSeats = repository.getSelectedFlightSeats(SeatsMap.FlightType.RETURN)
        )
    }
}
