package pl.valraren.library.repositories.domain.usecase.chat

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.domain.model.chat.ChatMessage
import pl.valraren.library.repositories.domain.model.chat.ChatMessage.Status
import pl.valraren.library.repositories.domain.model.chat.ChatMessage.Status.SENDING_ERROR

/**
 * Shows to a User the status of sending message.
 * It returns a flow which:
 *
 * 1. Saves message to the cache and emits the cached messages.
 * 2. Sends the message.
 * 3. If sending succeeded, saves the message with the received status. Unless that status is SENDING_ERROR,
 *    fetches chat messages and emits them as FULL; if the status is SENDING_ERROR or fetching fails,
 *    emits the cached messages.
 * 4. If the sending has failed than save message to the cache with SENDING_ERROR status and emit cache value.
 **/
class PerformSendingMessageProcessUseCase @Inject constructor(
    private val insertOrUpdateUserChatMessageInCacheUseCase: InsertOrUpdateUserChatMessageInCacheUseCase,
    private val getSavedUserChatMessagesUseCase: GetSavedUserChatMessagesUseCase,
    private val getChatMessagesUseCase: GetChatMessagesUseCase,
    private val sendChatMessageUseCase: SendChatMessageUseCase,
) : UseCase<PerformSendingMessageProcessUseCase.Input, Flow<PerformSendingMessageProcessUseCase.Output>> {

    data class Input(
        val reservationNumber: String,
        val chatMessage: ChatMessage,
    )

    data class Output(
        val messages: List<ChatMessage>,
        val dataType: DataType,
    )

    enum class DataType { CACHE, FULL }

    /**
     * Emits two or three times, and always ends with exactly one terminal emission: FULL after a
     * successful send and fetch, otherwise CACHE. The flow is cold, so each collection repeats the
     * whole send.
     */
    override suspend fun invoke(input: Input): Flow<Output> = flow {
        // Caching before sending lets the first emission already show the pending message even if
        // sending takes long or fails.
        insertOrUpdateSendingMessage(input.chatMessage, input.reservationNumber)
        val messages = getSavedUserChatMessagesUseCase(input.reservationNumber)
        emit(Output(messages, DataType.CACHE))

        val sendingMessageResult = sendChatMessageUseCase(
            SendChatMessageUseCase.Input(input.chatMessage, input.reservationNumber)
        )
        if (sendingMessageResult.isSuccess) {
            // A successful send can still report SENDING_ERROR as its status, so the result value
            // is checked below, not only isSuccess.
            val status = sendingMessageResult.getOrThrow()
            insertOrUpdateSendingMessage(input.chatMessage, input.reservationNumber, newStatus = status)
            if (status != SENDING_ERROR) {
                // Fetching is skipped for SENDING_ERROR; a failed fetch falls through to the cache
                // emission below rather than failing the flow.
                val freshResult = getChatMessagesUseCase(toGetChatMessagesInput(input))
                if (freshResult.isSuccess) {
                    val freshMessages = freshResult.getOrThrow()
                    emit(Output(freshMessages, DataType.FULL))
                    // Stops here so the cache fallback below does not emit a second terminal value
                    // after FULL.
                    return@flow
                }
            }
            val messages = getSavedUserChatMessagesUseCase(input.reservationNumber)
            emit(Output(messages, DataType.CACHE))
        } else {
            // A failed send is never rethrown; the message is kept in the cache marked
            // SENDING_ERROR instead.
            insertOrUpdateSendingMessage(input.chatMessage, input.reservationNumber, newStatus = SENDING_ERROR)
            val messages = getSavedUserChatMessagesUseCase(input.reservationNumber)
            emit(Output(messages, DataType.CACHE))
        }
    }

    private suspend fun insertOrUpdateSendingMessage(
        message: ChatMessage,
        reservationNumber: String,
        newStatus: Status? = null,
    ) {
        // A null status keeps the message's own status, as on the first save before sending.
        val messageWithNewStatus = newStatus?.let { message.copy(status = it) } ?: message
        insertOrUpdateUserChatMessageInCacheUseCase(
            InsertOrUpdateUserChatMessageInCacheUseCase.Input(
                reservationNumber,
                messageWithNewStatus,
            )
        )
    }

    private fun toGetChatMessagesInput(input: Input) = GetChatMessagesUseCase.Input(
        reservationNumber = input.reservationNumber,
        onlyNewMessages = false,
        authorUser = input.chatMessage.author
    )

}
