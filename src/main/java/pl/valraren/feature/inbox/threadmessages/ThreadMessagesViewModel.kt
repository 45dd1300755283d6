/*
 * Keeps the screen in viewState, always replaced by a copy of its current value read through
 * state, and sends navigation and one-shot effects as single live events. start stores the thread
 * id that later use case calls read. Each load or send result that shows the thread also stores it
 * in threadMessages, which replying and merging cached sends read. Click handlers are passed by
 * reference into the mapped items, and every subscription goes into disposables.
 */
package pl.valraren.feature.inbox.threadmessages

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import pl.valraren.architecture.legacy.LegacyBaseViewModel
import pl.valraren.architecture.legacy.SingleLiveEvent
import pl.valraren.core.deeplink.handler.DeeplinkHandler
import pl.valraren.core.platform.file.FileMimeTypeResolver
import pl.valraren.core.platform.network.NetworkInfo
import pl.valraren.feature.common.snackbar.mapToSnackBarErrorMessage
import pl.valraren.feature.inbox.R
import pl.valraren.feature.inbox.threadmessages.list.mapper.ThreadMessagesMapper
import pl.valraren.feature.inbox.threadmessages.model.AttachmentClickedModel
import pl.valraren.feature.inbox.threadmessages.navigation.ThreadMessagesNavigationEvent
import pl.valraren.library.repositories.domain.model.inbox.InboxMessage
import pl.valraren.library.repositories.domain.model.inbox.InboxThreadMessages
import pl.valraren.library.repositories.domain.model.inbox.MessageStatus
import pl.valraren.library.repositories.domain.usecase.inbox.GetInboxThreadMessagesUseCase
import pl.valraren.library.repositories.domain.usecase.inbox.ThreadMessagesUseCases
import pl.valraren.library.repositories.domain.usecase.inbox.cache.GetSavedInboxMessageUseCase
import pl.valraren.library.repositories.domain.usecase.inbox.sendflow.LaunchSendInboxMessageFlowUseCase
import timber.log.Timber

/**
 * The messages of one inbox thread: reading them (which marks the thread as read), replying,
 * sending a failed reply again, opening a message's link and downloading its attachments.
 */
