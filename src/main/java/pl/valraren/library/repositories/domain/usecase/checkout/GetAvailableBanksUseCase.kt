/*
 * Fetches the banks available for the given string from the checkout repository and returns the
 * list inside a Result.
 */
package pl.valraren.library.repositories.domain.usecase.checkout

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.CheckoutRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.checkout.AvailableBanks

class GetAvailableBanksUseCase @Inject constructor(
    private val checkoutRepository: CheckoutRepository
) : UseCase<String, Result<List<AvailableBanks>>> {

    override suspend operator fun invoke(input: String): Result<List<AvailableBanks>> = result {
        // The input is passed through unchanged, with no checks on it here.
        checkoutRepository.getAvailableBanks(input)
    }
}
