package pl.valraren.library.repositories.domain.usecase.inbox

import javax.inject.Inject
import pl.valraren.library.repositories.domain.usecase.file.SaveFileUseCase
import pl.valraren.library.repositories.domain.usecase.inbox.cache.GetSavedInboxMessageUseCase
import pl.valraren.library.repositories.domain.usecase.inbox.sendflow.LaunchSendInboxMessageFlowUseCase

/**
 * The use cases of one inbox thread screen, handed over together.
 */
class ThreadMessagesUseCases @Inject constructor(
    val getThreadMessagesUseCase: GetInboxThreadMessagesUseCase,
    val getSavedInboxMessageUseCase: GetSavedInboxMessageUseCase,
    val getMessageAttachmentUseCase: GetMessageAttachmentUseCase,
    val markThreadAsReadUseCase: MarkThreadAsReadUseCase,
    val launchSendInboxMessageFlowUseCase: LaunchSendInboxMessageFlowUseCase,
    val markCachedSendingMessagesAsNotSentUseCase: MarkCachedSendingMessagesAsNotSentUseCase,
    val saveFileUseCase: SaveFileUseCase,
)
