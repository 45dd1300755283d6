/*
 * Reads the selected market type from the market repository and returns it wrapped in a Result,
 * taking no input.
 */
package pl.valraren.library.repositories.domain.usecase.market

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.MarketRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.market.MarketType

class GetSelectedMarketTypeUseCase @Inject constructor(
    private val repository: MarketRepository
) : UseCase<Unit, Result<MarketType>> {
    /**
     * The Unit input lets this fit the shared UseCase invoke signature.
     */
    override suspend operator fun invoke(input: Unit): Result<MarketType> = result {
        repository.getSelectedMarketType()
    }
}
