/*
 * Resolves an offer code into its OfferCodeResolved details through OfferDetailsRepository, with
 * the repository call wrapped into a Result by the result helper.
 */
package pl.valraren.library.repositories.domain.usecase.offers.details

import javax.inject.Inject

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.OfferDetailsRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.offers.details.OfferCodeResolved

class GetOfferCodeResolvedUseCase @Inject constructor(
    private val offerDetailsRepository: OfferDetailsRepository,
) : UseCase<String, Result<OfferCodeResolved>> {

    /**
     * The input string is passed unchanged as the offer code.
     */
    override suspend operator fun invoke(input: String): Result<OfferCodeResolved> = result {
        offerDetailsRepository.getOfferCodeResolved(offerCode = input)
    }
}
