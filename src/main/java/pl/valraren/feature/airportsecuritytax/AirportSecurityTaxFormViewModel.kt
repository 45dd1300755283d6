/*
 * Drives an airport security tax form screen for one reservation. onStart loads a cached form
 * model, maps it to a UI model and publishes it as the Loaded view state, which the other methods
 * read back. applyValuesChanges rewrites selected values in that state by participant name and
 * field label. onFormValidated maps the current state to forms and sends them. Loading and sending
 * both show and hide progress and report failures as top snackbars. Edits and sending do nothing
 * until a Loaded state exists, so onStart must run first.
 */
package pl.valraren.feature.airportsecuritytax

import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import pl.valraren.app.core.extensions.emptyString
import pl.valraren.app.core.extensions.replace
import pl.valraren.architecture.legacy.LegacyBaseViewModel
import pl.valraren.architecture.legacy.SingleLiveEvent
import pl.valraren.feature.airportsecuritytax.AirportSecurityTaxFormViewState.AirportSecurityTaxFormLoaded
import pl.valraren.feature.airportsecuritytax.mapper.AirportSecurityTaxFormUiMapper
import pl.valraren.feature.airportsecuritytax.model.AirportSecurityTaxFormFieldUiModel
import pl.valraren.feature.airportsecuritytax.model.AirportSecurityTaxParticipantUiModel
import pl.valraren.feature.airportsecuritytax.view.AirportSecurityTaxFormValueModel
import pl.valraren.feature.common.snackbar.TopSnackbarUiModel
import pl.valraren.feature.common.snackbar.mapToTopSnackBarType
import pl.valraren.library.repositories.domain.error.NoInternet
import pl.valraren.library.repositories.domain.usecase.airportsecuritytax.GetCachedAirportSecurityTaxFormModelUseCase
import pl.valraren.library.repositories.domain.usecase.airportsecuritytax.SendAirportSecurityTaxFormsUseCase
import timber.log.Timber

