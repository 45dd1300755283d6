/*
 * Exposes the chat repository's insert-or-update of a message in its cache as an injectable
 * suspending use case that takes one Input.
 */
package pl.valraren.library.repositories.domain.usecase.chat

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.ChatRepository
import pl.valraren.library.repositories.domain.model.chat.ChatMessage

class InsertOrUpdateUserChatMessageInCacheUseCase @Inject constructor(
    private val chatRepository: ChatRepository
) : UseCase<InsertOrUpdateUserChatMessageInCacheUseCase.Input, Unit> {

    /**
     * Bundles the reservation number with the message so the single-argument invoke can carry
     * both.
     */
    data class Input(
        val reservationNumber: String,
        val chatMessage: ChatMessage
    )

    /**
     * Delegates directly; any exception from the repository reaches the caller.
     */
    override suspend fun invoke(input: Input): Unit = with(input) {
        chatRepository.insertOrUpdateUserChatMessageInCache(
            reservationNumber,
            chatMessage
        )
    }
}
