/*
 * Stores the pending seat selection for one flight type in the checkout cart repository and
 * returns the outcome as a Result<Unit> built by the result helper.
 */
package pl.valraren.library.repositories.domain.usecase.checkout

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.CheckoutUserCartRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.checkout.SeatsMap

class SavePendingSelectedSeatsUseCase @Inject constructor(
    private val repository: CheckoutUserCartRepository
) : UseCase<SavePendingSelectedSeatsUseCase.Input, Result<Unit>> {
    data class Input(val selectedSeats: List<String>, val flightType: SeatsMap.FlightType)

    override suspend fun invoke(input: Input): Result<Unit> = result {
        /**
         * The repository takes the flight type before the seat list, which is the reverse of the
         * field order in Input.
         */
        repository.savePendingSelectedSeats(input.flightType, input.selectedSeats)
    }
}
