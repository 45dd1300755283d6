/*
 * Returns the chat message count for the string input by delegating to ChatRepository inside the
 * result helper.
 */
package pl.valraren.library.repositories.domain.usecase.chat

import javax.inject.Inject

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.ChatRepository
import pl.valraren.library.repositories.domain.extension.result

internal class GetChatMessagesCountUseCase @Inject constructor(
    private val chatRepository: ChatRepository
) : UseCase<String, Result<Int>> {

    /**
     * The input goes to the repository unchanged, with no validation or trimming.
     */
    override suspend operator fun invoke(input: String)
        = result { chatRepository.getChatMessagesCount(input) }

}
