/*
 * Drives a form for building and sending special requests for one reservation, as an MVI view
 * model whose state is rebuilt through transform and whose navigation and snackbars go out as side
 * effects. start stores the reservation number and loads the configuration, which sizes the form
 * models in formProvider and fills the view state's texts. The form models live in formProvider,
 * and each change to them is followed by remapping them to UI models with labels held in the view
 * state. Picking an entry takes two calls: addSpecialRequestFormEntry remembers which form is
 * being filled and opens the selection screen, and onSpecialRequestSelected later fetches the
 * chosen request and writes it into that form.
 */
package pl.valraren.feature.reservation.details.specialrequest.form

import android.app.Activity.RESULT_OK
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.common.snackbar.TopSnackbarUiModel
import pl.valraren.feature.common.snackbar.mapToSnackBarErrorMessage
import pl.valraren.feature.common.snackbar.mapToTopSnackBarType
import pl.valraren.feature.reservation.details.specialrequest.form.mapper.SpecialRequestFormMapper
import pl.valraren.feature.reservation.details.specialrequest.form.model.FormUiModel
import pl.valraren.feature.reservation.details.specialrequest.form.navigation.SpecialRequestsFormDirection
import pl.valraren.feature.reservation.details.specialrequest.form.provider.SpecialRequestFormModelProvider
import pl.valraren.feature.reservation.details.specialrequest.selection.navigation.model.SpecialRequestSelectionResult
import pl.valraren.library.repositories.domain.model.reservation.specialrequests.SpecialRequest
import pl.valraren.library.repositories.domain.model.reservation.specialrequests.SpecialRequestConfiguration
import pl.valraren.library.repositories.domain.usecase.reservation.specialreguests.GetSpecialRequestByIdUseCase
import pl.valraren.library.repositories.domain.usecase.reservation.specialreguests.GetSpecialRequestsConfigurationUseCase
import pl.valraren.library.repositories.domain.usecase.reservation.specialreguests.SendSpecialRequestsRequestUseCase
import timber.log.Timber

