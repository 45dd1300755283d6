/*
 * Saves every participant in a list through the checkout user cart repository, each keyed by its
 * own personRef.
 */
package pl.valraren.library.repositories.domain.usecase.checkout

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.CheckoutUserCartRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.checkout.participant.Participant

class SaveParticipantsUseCase @Inject constructor(
    private val repository: CheckoutUserCartRepository,
) : UseCase<List<Participant>, Result<Unit>> {

    override suspend operator fun invoke(input: List<Participant>) = result {
        // There is one repository call per element, in list order. An empty list saves nothing,
        // and two entries with the same personRef are both sent, the later one last.
        input.forEach {
            repository.saveParticipant(
                personRef = it.personRef,
                participant = it,
            )
        }
    }
}
