package pl.valraren.library.repositories.domain.usecase.inbox.cache

import javax.inject.Inject
import pl.valraren.architecture.legacy.LegacyUseCase
import pl.valraren.library.repositories.InboxRepository
import pl.valraren.library.repositories.domain.model.inbox.InboxMessage

/**
 * Keeps a message the user wrote in the inbox cache until it is sent.
 */
class SaveInboxMessageUseCase @Inject constructor(
    private val repository: InboxRepository
) : LegacyUseCase<InboxMessage, Unit> {

    override fun run(input: InboxMessage) = repository.cacheInboxMessage(input)
}