@HiltViewModel
class SpecialRequestsFormViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val getSpecialRequestsConfigurationUseCase: GetSpecialRequestsConfigurationUseCase,
    private val getSpecialRequestByIdUseCase: GetSpecialRequestByIdUseCase,
    private val sendSpecialRequestsRequestUseCase: SendSpecialRequestsRequestUseCase,
    private val formProvider: SpecialRequestFormModelProvider,
    private val formMapper: SpecialRequestFormMapper
) : MviViewModel<SpecialRequestsFormViewState>(SpecialRequestsFormViewState(), mviConfig) {

    /**
     * Set by addSpecialRequestFormEntry and read when the selection result comes back, so a result
     * must follow a call to addSpecialRequestFormEntry; until then it stays empty.
     */
    private var selectedFormId: String = ""
    /**
     * Set by start and used by every fetch, navigation and send call, so start has to run before
     * the other public methods.
     */
    private var reservationNumber: String = ""

    /**
     * The send button is disabled here without asking formProvider, while the add button follows
     * canBeExpanded.
     */
    fun addSpecialRequestForm() = launch {
        formProvider.addRemovableFormModel()
        transform {
            copy(
                formUiModels = mapFormModelsToFormUiModels(),
                isAddNextFormButtonVisible = formProvider.canBeExpanded(),
                isSendButtonEnabled = false
            )
        }
    }

    fun addSpecialRequestFormEntry(formId: String) = launch {
        selectedFormId = formId
        // Passes the request ids held by the forms other than formId to the selection screen along
        // with the reservation number.
        emitSideEffect(
            SpecialRequestsFormDirection.ToSpecialRequestSelectionFragment(
                reservationNumber,
                formProvider.getRequestIdsFromOtherFormModels(formId)
            )
        )
    }

    fun navigateUp() = launch {
        emitSideEffect(SpecialRequestsFormDirection.FinishActivity)
    }

    fun onSpecialRequestSelected(
        selectionResult: SpecialRequestSelectionResult
    ) = launch {
        // The selection result carries only an id, so the full request is fetched for the stored
        // reservation before it is written into the form; a failure is only logged and leaves the
        // state unchanged.
        getSpecialRequestByIdUseCase.invoke(
            GetSpecialRequestByIdUseCase.Input(
                reservationNumber = reservationNumber,
                specialRequestId = selectionResult.requestId
            )
        ).onSuccess {
            addSpecialRequestToFormEntry(it)
        }.onFailure {
            Timber.e("Error while getting selected special requests: $it")
        }
    }

    fun removeSpecialRequestForm(formId: String) = launch {
        formProvider.removeFormModel(formId)
        transform {
            // Removing a form can change both whether the remaining forms are complete and whether
            // another can be added, so both flags are recomputed from formProvider.
            copy(
                formUiModels = mapFormModelsToFormUiModels(),
                isAddNextFormButtonVisible = formProvider.canBeExpanded(),
                isSendButtonEnabled = formProvider.isCompleted()
            )
        }
    }

    fun sendSpecialRequests() = launch {
        // Shows progress only around the send call. Loading the configuration in start() does not
        // set isProgressVisible.
        runActionWithProgress {
            sendSpecialRequestsRequestUseCase.invoke(
                SendSpecialRequestsRequestUseCase.Input(
                    reservationNumber,
                    formMapper.mapFormModelsToSendRequestInput(formProvider.getFormModels())
                )
            ).onSuccess {
                // On success the activity finishes with RESULT_OK; on failure the snackbar carries
                // the configured sending error message, unlike a configuration failure, which
                // passes none.
                emitSideEffect(SpecialRequestsFormDirection.FinishActivityWithResult(RESULT_OK))
            }.onFailure { error ->
                postSnackBar(error, viewState.value.sendingErrorMessage)
            }
        }
    }

    fun start(reservation: String) = launch {
        reservationNumber = reservation
        getSpecialRequestConfiguration(reservation)
    }

    /**
     * Copies labels from the UI models back into the matching form models without launching or
     * emitting a new state; ids that formProvider does not know are only logged.
     */
    fun updateFormModelsWithFormUiModels(formUiModels: List<FormUiModel>) {
        formUiModels.forEach {
            formProvider.getFormModel(it.formId)?.let { formModel ->
                formModel.additionalOptionLabel = it.additionalOptionLabel
                formModel.label = it.formLabel
            } ?: Timber.w("FormModel for given id: ${it.formId} not found")
        }
    }

    private suspend fun addSpecialRequestToFormEntry(specialRequest: SpecialRequest) {
        formProvider.updateFormModel(selectedFormId, specialRequest)
        transform {
            copy(
                formUiModels = mapFormModelsToFormUiModels(),
                isSendButtonEnabled = formProvider.isCompleted()
            )
        }
    }

    private suspend fun getSpecialRequestConfiguration(reservationId: String) {
        getSpecialRequestsConfigurationUseCase.invoke(reservationId)
            .onSuccess {
                onSpecialRequestConfigurationLoaded(it)
            }.onFailure {
                postSnackBar(it)
            }
    }

    /**
     * Reads the labels from the current view state, so the mapped labels reflect the configuration
     * only after it has been loaded into that state.
     */
    private fun mapFormModelsToFormUiModels() =
        formMapper.mapFormModelsToFormUiModels(
            formProvider.getFormModels(),
            viewState.value.selectionTitle,
            viewState.value.selectionPlaceholderText,
            viewState.value.removeLabelText
        )

    private suspend fun onSpecialRequestConfigurationLoaded(configuration: SpecialRequestConfiguration) {
        // Form models are created, one count per request group, before they are mapped below.
        formProvider.initFormModels(configuration.selectionConfiguration.requestGroups.size)
        // The UI models are mapped with the configuration's own labels rather than through
        // mapFormModelsToFormUiModels, because inside this copy the view state still holds the
        // previous labels. An empty already-sent text enables the form; any non-empty text
        // disables it.
        transform {
            copy(
                description = resolveDescription(configuration),
                selectionTitle = configuration.selectionConfiguration.label,
                selectionPlaceholderText = configuration.selectionConfiguration.placeholder,
                alreadySentSpecialRequestText = configuration.alreadySentRequestsText,
                isFormEnabled = configuration.alreadySentRequestsText.isEmpty(),
                removeLabelText = configuration.selectionConfiguration.removeSelectionLabel,
                addNextButtonText = configuration.selectionConfiguration.nextSelectionButtonText,
                sendingErrorMessage = configuration.sendingErrorMessage,
                sendButtonText = configuration.sendRequestButtonLabel,
                additionalInfo = configuration.additionalInfo,
                formUiModels = formMapper.mapFormModelsToFormUiModels(
                    formProvider.getFormModels(),
                    configuration.selectionConfiguration.label,
                    configuration.selectionConfiguration.placeholder,
                    configuration.selectionConfiguration.removeSelectionLabel
                )
            )
        }
    }

    /**
     * When the new special request is allowed - returns a description.
     *
     * When the new special request is forbidden - returns a confirmation description.
     **/
    private fun resolveDescription(configuration: SpecialRequestConfiguration) =
        if (configuration.newSpecialRequestAllowed) {
            configuration.description
        } else {
            configuration.sentConfirmationDescription
        }

    /**
     * With no message given, as on a configuration failure, the snackbar's second text becomes
     * empty through orEmpty; its type and error message both come from the throwable.
     */
    private suspend fun postSnackBar(throwable: Throwable, sendingErrorMessage: String? = null) {
        emitSideEffect(
            SpecialRequestsFormSideEffect.ShowErrorSnackBar(
                TopSnackbarUiModel(
                    throwable.mapToTopSnackBarType(),
                    sendingErrorMessage.orEmpty(),
                    throwable.mapToSnackBarErrorMessage()
                )
            )
        )
    }

    /**
     * Sets isProgressVisible before running the action and clears it after, so the indicator
     * covers just the wrapped call.
     */
    private suspend fun runActionWithProgress(action: suspend () -> Unit) {
        transform { copy(isProgressVisible = true) }
        // If the action throws, isProgressVisible is never reset to false, because the second transform is
        // not in a finally block; the send path handles failures through onFailure rather than
        // throwing.
        action.invoke()
        transform { copy(isProgressVisible = false) }
    }
}
