package pl.valraren.library.repositories.domain.usecase.inbox

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.InboxRepository
import pl.valraren.library.repositories.domain.extension.result

/**
 * The number of unread inbox threads; 0 when the inbox sends no info.
 */
class GetUnreadMessagesCountUseCase @Inject constructor(
    private val repository: InboxRepository
) : UseCase<Unit, Result<Int>> {

    override suspend operator fun invoke(input: Unit): Result<Int> = result {
        repository.getInboxInfo()?.numberOfUnreadThreads ?: 0
    }
}
