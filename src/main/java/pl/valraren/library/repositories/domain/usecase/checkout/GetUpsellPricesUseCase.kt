/*
 * Fetches the upsell price list from the checkout repository and returns it as a Result; the input
 * is Unit, so each call takes no parameters.
 */
package pl.valraren.library.repositories.domain.usecase.checkout

import javax.inject.Inject

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.CheckoutRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.checkout.upsell.UpsellPrice

internal class GetUpsellPricesUseCase @Inject constructor(
    private val repository: CheckoutRepository
) : UseCase<Unit, Result<List<UpsellPrice>>> {

    override suspend operator fun invoke(
        input: Unit
    ): Result<List<UpsellPrice>> = result {
        // Queried afresh on every invocation, because nothing here caches the list.
        repository.getUpsellPrices()
    }
}
