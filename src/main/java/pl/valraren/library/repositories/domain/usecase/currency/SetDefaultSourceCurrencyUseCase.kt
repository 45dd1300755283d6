/*
 * Stores the given currency as the default source currency by passing the String straight to the
 * repository, with nothing returned to the caller.
 */
package pl.valraren.library.repositories.domain.usecase.currency

import javax.inject.Inject

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.CurrencyRepository

class SetDefaultSourceCurrencyUseCase @Inject constructor(
    private val currencyRepository: CurrencyRepository
) : UseCase<String, Unit> {

    override suspend operator fun invoke(input: String) {
        currencyRepository.setDefaultSourceCurrency(input)
    }
}
