/*
 * Backs a documents confirmation screen. Init stores the supplied data and publishes the mapped
 * list items plus a buttons footer into viewState. The footer's send button submits the documents
 * through the use case and reports the outcome through one-shot navigation or error events. Init
 * must succeed before any footer callback runs, because the callbacks read the lateinit data.
 */
package pl.valraren.app.ui.documents.confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import pl.valraren.app.core.BaseViewModel
import pl.valraren.app.repositories.NetworkStateRepository
import pl.valraren.app.ui.documents.confirmation.list.DocumentsConfirmationData
import pl.valraren.app.ui.documents.confirmation.list.DocumentsConfirmationListItem
import pl.valraren.app.ui.documents.confirmation.list.DocumentsConfirmationListMapper
import pl.valraren.app.ui.documents.domain.SendDocumentDetailsUseCase
import pl.valraren.app.viewmodel.SingleLiveEvent
import timber.log.Timber

class DocumentsConfirmationViewModel @Inject constructor(
    internal val networkStateRepository: NetworkStateRepository,
    private val sendDocumentDetailsUseCase: SendDocumentDetailsUseCase,
    private val domainMapper: DocumentsConfirmationToReservationParticipantsMapper,
    private val mapper: DocumentsConfirmationListMapper
) : BaseViewModel() {

    /**
     * Set only by init when given non-null input. Reading it before that throws.
     */
    private lateinit var data: DocumentsConfirmationData

    val navigation = SingleLiveEvent<Navigation>()
    val sendingErrorEvent = SingleLiveEvent<String>()
    val noNetworkEvent = SingleLiveEvent<Unit>()
    val viewState: LiveData<DocumentsConfirmationViewState>
        get() = mutableViewState

    private val mutableViewState = MutableLiveData(DocumentsConfirmationViewState.INITIAL)

    fun init(inputData: DocumentsConfirmationData?) {
        // Null input emits InvalidData and keeps any data stored by an earlier call, so rendering
        // can still go ahead with that data.
        inputData?.let { data = it } ?: navigation.setValue(Navigation.InvalidData)
        // Nothing can be rendered until some data has been provided
        if (!::data.isInitialized) return
        val footer = DocumentsConfirmationListItem.ButtonsFooter(
            data.sendButton,
            data.editButton,
            ::onSendButtonClicked,
            ::onEditButtonClicked
        )
        // The first copy argument is the progress flag, cleared here. The footer is appended after
        // the mapped items, so it is always last. If viewState holds null, nothing is published.
        mutableViewState.value = viewState.value?.copy(false, mapper.map(data) + footer)
    }

    private fun onEditButtonClicked() {
        navigation.value = Navigation.EditDocuments
    }

    /**
     * Sends the reservation number with the mapped participants. Progress shows on subscribe and
     * hides on terminate, after both success and error.
     */
    private fun onSendButtonClicked(): Disposable {
        return launch {
            sendDocumentDetailsUseCase
                .run(SendDocumentDetailsUseCase.Params(data.reservationNumber, domainMapper.map(data)))
                .doOnSubscribe { showProgress(true) }
                .doOnTerminate { showProgress(false) }
                .subscribeBy(
                    onError = {
                        Timber.e(it, "Sending document details failed")

                        if (networkStateRepository.networkConnected.value == false) {
                            // Reached only when connectivity is known to be false. A null state
                            // falls through to the failure message from data.
                            noNetworkEvent.call()
                        } else {
                            sendingErrorEvent.value = data.failureMessage
                        }
                    },
                    onComplete = {
                        navigation.value = Navigation.DocumentsSent(data.successMessage)
                    }
                )
        }
    }

    private fun showProgress(visible: Boolean) {
        // Keeps the current list and changes only the progress flag. Does nothing while viewState
        // is null.
        mutableViewState.value = viewState.value?.copy(visible)
    }

    /**
     * One-shot destinations sent through navigation. DocumentsSent carries the success text taken
     * from data.
     */
    sealed class Navigation {
        object EditDocuments : Navigation()
        data class DocumentsSent(val message: String) : Navigation()
        object InvalidData : Navigation()
    }
}
