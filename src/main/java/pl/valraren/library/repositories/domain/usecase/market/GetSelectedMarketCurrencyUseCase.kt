/*
 * Reads the currency of the currently selected market from MarketRepository, returning it wrapped
 * in a Result.
 */
package pl.valraren.library.repositories.domain.usecase.market

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.MarketRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.market.MarketCurrency

class GetSelectedMarketCurrencyUseCase @Inject constructor(
    private val marketRepository: MarketRepository
) : UseCase<Unit, Result<MarketCurrency>> {

    /**
     * The Unit input is never read and exists only to fit the UseCase signature.
     */
    override suspend fun invoke(input: Unit): Result<MarketCurrency> = result {
        marketRepository.getSelectedMarketCurrency()
    }
}
