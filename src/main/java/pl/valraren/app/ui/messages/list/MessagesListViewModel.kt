/*
 * Builds the messages list state from a log-in check and the first page of the user's messages.
 * loadMessages runs the check in a coroutine. A guest gets only the log-in info. Otherwise the
 * repository call runs on the io scheduler and its result or error is published on the main
 * scheduler. onMessageOpened edits the last published state rather than reloading.
 */
package pl.valraren.app.ui.messages.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syveza.tui.R
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import pl.valraren.app.core.BaseViewModel
import pl.valraren.app.ui.messages.list.model.MessageToListItemMapper
import pl.valraren.app.ui.messages.list.model.MessagesListViewState
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.library.repositories.MessagesRepository
import pl.valraren.library.repositories.domain.usecase.user.IsUserLoggedInUseCase
import pl.valraren.app.core.rx.RxSchedulers

/**
 * The user's messages, keyed by id in the order the server sends them. A guest gets the log-in
 * info instead, and an empty inbox the server's no-messages text.
 */
class MessagesListViewModel @Inject constructor(
    private val mapper: MessageToListItemMapper,
    private val resolver: StringResourceResolver,
    private val schedulers: RxSchedulers,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val messagesRepository: MessagesRepository
) : BaseViewModel() {

    /**
     * Starts from INITIAL, so an observer gets a state as soon as it subscribes.
     */
    private val mutableViewState = MutableLiveData(MessagesListViewState.INITIAL)
    val viewState: LiveData<MessagesListViewState>
        get() = mutableViewState

    fun loadMessages(): Job = viewModelScope.launch {
        if (isUserLoggedInUseCase(Unit)) {
            loadFirstPage()
        } else {
            // A guest never reaches the repository.
            mutableViewState.value = MessagesListViewState(false, true, resolver.getString(R.string.messages_login_info), true, mapOf())
        }
    }

    private fun loadFirstPage(): Disposable = launch {
        // Only page FIRST_PAGE (1) is fetched. The error branch and the success branch each
        // replace the whole state. On success the messages are keyed by id, and the server's text
        // is used as an empty string when it is null.
        messagesRepository.getUserMessages(FIRST_PAGE)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribeBy(onError = {
                mutableViewState.value = MessagesListViewState(false, true, resolver.getString(R.string.general_error_message), false, mapOf())
            }, onSuccess = { userMessages ->
                val messages = userMessages.messages.map(mapper::map).associateBy { it.id }
                mutableViewState.value = MessagesListViewState(false, messages.isEmpty(), userMessages.noMessagesText.orEmpty(), false, messages)
            })
    }

    /**
     * The details screen marks the message as read on the server; the list shows it read at once.
     */
    fun onMessageOpened(id: String) {
        // Nothing happens before a state exists, or for an id that is not in the current map.
        val state = mutableViewState.value ?: return
        val message = state.messages[id] ?: return
        // Map plus pair replaces the value under an existing key in its place, so the row keeps
        // its position and only loses bold.
        mutableViewState.value = state.copy(messages = state.messages + (id to message.copy(unread = false)))
    }

    private companion object {
        const val FIRST_PAGE = 1
    }
}
