/*
 * Clears every seat choice in the user cart by saving empty departure and return seat lists, then
 * dropping the pending selection.
 */
package pl.valraren.library.repositories.domain.usecase.checkout

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.CheckoutUserCartRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.checkout.SeatsMap

internal class RemoveSelectedSeatsFromCartUseCase @Inject constructor(
    private val userCartRepository: CheckoutUserCartRepository
) : UseCase<Unit, Result<Unit>> {
    override suspend operator fun invoke(input: Unit): Result<Unit> = result {
        userCartRepository.saveSelectedFlightSeats(SeatsMap.FlightType.DEPARTURE, emptyList())
        userCartRepository.saveSelectedFlightSeats(SeatsMap.FlightType.RETURN, emptyList())
        // Pending seats are cleared as well, so no unsaved selection is left once the saved lists
        // are empty.
        userCartRepository.clearPendingSelectedSeats()
    }
}