@HiltViewModel
internal class AirportSecurityTaxFormViewModel @Inject constructor(
    private val mapper: AirportSecurityTaxFormUiMapper,
    private val getCachedAirportSecurityTaxFormModel: GetCachedAirportSecurityTaxFormModelUseCase,
    private val sendAirportSecurityTaxFormsUseCase: SendAirportSecurityTaxFormsUseCase
) : LegacyBaseViewModel() {

    /**
     * Set to true when a load or send is subscribed and to false when it finishes, whether it
     * succeeds or fails.
     */
    val isProgressVisibleEvent = SingleLiveEvent<Boolean>()
    val topSnackBarEvent = SingleLiveEvent<TopSnackbarUiModel>()
    val airportSecurityTaxFormViewState = MutableLiveData<AirportSecurityTaxFormViewState>()
    /**
     * Carries the form-sent message when the screen should close after a successful send.
     */
    val closeAirportSecurityTaxEvent = SingleLiveEvent<String>()
    /**
     * Posted with true only after a failed send, so the view can allow sending again.
     */
    val enableFormSendingEvent = SingleLiveEvent<Boolean>()

    /**
     * Each change is matched to a participant by name and a field by label; a change that matches
     * neither is skipped without error. The lookup runs against the state updated by earlier
     * changes, so several changes to one participant all take effect.
     */
    fun applyValuesChanges(
        formChanges: List<AirportSecurityTaxFormValueModel>,
        enableValidation: Boolean = false,
        allowToScroll: Boolean
    ) {
        var state = (airportSecurityTaxFormViewState.value as? AirportSecurityTaxFormViewState.AirportSecurityTaxFormLoaded)
            ?: return
        for (value in formChanges) {
            val participant = state.airportSecurityTaxFormUiModel.participants.getParticipant(value.participantName)
            val formField = participant.getFormField(value.label)
            if (participant != null && formField != null) {
                state = state.copyState(participant, participant, formField, value.value)
            }
        }
        // Validation can only be switched on here: passing false keeps the previous flag instead
        // of clearing it.
        state = state.copy(validationEnabled = if (enableValidation) enableValidation else state.validationEnabled)
        // Unlike validation, the scroll flag is overwritten on every call.
        state = state.copy(allowToScroll = allowToScroll)
        airportSecurityTaxFormViewState.postValue(state)
    }

    /**
     * Sends the values as they stand in the current Loaded state; if the form has not loaded,
     * nothing is sent.
     */
    fun onFormValidated() {
        val state: AirportSecurityTaxFormLoaded =
            (airportSecurityTaxFormViewState.value as? AirportSecurityTaxFormViewState.AirportSecurityTaxFormLoaded)
                ?: return
        sendForm(
            SendAirportSecurityTaxFormsUseCase.SendAirportSecurityTaxFormsUseCaseInput(
                reservationNumber = state.airportSecurityTaxFormUiModel.reservationNumber,
                airportSecurityTaxForms = mapper.mapToAirportSecurityTaxForms(state.airportSecurityTaxFormUiModel)
            )
        )
    }

    fun onStart(reservationNumber: String) {
        getAirportSecurityTaxFormModel(reservationNumber)
    }

    private fun getAirportSecurityTaxFormModel(reservationNumber: String) {
        // doOnSubscribe and doFinally pair the progress events, so the indicator hides after a
        // result and also after an error or disposal.
        disposables += getCachedAirportSecurityTaxFormModel.run(reservationNumber)
            .doOnSubscribe {
                isProgressVisibleEvent.postValue(true)
            }
            .doFinally {
                isProgressVisibleEvent.postValue(false)
            }
            .subscribeBy(
                onNext = { result ->
                    when (result) {
                        is GetCachedAirportSecurityTaxFormModelUseCase.Result.CachedLoaded -> {
                            // The form-sent and form-not-sent messages are kept in the state so
                            // sendForm can use them later without reloading.
                            val state = AirportSecurityTaxFormLoaded(
                                airportSecurityTaxFormUiModel = mapper.mapToAirportSecurityTaxFormUiModel(result.airportSecurityTaxFormModel),
                                formSentMessage = result.airportSecurityTaxFormModel.formSentMessage,
                                formNotSentMessage = result.airportSecurityTaxFormModel.formNotSentMessage
                            )

                            airportSecurityTaxFormViewState.postValue(state)
                        }
                        is GetCachedAirportSecurityTaxFormModelUseCase.Result.Error -> {
                            Timber.e(result.throwable)
                            // Passes an empty message, so the snackbar relies on the
                            // can-not-load-data resource.
                            postSnackbar(result.throwable, emptyString())
                        }
                    }
                }
            )
    }

    /**
     * Takes the participant twice: once as the list entry to replace and once as the base for the
     * new copy. The caller passes the same object for both. The form model and the participant
     * list are copied rather than changed in place.
     */
    private fun AirportSecurityTaxFormLoaded.copyState(
        participant: AirportSecurityTaxParticipantUiModel,
        participantUiModel: AirportSecurityTaxParticipantUiModel,
        formField: AirportSecurityTaxFormFieldUiModel,
        newValue: String
    ) =
        this.copy(
            airportSecurityTaxFormUiModel = this.airportSecurityTaxFormUiModel.copy(
                participants = this.airportSecurityTaxFormUiModel.participants.toMutableList()
                    .replace(participant, participantUiModel.getNewParticipantUiModel(formField, newValue))
            )
        )

    /**
     * Builds a participant copy whose one matching field has the new selected value; all other
     * fields are kept.
     */
    private fun AirportSecurityTaxParticipantUiModel.getNewParticipantUiModel(
        formField: AirportSecurityTaxFormFieldUiModel,
        newValue: String
    ): AirportSecurityTaxParticipantUiModel {
        val newFormField = formField.getNewFormField(newValue)
        val newFormFields = this.getNewFormFields(formField, newFormField)
        return this.copy(formFields = newFormFields)
    }

    private fun AirportSecurityTaxParticipantUiModel.getNewFormFields(
        formField: AirportSecurityTaxFormFieldUiModel,
        newFormField: AirportSecurityTaxFormFieldUiModel
    ) = this.formFields.replace(formField, newFormField)

    private fun AirportSecurityTaxFormFieldUiModel.getNewFormField(newValue: String) =
        this.copy(selectedValue = newValue)

    /**
     * Returns the first participant with an exactly equal name, or null if there is none.
     */
    private fun List<AirportSecurityTaxParticipantUiModel>.getParticipant(participantName: String) =
        this.firstOrNull { it.name == participantName }

    /**
     * Null-safe on the receiver, so a missing participant gives a null field and the caller's
     * check skips the change.
     */
    private fun AirportSecurityTaxParticipantUiModel?.getFormField(label: String) =
        this?.formFields?.firstOrNull { it.label == label }

    private fun getFormSentMessage() =
        (airportSecurityTaxFormViewState.value as? AirportSecurityTaxFormLoaded)?.formSentMessage

    /**
     * NoInternet is matched by equality and ignores the message argument. Any other error gets the
     * can-not-load-data resource along with the given message.
     */
    private fun postSnackbar(throwable: Throwable, message: String?) {
        when (throwable) {
            NoInternet -> {
                TopSnackbarUiModel(
                    topSnackbarType = throwable.mapToTopSnackBarType(),
                    messageResId = R.string.airport_security_tax_no_internet_message
                )
            }
            else -> {
                TopSnackbarUiModel(
                    topSnackbarType = throwable.mapToTopSnackBarType(),
                    message = message,
                    messageResId = R.string.airport_security_tax_can_not_load_data
                )
            }
        }.also {
            topSnackBarEvent.postValue(it)
        }
    }

    private fun sendForm(input: SendAirportSecurityTaxFormsUseCase.SendAirportSecurityTaxFormsUseCaseInput) {
        disposables += sendAirportSecurityTaxFormsUseCase.run(input = input)
            .doOnSubscribe {
                isProgressVisibleEvent.postValue(true)
            }
            .doFinally {
                isProgressVisibleEvent.postValue(false)
            }
            .subscribe {
                when (it) {
                    is SendAirportSecurityTaxFormsUseCase.Result.FormsNotSent -> {
                        // Expects the state to still be Loaded, as onFormValidated required before
                        // sending; the not-sent message from the loaded model is shown with the
                        // error.
                        postSnackbar(it.throwable, (airportSecurityTaxFormViewState.value as AirportSecurityTaxFormLoaded).formNotSentMessage)
                        enableFormSendingEvent.postValue(true)
                    }
                    SendAirportSecurityTaxFormsUseCase.Result.FormsSent -> {
                        // Closes only when a Loaded state with a non-null form-sent message
                        // exists; otherwise a successful send posts no close event.
                        getFormSentMessage()?.let { closeAirportSecurityTaxEvent.postValue(it) }
                    }
                }
            }
    }
}
