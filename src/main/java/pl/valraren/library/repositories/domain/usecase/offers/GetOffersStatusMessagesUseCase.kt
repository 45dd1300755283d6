/*
 * Fetches the offers status messages directly from the offers repository, with no input and no
 * search state, and returns them through the result builder.
 */
package pl.valraren.library.repositories.domain.usecase.offers

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.OffersRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.offers.OffersStatusMessages

class GetOffersStatusMessagesUseCase @Inject constructor(
    private val repository: OffersRepository
) : UseCase<Unit, Result<OffersStatusMessages>> {

    override suspend fun invoke(input: Unit): Result<OffersStatusMessages> = result {
        // Nothing is cached here, so each invoke calls the repository again.
        repository.getStatusMessages()
    }
}
