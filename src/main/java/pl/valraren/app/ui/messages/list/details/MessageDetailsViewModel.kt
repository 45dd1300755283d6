/*
 * Holds the state of the message details screen. init copies one list item's fields into that
 * state. For unread items it also calls the use case that marks the message as read. Errors from
 * that call are logged and not shown.
 */
package pl.valraren.app.ui.messages.list.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import pl.valraren.app.core.BaseViewModel
import pl.valraren.app.ui.messages.domain.SetMessagesAsReadUseCase
import pl.valraren.app.ui.messages.list.model.MessagesListItem
import timber.log.Timber
import javax.inject.Inject

class MessageDetailsViewModel @Inject constructor(
    private val setMessagesAsReadUseCase: SetMessagesAsReadUseCase
) : BaseViewModel() {

    private val mutableViewState = MutableLiveData(MessageDetailsViewState.INITIAL)
    val viewState: LiveData<MessageDetailsViewState>
        get() = mutableViewState

    /**
     * This fills the state first. It then calls the use case only when the item is unread, so
     * already-read items cause no call.
     */
    fun init(message: MessagesListItem) {
        // copy receives its arguments by position in declaration order (title, content, date,
        // url), so the item's fields must stay in that order.
        asNewState(
            mutableViewState.value?.copy(
                message.title,
                message.content,
                message.date,
                message.url
            ),
            mutableViewState
        )

        if (message.unread) {
            markMessageAsRead(message.id)
        }
    }

    /**
     * Errors from the use case go to Timber and never reach viewState.
     */
    private fun markMessageAsRead(id: String): Disposable = launch {
        setMessagesAsReadUseCase.run(id)
            .subscribeBy(onError = Timber.Forest::e)
    }
}
