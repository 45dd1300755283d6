/*
 * Sends the marketing agreement through its repository with no input, turning any thrown exception
 * into a failed Result via runCatching before mapResult.
 */
package pl.valraren.library.repositories.domain.usecase.marketingagreement

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.MarketingAgreementRepository
import pl.valraren.library.repositories.domain.mapResult

class SendMarketingAgreementUseCase @Inject constructor(
    private val repository: MarketingAgreementRepository
) : UseCase<Unit, Result<Unit>> {
    override suspend operator fun invoke(input: Unit): Result<Unit> =
        runCatching {
            repository.sendMarketingAgreement()
        }.mapResult()
}
