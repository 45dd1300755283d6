/*
 * Reads the cached user chat messages for the string input straight from ChatRepository.
 */
package pl.valraren.library.repositories.domain.usecase.chat

import javax.inject.Inject

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.ChatRepository
import pl.valraren.library.repositories.domain.model.chat.ChatMessage

class GetSavedUserChatMessagesUseCase @Inject constructor(
    private val chatRepository: ChatRepository
) : UseCase<String, List<ChatMessage>> {

    /**
     * This returns a plain list rather than a Result, so any repository exception reaches the
     * caller.
     */
    override suspend operator fun invoke(input: String)
        = chatRepository.getCachedUserChatMessages(input)

}
