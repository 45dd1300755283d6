/*
 * Loads currency rates by sending the repository call through an in-memory cache keyed by Unit,
 * with the outcome wrapped by the result helper into a Result.
 */
package pl.valraren.library.repositories.domain.usecase.currency

import javax.inject.Inject

import pl.valraren.architecture.cache.Cache
import pl.valraren.architecture.cache.InMemoryCache
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.di.feature.FeatureScope
import pl.valraren.library.repositories.CurrencyRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.currency.CurrencyRates

@FeatureScope
class GetCurrencyRatesUseCase @Inject constructor(
    private val currencyRepository: CurrencyRepository
) : UseCase<Unit, Result<CurrencyRates>> {

    private val currencyRates: Cache<Unit, CurrencyRates> = InMemoryCache()

    override suspend operator fun invoke(input: Unit) =
        result { currencyRates.cacheOrGet(input = input) { currencyRepository.getCurrencyRates() } }
}
