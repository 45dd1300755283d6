/*
 * Fetches the seat maps from the checkout repository and hands them back through the result
 * helper, passing the list through unchanged.
 */
package pl.valraren.library.repositories.domain.usecase.checkout

import javax.inject.Inject

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.CheckoutRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.checkout.SeatsMap

class GetSeatsMapUseCase @Inject constructor(private val checkoutRepository: CheckoutRepository) :
    UseCase<Unit, Result<List<SeatsMap>>> {

    /**
     * The input is Unit since the repository call takes no arguments.
     */
    override suspend fun invoke(input: Unit): Result<List<SeatsMap>> = result {
        return@result checkoutRepository.getSeatsMap()
    }
}