@HiltViewModel
class ThreadMessagesViewModel @Inject constructor(
    private val mapper: ThreadMessagesMapper,
    private val networkInfo: NetworkInfo,
    private val fileMimeTypeResolver: FileMimeTypeResolver,
    private val deeplinkHandler: DeeplinkHandler,
    private val threadMessagesUseCase: ThreadMessagesUseCases,
) : LegacyBaseViewModel() {

    /**
     * Starts with a default state, so state can treat the value as non-null from the first call.
     */
    val viewState = MutableLiveData(ThreadMessagesViewState())

    val navigationEvent = SingleLiveEvent<ThreadMessagesNavigationEvent>()

    val sideEffect = SingleLiveEvent<ThreadMessagesSideEffect>()

    /**
     * Empty until start runs; every use case call below passes it.
     */
    private var threadId: String = ""

    /**
     * Null until a thread is first shown. While it is null, a reply sends nothing and cached sends
     * are not merged in.
     */
    private var threadMessages: InboxThreadMessages? = null

    private val state: ThreadMessagesViewState
        get() = checkNotNull(viewState.value)

    /**
     * Messages left "sending" by an earlier run are marked as not sent first, so they can be sent
     * again; then the thread is read.
     */
    fun start(threadId: String) {
        this.threadId = threadId
        // onErrorComplete turns a failed marking step into completion, so the thread is loaded
        // either way.
        disposables += threadMessagesUseCase.markCachedSendingMessagesAsNotSentUseCase.run(threadId)
            .onErrorComplete()
            .subscribe { loadThreadMessages() }
    }

    /**
     * Reloads without the marking step that start runs first.
     */
    fun refresh() = loadThreadMessages()

    fun navigateUp() {
        navigationEvent.value = ThreadMessagesNavigationEvent.NavigateUp
    }

    fun onReplyButtonClicked() {
        // Opens the input in place of the button; showThreadMessages keeps it open across reloads
        // while replies are available.
        viewState.value = state.copy(isMessageInputVisible = true, isReplyButtonVisible = false)
    }

    /**
     * The reply goes to the sender of the last message from TUI, from the address it was sent to.
     */
    fun onMessageSubmitClicked() {
        val text = state.inputText
        val messages = threadMessages?.messages.orEmpty()
        // Blank text or an empty thread sends nothing and leaves the typed text in place.
        if (text.isBlank() || messages.isEmpty()) return
        // Example: among messages A, B, C where only A has the status tested here, A is the one
        // replied to; if none has it, C is.
        val lastTuiMessage = messages.lastOrNull { it.messageStatus == MessageStatus.SENT_BY_TUI } ?: messages.last()
        val message = mapper.prepareInboxMessageToSend(
            threadId = threadId,
            messageText = text,
            replySender = lastTuiMessage.to,
            replyAddressee = lastTuiMessage.from,
            messageType = lastTuiMessage.messageType,
        )
        // Cleared before the send result comes back, so a failed send does not restore the text.
        viewState.value = state.copy(inputText = "")
        sendMessage(message)
    }

    fun onAttachmentSaved(fileUri: Uri) {
        navigationEvent.value = ThreadMessagesNavigationEvent.ToAttachmentPreview(
            fileUriString = fileUri.toString(),
            mimeType = fileMimeTypeResolver.getMimeType(fileUri),
        )
    }

    private fun loadThreadMessages() {
        // Loaded renders the thread and then tries to mark it read. Error keeps any messages
        // already on screen and changes only the placeholder, or shows a snackbar.
        disposables += threadMessagesUseCase.getThreadMessagesUseCase.run(threadId)
            .subscribe { result ->
                when (result) {
                    is GetInboxThreadMessagesUseCase.Result.Loaded -> {
                        showThreadMessages(result.threadMessages)
                        markThreadAsRead(result.threadMessages)
                    }
                    is GetInboxThreadMessagesUseCase.Result.Error -> showPlaceholder(result.throwable)
                }
            }
    }

    private fun markThreadAsRead(threadMessages: InboxThreadMessages) {
        // Skips a thread already read. isRead is set on the loaded object only after the call
        // succeeds, and a failure is only logged.
        if (threadMessages.isRead) return
        disposables += threadMessagesUseCase.markThreadAsReadUseCase.run(threadId)
            .subscribe({ threadMessages.isRead = true }, { Timber.e(it, "Thread $threadId not marked as read") })
    }

    private fun sendMessage(message: InboxMessage) {
        // CacheLoaded needs a shown thread to merge into and is dropped while threadMessages is
        // null. AllLoaded replaces the whole thread, and Error only shows a snackbar.
        disposables += threadMessagesUseCase.launchSendInboxMessageFlowUseCase.run(message)
            .subscribe { result ->
                when (result) {
                    // Only the cached messages of the user come back here; they join the thread.
                    is LaunchSendInboxMessageFlowUseCase.Result.CacheLoaded ->
                        threadMessages?.let { showThreadMessages(it.copy(messages = merge(it.messages, result.messages))) }
                    is LaunchSendInboxMessageFlowUseCase.Result.AllLoaded -> showThreadMessages(result.threadMessages)
                    is LaunchSendInboxMessageFlowUseCase.Result.Error ->
                        sideEffect.value = ThreadMessagesSideEffect.ShowTopSnackBar(result.throwable)
                }
            }
    }

    /**
     * Called from the message items. Only the first emission of the saved message is used, and it
     * goes out again through sendMessage like a new reply.
     */
    private fun onResendMessageClicked(messageId: String) {
        disposables += threadMessagesUseCase.getSavedInboxMessageUseCase
            .run(GetSavedInboxMessageUseCase.Input(threadId = threadId, messageId = messageId))
            .firstElement()
            .subscribe { result ->
                when (result) {
                    is GetSavedInboxMessageUseCase.Result.Success -> sendMessage(mapper.prepareInboxMessageToResend(result.message))
                    is GetSavedInboxMessageUseCase.Result.Error ->
                        sideEffect.value = ThreadMessagesSideEffect.ShowTopSnackBar(result.throwable)
                }
            }
    }

    /**
     * Called from a message's action button. A resolved intent becomes a navigation event, and a
     * failure becomes a snackbar.
     */
    private fun onActionButtonClicked(deeplink: String) {
        disposables += deeplinkHandler.handleDeeplinkRx(deeplink)
            .subscribe(
                { intent -> navigationEvent.value = ThreadMessagesNavigationEvent.ToDeeplinkIntent(intent) },
                { sideEffect.value = ThreadMessagesSideEffect.ShowTopSnackBar(it) },
            )
    }

    /**
     * The attachment shows its loader while it is fetched and saved under its file name.
     */
    private fun onDownloadAttachmentClicked(attachment: AttachmentClickedModel) {
        // The loader goes on before the request, and both branches below turn it off again.
        setAttachmentLoading(attachment, isLoading = true)
        disposables += threadMessagesUseCase.getMessageAttachmentUseCase.run(attachment.attachmentId)
            .firstOrError()
            .flatMapCompletable { inputStream -> threadMessagesUseCase.saveFileUseCase.run(attachment.fileName to inputStream) }
            .subscribe(
                {
                    setAttachmentLoading(attachment, isLoading = false)
                    sideEffect.value = ThreadMessagesSideEffect.AttachmentSaved(attachment.fileName)
                },
                {
                    setAttachmentLoading(attachment, isLoading = false)
                    sideEffect.value = ThreadMessagesSideEffect.ShowTopSnackBar(it)
                },
            )
    }

    private fun showThreadMessages(threadMessages: InboxThreadMessages) {
        this.threadMessages = threadMessages
        // Connectivity is read only when the thread is rendered, so the reply button follows the
        // network on the next load or send result, not when the network changes. Offline gives a
        // disabled button with silver text and the disabled icon.
        val isReplyEnabled = networkInfo.isNetworkConnected()
        // Example: with the input open and replies available, the button hides and the input stays
        // open. With replies unavailable, both hide. The placeholder is cleared whenever messages
        // are shown.
        viewState.value = state.copy(
            messages = mapper.mapThreadMessagesModel(
                threadMessages = threadMessages,
                onActionButtonClickListener = ::onActionButtonClicked,
                onDownloadAttachmentClickListener = ::onDownloadAttachmentClicked,
                onResendMessageClickListener = ::onResendMessageClicked,
            ),
            isReplyContainerVisible = threadMessages.isReplyAvailable,
            isReplyButtonVisible = threadMessages.isReplyAvailable && !state.isMessageInputVisible,
            isMessageInputVisible = threadMessages.isReplyAvailable && state.isMessageInputVisible,
            isReplyButtonEnabled = isReplyEnabled,
            replyButtonTextColorResId = if (isReplyEnabled) {
                pl.valraren.library.design.R.color.text_color_navy_blue
            } else {
                pl.valraren.library.design.R.color.silver
            },
            replyButtonRightDrawableResId = if (isReplyEnabled) R.drawable.ic_reply else R.drawable.ic_reply_disabled,
            replyCharactersLimit = threadMessages.replyCharactersLimit,
            isPlaceholderVisible = false,
        )
    }

    private fun showPlaceholder(error: Throwable) {
        // With nothing shown yet, the error becomes the full-screen placeholder. With messages on
        // screen, they stay and the error goes to a snackbar. The placeholder text is updated in
        // both cases.
        viewState.value = state.copy(
            isPlaceholderVisible = state.messages.isEmpty(),
            placeholderMessageTextResId = error.mapToSnackBarErrorMessage(),
        )
        if (state.messages.isNotEmpty()) {
            sideEffect.value = ThreadMessagesSideEffect.ShowTopSnackBar(error)
        }
    }

    private fun setAttachmentLoading(attachment: AttachmentClickedModel, isLoading: Boolean) {
        // Rebuilds only the attachment whose token matches the id, inside the message at the
        // clicked position, and keeps every other item as is. The click listener is assigned again
        // so the rebuilt attachment still calls back here.
        viewState.value = state.copy(
            messages = state.messages.map { item ->
                if (item.data.position != attachment.messagePosition) return@map item
                item.copy(nestedItems = item.nestedItems.map { attachmentItem ->
                    if (attachmentItem.data.token != attachment.attachmentId) return@map attachmentItem
                    attachmentItem.data.copy(isIconVisible = !isLoading, isLoadingVisible = isLoading)
                        .apply { onDownloadAttachmentClickListener = ::onDownloadAttachmentClicked }
                        .toRecyclerItem()
                })
            }
        )
    }

    /**
     * Drops loaded messages whose id is also cached and appends the cached ones at the end.
     * Example: loaded [a, b, c] with cached [b, d] gives [a, c, b, d].
     */
    private fun merge(messages: List<InboxMessage>, cached: List<InboxMessage>): List<InboxMessage> {
        val cachedIds = cached.map { it.messageId }.toSet()
        return messages.filterNot { it.messageId in cachedIds } + cached
    }
}
