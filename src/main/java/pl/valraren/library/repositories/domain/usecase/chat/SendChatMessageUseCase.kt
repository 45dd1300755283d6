/*
 * Sends a chat message for a reservation through ChatRepository and returns the message status as
 * a Result instead of throwing.
 */
package pl.valraren.library.repositories.domain.usecase.chat

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.ChatRepository
import pl.valraren.library.repositories.domain.mapResult
import pl.valraren.library.repositories.domain.model.chat.ChatMessage

/**
 * Use case for sending [ChatMessage].
 * @return[Result] of [SendChatMessageUseCase.Input.chatMessage] status.
 */
class SendChatMessageUseCase @Inject constructor(
    private val repository: ChatRepository
) : UseCase<SendChatMessageUseCase.Input, Result<ChatMessage.Status>> {

    /**
     * runCatching turns any exception from sendMessage into a failed Result, and mapResult then
     * maps that outcome to the declared Result<ChatMessage.Status>.
     */
    override suspend operator fun invoke(input: Input) =
        runCatching { repository.sendMessage(input.chatMessage, input.reservationNumber) }
            .mapResult()

    data class Input(val chatMessage: ChatMessage, val reservationNumber: String)
}
