/*
 * Fetches the marketing agreement from its repository, wrapping the call in runCatching and
 * passing that Result through mapResult before returning it.
 */
package pl.valraren.library.repositories.domain.usecase.marketingagreement

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.MarketingAgreementRepository
import pl.valraren.library.repositories.domain.mapResult
import pl.valraren.library.repositories.domain.model.marketingagreement.MarketingAgreement

class GetMarketingAgreementUseCase @Inject constructor(
    private val repository: MarketingAgreementRepository
) : UseCase<Unit, Result<MarketingAgreement>> {
    override suspend operator fun invoke(input: Unit): Result<MarketingAgreement> =
        runCatching {
            repository.getMarketingAgreement()
        }.mapResult()
}
