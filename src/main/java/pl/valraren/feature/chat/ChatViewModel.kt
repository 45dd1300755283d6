/*
 * The configuration is loaded once per view model and decides which controls appear. Messages are
 * loaded once, and for active chats they are then polled. Sends and retries run through the send
 * use case, whose cache and full emissions update the list. The messages field holds the list last
 * shown: merge builds on it, showMessages replaces it, and a retry looks the failed message up in
 * it. Directions and the retry dialog request leave as side effects for the fragment to handle.
 */
package pl.valraren.feature.chat

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.localization.R as LocalizationR
import pl.valraren.feature.chat.navigation.ChatDirection
import pl.valraren.feature.common.legacy.mapToLegacyErrorScreenStateModel
import pl.valraren.library.repositories.domain.model.chat.ChatConfiguration
import pl.valraren.library.repositories.domain.model.chat.ChatMessage
import pl.valraren.library.repositories.domain.usecase.chat.GetChatConfigurationUseCase
import pl.valraren.library.repositories.domain.usecase.chat.GetChatMessagesUseCase
import pl.valraren.library.repositories.domain.usecase.chat.PerformSendingMessageProcessUseCase
import pl.valraren.library.repositories.domain.usecase.chat.RunChatMessagesIntervalUseCase

/**
 * The chat of one reservation. Its configuration decides what can be done: an active chat reads
 * and sends messages (and asks for new ones at the configured interval), a read-only chat offers
 * the upgrade, an archived chat can only be read, and a hidden or disabled chat is unavailable.
 */
