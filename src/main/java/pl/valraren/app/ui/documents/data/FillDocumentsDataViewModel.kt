/*
 * Loads a participants' documents model for a reservation, turns it into form rows, and validates
 * those rows as the user edits them. On send it either scrolls to the first failing row or
 * navigates to a confirmation screen built from the rows. init must run first, because it stores
 * the reservation number that the confirmation data reads and it starts the load. The load's
 * success handler keeps the raw model and publishes the mapped rows in the view state. Each edit
 * or send validates rows and publishes a copy of the state, while one-off outcomes go out through
 * the SingleLiveEvent fields.
 */
package pl.valraren.app.ui.documents.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syveza.tui.R as AppResources
import com.syveza.tui.payments.FieldValidators
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import pl.valraren.app.core.BaseViewModel
import pl.valraren.app.core.extensions.replace
import pl.valraren.app.ui.documents.confirmation.list.DocumentsConfirmationData
import pl.valraren.app.ui.documents.data.adapter.DocumentsFormItem
import pl.valraren.app.ui.documents.data.adapter.FillDocumentsMapper
import pl.valraren.app.ui.documents.domain.GetDocumentsDataUseCase
import pl.valraren.app.viewmodel.SingleLiveEvent
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.library.design.ValidationStatus
import pl.valraren.library.repositories.domain.model.ParticipantModel
import pl.valraren.library.repositories.domain.model.ParticipantsDocumentsModel

