/*
 * Passes a string input unchanged to the offers repository to load same-day offers, and lets the
 * project's result helper turn that call into the Result returned to callers.
 */
package pl.valraren.library.repositories.domain.usecase.offers

import javax.inject.Inject

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.OffersRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.offers.SameDayOffer

class GetSameDayOffersUseCase @Inject constructor(
    private val offersRepository: OffersRepository
) : UseCase<String, Result<List<SameDayOffer>>> {

    override suspend operator fun invoke(input: String): Result<List<SameDayOffer>> {
        return result {
            offersRepository.getSameDayOffers(input)
        }
    }
}
