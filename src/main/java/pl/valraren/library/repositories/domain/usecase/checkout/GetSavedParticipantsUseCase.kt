/*
 * Reads the participants held by the cart repository and returns them through the result helper,
 * with no filtering or mapping of its own.
 */
package pl.valraren.library.repositories.domain.usecase.checkout

import javax.inject.Inject

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.CheckoutUserCartRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.checkout.participant.Participant

class GetSavedParticipantsUseCase @Inject constructor(private val repository: CheckoutUserCartRepository) :
    UseCase<Unit, Result<List<Participant>>> {

    /**
     * Unit input because the lookup needs no parameters; the list is passed on exactly as the
     * repository returns it.
     */
    override suspend fun invoke(input: Unit): Result<List<Participant>> = result {
        return@result repository.getParticipants()
    }
}