@HiltViewModel
internal class ChatViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val getChatConfigurationUseCase: GetChatConfigurationUseCase,
    private val getChatMessagesUseCase: GetChatMessagesUseCase,
    private val runChatMessagesIntervalUseCase: RunChatMessagesIntervalUseCase,
    private val chatMessagesMapper: ChatMessagesMapper,
    private val performSendingMessageProcessUseCase: PerformSendingMessageProcessUseCase,
) : MviViewModel<ChatViewState>(ChatViewState(), mviConfig) {

    /**
     * Being initialised is also the marker start checks, so it is assigned only once.
     */
    private lateinit var reservationNumber: String
    /**
     * Taken from the configuration in setupChat. It stays empty when the configuration gives no
     * author, and that empty value is what message requests then carry.
     */
    private var author: String = ""
    /**
     * The last list passed to showMessages. merge and retry read it, so it must match what is on
     * screen.
     */
    private var messages: List<ChatMessage> = emptyList()

    fun start(reservationNumber: String) = launch {
        // A view model kept over a configuration change is started already.
        if (this@ChatViewModel::reservationNumber.isInitialized) return@launch
        this@ChatViewModel.reservationNumber = reservationNumber
        // On failure, the error screen replaces the loading state and no messages are requested.
        getChatConfigurationUseCase(reservationNumber)
            .onSuccess { configuration -> setupChat(configuration) }
            .onFailure { showErrorScreen(it) }
    }

    fun navigateUp() = launch { emitSideEffect(ChatDirection.NavigateUp) }

    fun onReplyUnavailableButtonClicked() = launch { emitSideEffect(ChatDirection.ToDigitalCare) }

    fun onSendMessageClicked(message: String) {
        // Blank input, such as only spaces, neither clears the field nor sends anything.
        if (message.isBlank()) return
        // The input is cleared at once, before the send coroutine emits anything.
        transform { copy(inputMessage = "") }
        sendMessage(chatMessagesMapper.mapInputMessageToSendingChatMessage(message, author))
    }

    /**
     * A failed message is sent again under its own id, so it replaces itself in the list.
     */
    fun onRetrySendMessageConfirmed(messageId: String) {
        // If the id is no longer in the list, for example after a full reload replaced it, nothing
        // is sent.
        messages.firstOrNull { it.id == messageId }?.let { failed ->
            sendMessage(chatMessagesMapper.mapInputMessageToSendingChatMessage(failed.text, author, failed.id))
        }
    }

    /**
     * Handed to the mapper in showMessages as the callback for a message item's error.
     */
    private fun onErrorClicked(messageId: String) = launch {
        emitSideEffect(ChatSideEffect.ShowRetrySendMessageConfirmationDialog(messageId))
    }

    private suspend fun setupChat(configuration: ChatConfiguration) {
        // A null author becomes empty, so later requests always get a non-null value.
        author = configuration.messageAuthorUser.orEmpty()
        when (configuration.chatState) {
            ChatConfiguration.State.HIDDEN,
            ChatConfiguration.State.DISABLED -> transform {
                copy(
                    isLoadingVisible = false,
                    isErrorScreenVisible = true,
                    errorScreenStateHeadingTextResId = LocalizationR.string.chat_screenState_chatUnavailable_heading,
                    errorScreenStateImageResId = R.drawable.ic_chat_unavailable,
                    errorScreenStateSubheadingText = configuration.chatUnavailableMessage,
                )
            }
            ChatConfiguration.State.ACTIVE -> {
                transform {
                    copy(
                        isInputMessageVisible = true,
                        inputMessageMaxLength = configuration.messageSizeLimit ?: inputMessageMaxLength,
                    )
                }
                // The full load finishes before polling starts, so the first merge builds on the
                // complete list.
                loadMessages()
                // Polling gets its own coroutine, so setupChat and start return while it keeps
                // collecting.
                launch { refreshMessages(configuration.messagesRefreshInterval) }
            }
            // The user can read but not reply. The upgrade message and button labels come from the
            // configuration, and the button leads to digital care through
            // onReplyUnavailableButtonClicked.
            ChatConfiguration.State.READ_ONLY -> {
                transform {
                    copy(
                        isReplyUnavailableContainerVisible = true,
                        replyUnavailableMessage = configuration.upgradeMessageLabel,
                        replyUnavailableButton = configuration.upgradeButtonLabel,
                        replyUnavailableButtonVisibility = true,
                    )
                }
                loadMessages()
            }
            // Archived chats show a fixed note and no button. Messages are still loaded for
            // reading.
            ChatConfiguration.State.ARCHIVED -> {
                transform {
                    copy(
                        isReplyUnavailableContainerVisible = true,
                        replyUnavailableMessageResId = LocalizationR.string.chat_text_archivedReplyUnavailable,
                    )
                }
                loadMessages()
            }
        }
    }

    private suspend fun loadMessages() {
        // onlyNewMessages = false asks for the whole history. Polling asks only for newer
        // messages.
        getChatMessagesUseCase(GetChatMessagesUseCase.Input(reservationNumber, onlyNewMessages = false, authorUser = author))
            .onSuccess { showMessages(it) }
            .onFailure { showErrorScreen(it) }
    }

    /**
     * New messages are asked for until the screen's view model is cleared; a failed request is
     * skipped and the next one follows after the interval.
     */
    private suspend fun refreshMessages(interval: Long) {
        runChatMessagesIntervalUseCase(RunChatMessagesIntervalUseCase.Input(reservationNumber, author, interval))
            .collect { output ->
                output.result.onSuccess { newMessages ->
                    if (newMessages.isNotEmpty()) showMessages(merge(newMessages))
                }
            }
    }

    /**
     * Each send runs in its own coroutine, so several sends may be in flight at once.
     */
    private fun sendMessage(chatMessage: ChatMessage) = launch {
        performSendingMessageProcessUseCase(PerformSendingMessageProcessUseCase.Input(reservationNumber, chatMessage))
            .collect { output ->
                when (output.dataType) {
                    // Only the user's own messages come from the cache, so they join the list.
                    PerformSendingMessageProcessUseCase.DataType.CACHE -> showMessages(merge(output.messages))
                    // A full emission replaces the whole list rather than merging into it.
                    PerformSendingMessageProcessUseCase.DataType.FULL -> showMessages(output.messages)
                }
            }
    }

    /**
     * Messages of [update] replace those with the same id; the list stays in date order.
     */
    private fun merge(update: List<ChatMessage>): List<ChatMessage> {
        // For example, with messages [a at 1, b at 2] and an update [b2 at 2, c at 3], ids is {b,
        // c}. Only a is kept, and the result is [a, b2, c] by date.
        val ids = update.map { it.id }.toSet()
        // sortedBy is stable, so messages with equal dates keep their order: kept ones first, then
        // updated ones.
        return (messages.filterNot { it.id in ids } + update).sortedBy { it.date }
    }

    private suspend fun showMessages(chatMessages: List<ChatMessage>) {
        // Stored before the state update, so a retry tapped on the new items finds its message
        // here.
        messages = chatMessages
        transform {
            copy(
                isLoadingVisible = false,
                chatRecyclerItems = chatMessagesMapper.mapChatMessageToRecyclerItems(chatMessages, ::onErrorClicked),
                shouldScrollToBottom = true,
            )
        }
    }

    private suspend fun showErrorScreen(error: Throwable) {
        // The error is mapped to a heading and subheading pair. Only those two resource ids go
        // into the state.
        val model = error.mapToLegacyErrorScreenStateModel()
        transform {
            copy(
                isLoadingVisible = false,
                isErrorScreenVisible = true,
                errorScreenStateHeadingTextResId = model.headingResId,
                errorScreenStateSubheadingTextResId = model.subheadingResId,
            )
        }
    }
}
