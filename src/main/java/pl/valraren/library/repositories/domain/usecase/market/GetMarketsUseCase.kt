/*
 * Loads the list of markets from MarketRepository, with the call wrapped by the result helper so
 * callers receive a Result.
 */
package pl.valraren.library.repositories.domain.usecase.market

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.MarketRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.market.Market

class GetMarketsUseCase @Inject constructor(
    private val marketRepository: MarketRepository
) : UseCase<Unit, Result<List<Market>>> {

    override suspend fun invoke(input: Unit): Result<List<Market>> = result {
        // An empty list is returned as a successful value.
        marketRepository.getMarkets()
    }
}
