/*
 * Stores the given market type as the selected one through the market repository, reporting the
 * outcome as a Result of Unit.
 */
package pl.valraren.library.repositories.domain.usecase.market

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.MarketRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.market.MarketType

class SaveSelectedMarketTypeUseCase @Inject constructor(
    private val repository: MarketRepository
) : UseCase<MarketType, Result<Unit>> {
    /**
     * The input goes to the repository unchanged.
     */
    override suspend operator fun invoke(input: MarketType): Result<Unit> = result {
        repository.saveSelectedMarketType(input)
    }
}
