package pl.valraren.library.repositories.domain.usecase.inbox.cache

import javax.inject.Inject
import pl.valraren.architecture.legacy.LegacyUseCase
import pl.valraren.library.repositories.InboxRepository

/**
 * Drops a cached message, by message id, once it has been sent.
 */
class ClearSavedInboxMessageUseCase @Inject constructor(
    private val repository: InboxRepository
) : LegacyUseCase<String, Unit> {

    override fun run(input: String) = repository.clearCachedInboxMessage(input)
}
