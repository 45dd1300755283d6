/*
 * Loads travel conditions from OfferDetailsRepository and returns them inside a Result; the Unit
 * input is ignored, since the repository call takes no arguments.
 */
package pl.valraren.library.repositories.domain.usecase.offers.details

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.OfferDetailsRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.offers.details.OfferTravelConditions

internal class GetTravelConditionsUseCase @Inject constructor(
    private val offerDetailsRepository: OfferDetailsRepository
) : UseCase<Unit, Result<OfferTravelConditions>> {
    override suspend operator fun invoke(input: Unit) = result {
        offerDetailsRepository.getTravelConditions()
    }
}
