/*
 * Fetches chat messages from ChatRepository, passing the three Input fields in order, catching any
 * thrown error with runCatching and passing the outcome through mapResult.
 */
package pl.valraren.library.repositories.domain.usecase.chat

import javax.inject.Inject

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.ChatRepository
import pl.valraren.library.repositories.domain.mapResult
import pl.valraren.library.repositories.domain.model.chat.ChatMessage

class GetChatMessagesUseCase @Inject constructor(
    private val chatRepository: ChatRepository
) : UseCase<GetChatMessagesUseCase.Input, Result<List<ChatMessage>>> {

    override suspend operator fun invoke(input: Input) =
        runCatching { chatRepository.getChatMessages(input.reservationNumber, input.onlyNewMessages, input.authorUser) }
            .mapResult()

    /**
     * Bundles the repository arguments; onlyNewMessages and authorUser are passed as given,
     * leaving any filtering to the repository.
     */
    data class Input(
        val reservationNumber: String,
        val onlyNewMessages: Boolean,
        val authorUser: String
    )
}