class FillDocumentsDataViewModel @Inject constructor(
    private val getDocumentsDataUseCase: GetDocumentsDataUseCase,
    private val mapper: FillDocumentsMapper,
    private val resolver: StringResourceResolver
) : BaseViewModel() {
    /**
     * Set by onSuccess so the confirmation data can take participants and statements from it.
     * While it is null, confirmation gets no participants and empty labels.
     */
    private var documentsModel: ParticipantsDocumentsModel? = null
    /**
     * Reading this before init runs throws UninitializedPropertyAccessException.
     */
    private lateinit var reservationNumber: String

    private val _viewState: MutableLiveData<FillDocumentsDataViewState> = MutableLiveData(FillDocumentsDataViewState.INITIAL)

    val viewState: LiveData<FillDocumentsDataViewState> get() = _viewState

    val navigation = SingleLiveEvent<Navigation>()
    val onError = SingleLiveEvent<String>()
    /**
     * Carries the row index found by getFirstErrorPosition.
     */
    val onScrollToError = SingleLiveEvent<Int>()

    /**
     * Joins the loaded model with the current rows, so the confirmation shows the values the user
     * entered rather than those first loaded.
     */
    private fun getDocumentsConfirmationData(): DocumentsConfirmationData {
        val formItems = viewState.value?.formItems.orEmpty()
        val participants = documentsModel?.participants?.map { mapParticipant(it, formItems) }.orEmpty()
        val statement = documentsModel?.statements

        return DocumentsConfirmationData(
            reservationNumber = reservationNumber,
            successMessage = statement?.successMessage.orEmpty(),
            failureMessage = statement?.failedMessage.orEmpty(),
            sendButton = statement?.sendButtonLabel.orEmpty(),
            subtitle = statement?.subtitleAfter.orEmpty(),
            editButton = statement?.editButtonLabel.orEmpty(),
            participants = participants
        )
    }

    /**
     * Use-case errors go to onFail and results go to onSuccess.
     */
    private fun getDocumentsData(reservationNo: String): Disposable = launch {
        getDocumentsDataUseCase.run(reservationNo).subscribeBy(
            onError = { onFail() },
            onSuccess = { onSuccess(it) }
        )
    }

    /**
     * The list position of the first input row with a Failed status (the form scrolls to it), or
     * -1 (NO_ERROR_POSITION) when there is none.
     */
    private fun getFirstErrorPosition(items: List<DocumentsFormItem>) =
        items.indexOfFirst { it is DocumentsFormItem.InputItem && it.validationStatus is ValidationStatus.Failed }

    private fun mapParticipant(item: ParticipantModel, formItems: List<DocumentsFormItem>): DocumentsConfirmationData.Participant {
        // Rows that are not InputItem, or that belong to another participant, are dropped. For
        // example, input rows for participants A, A, B give A two fields and B one.
        val filterInputForCurrentParticipants = formItems.filterIsInstance<DocumentsFormItem.InputItem>().filter { it.participantId == item.id }
        return DocumentsConfirmationData.Participant(
            reservationNumber = item.reservationNumber.orEmpty(),
            label = item.label.orEmpty(),
            firstName = item.firstName.orEmpty(),
            lastName = item.lastName.orEmpty(),
            birthDate = item.birthDate.orEmpty(),
            fields = filterInputForCurrentParticipants.map { DocumentsConfirmationData.InputRow(it.text, it.key, it.value, it.label) }
        )
    }

    /**
     * Keeps the current rows, only clears the loading flag, and then posts a localized error
     * message.
     */
    internal fun onFail() = asNewState(viewState.value?.copy(isLoading = false), _viewState).also {
        onError.value = resolver.getString(AppResources.string.documents_data_error)
    }

    internal fun onSuccess(resource: ParticipantsDocumentsModel) {
        documentsModel = resource

        // The rows are rebuilt from the whole model, so any edits made earlier are replaced.
        asNewState(
            viewState.value?.copy(
                isLoading = false,
                formTitle = resource.statements?.formTitle.orEmpty(),
                formItems = mapper.map(resource)
            ), _viewState
        )
    }

    /**
     * apply sets validationStatus on the existing item and returns that same instance. Other item
     * kinds keep whatever status they had.
     */
    private fun validate(item: DocumentsFormItem) = item.apply {
        when (this) {
            is DocumentsFormItem.StringItem -> validationStatus = validateText(text)
            is DocumentsFormItem.DateItem -> validationStatus = validatePicker(text)
            is DocumentsFormItem.PickerItem -> validationStatus = validatePicker(text)
            else -> Unit
        }
    }

    /**
     * The first validator that rejects the text supplies the Failed message. If none rejects it,
     * the result is Valid.
     */
    private fun validatePicker(text: String): ValidationStatus {
        val notBlank = FieldValidators.notBlankValidators(resolver).find { !it.isValid(text) }?.message()
        return notBlank?.let { ValidationStatus.Failed(it) } ?: ValidationStatus.Valid
    }

    /**
     * Works like validatePicker, but uses the required-text validators.
     */
    private fun validateText(text: String): ValidationStatus {
        val notBlank = FieldValidators.requiredTextValidators(resolver).find { !it.isValid(text) }?.message()
        return notBlank?.let { ValidationStatus.Failed(it) } ?: ValidationStatus.Valid
    }

    fun init(reservationNo: String) {
        reservationNumber = reservationNo
        getDocumentsData(reservationNo)
    }

    fun onItemValueChange(position: Int) {
        // Returns without any change when the state is null or the position is out of range.
        val updatedItem = validate(viewState.value?.formItems?.getOrNull(position) ?: return)
        val updatedList = viewState.value?.formItems.orEmpty().replace(position, updatedItem)

        asNewState(viewState.value?.copy(formItems = updatedList), _viewState)
    }

    fun onSendButtonClick() {
        val formItems = viewState.value?.formItems.orEmpty()
        // Every row is checked, including untouched ones, so empty required fields fail on send.
        val validatedItems = formItems.map { validate(it) }

        asNewState(viewState.value?.copy(formItems = validatedItems), _viewState)

        // For rows [header, valid input, failed input], this gives 2.
        val position = getFirstErrorPosition(validatedItems)

        // Navigation happens only when no input row has a Failed status.
        if (position != NO_ERROR_POSITION) {
            onScrollToError.value = position
        } else {
            navigation.value = Navigation.DocumentsConfirmation(getDocumentsConfirmationData())
        }
    }

    sealed class Navigation {
        data class DocumentsConfirmation(val data: DocumentsConfirmationData) : Navigation()
    }

    companion object {
        private const val NO_ERROR_POSITION = -1
    }
}
