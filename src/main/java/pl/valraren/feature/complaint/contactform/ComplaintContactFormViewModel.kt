/*
 * Drives the complaint contact form screen: it loads a reservation's contact data, saves it, and
 * then fills the view state with the email so the form can be edited. Each public method starts a
 * coroutine with launch and changes state only through transform, while one-off events such as
 * navigation, validation requests and error snackbars are emitted as side effects. start must run
 * first, because it is the only path in this class that shows the scrollable form and enables the
 * next button. Submitting takes two steps: onSendFormClicked asks for validation, and
 * onFormValidated sends the email and phone from the current state and then navigates to the next
 * problem form.
 */
package pl.valraren.feature.complaint.contactform

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.common.legacy.mapToLegacyErrorScreenStateModel
import pl.valraren.feature.common.snackbar.mapToSnackBarErrorMessage
import pl.valraren.feature.complaint.contactform.ComplaintContactFormSideEffect.ShowErrorSnackBar
import pl.valraren.feature.complaint.contactform.mapper.toDomainModel
import pl.valraren.feature.complaint.contactform.navigation.ComplaintContactFormDirection.NavigateUp
import pl.valraren.feature.complaint.contactform.navigation.ComplaintContactFormDirection.ToProblemForm
import pl.valraren.library.repositories.domain.model.complaint.ComplaintContactData
import pl.valraren.library.repositories.domain.usecase.complaint.FetchComplaintContactDataUseCase
import pl.valraren.library.repositories.domain.usecase.complaint.GetComplaintNextProblemIdUseCase
import pl.valraren.library.repositories.domain.usecase.complaint.SaveComplaintContactDataUseCase
import pl.valraren.library.repositories.domain.usecase.complaint.UpdateComplaintContactDataUseCase

@HiltViewModel
internal class ComplaintContactFormViewModel @Inject constructor(
    mviConfig: MviConfig,
    val fetchComplaintContactDataUseCase: FetchComplaintContactDataUseCase,
    val saveComplaintContactDataUseCase: SaveComplaintContactDataUseCase,
    val updateComplaintContactDataUseCase: UpdateComplaintContactDataUseCase,
    val getComplaintNextProblemIdUseCase: GetComplaintNextProblemIdUseCase
) : MviViewModel<ComplaintContactFormViewState>(ComplaintContactFormViewState(), mviConfig) {

    private lateinit var reservation: String

    /**
     * Fetch and save run one after the other inside one coroutine; if either fails, the screen
     * ends on the error state and the form is never revealed.
     */
    fun start(reservationNumber: String) = launch {
        reservation = reservationNumber

        fetchComplaintContactDataUseCase(reservationNumber)
            .onSuccess { handleFetchContactData(it) }
            .onFailure { showErrorScreenState(it) }
    }

    private suspend fun handleFetchContactData(data: ComplaintContactData) {
        saveComplaintContactDataUseCase(data)
            .onSuccess { setupInitialUiState(data) }
            .onFailure { showErrorScreenState(it) }
    }

    /**
     * Keeps the next button's progress indicator on for the whole block, which in onFormValidated
     * covers both the update and the next-problem lookup.
     */
    private fun launchWithNextButtonProgress(block: suspend () -> Unit) {
        launch {
            transform { copy(isNextButtonProgressVisible = true) }
            block()
            transform { copy(isNextButtonProgressVisible = false) }
        }
    }

    /**
     * Also hides the error screen and resets both error text ids to 0, so a successful load
     * replaces an error state left by an earlier attempt.
     */
    private suspend fun setupInitialUiState(data: ComplaintContactData) = transform {
        copy(
            isLoadingVisible = false,
            isNextButtonEnabled = true,
            email = data.requestEmail,
            isScrollableContainerVisible = true,
            isErrorScreenVisible = false,
            errorScreenStateHeadingTextResId = 0,
            errorScreenStateSubheadingTextResId = 0,
        )
    }

    /**
     * Only the loading and error fields change here, so the form stays hidden and the next button
     * keeps its earlier state.
     */
    private suspend fun showErrorScreenState(error: Throwable) {
        val model = error.mapToLegacyErrorScreenStateModel()
        transform {
            copy(
                isLoadingVisible = false,
                isErrorScreenVisible = true,
                errorScreenStateHeadingTextResId = model.headingResId,
                errorScreenStateSubheadingTextResId = model.subheadingResId
            )
        }
    }

    fun navigateUp() = launch { emitSideEffect(NavigateUp) }

    /**
     * Sends no data itself; the update happens in onFormValidated.
     */
    fun onSendFormClicked() = launch { emitSideEffect(ComplaintContactFormSideEffect.Validate) }

    fun onFormValidated() = launchWithNextButtonProgress {
        val input = UpdateComplaintContactDataUseCase.Input(
            email = viewState.value.email,
            phone = viewState.value.phone.toDomainModel()
        )
        updateComplaintContactDataUseCase(input)
            .onSuccess {
                // The next problem id is requested only after the update succeeds, and navigation
                // waits for it.
                val problemId = getComplaintNextProblemIdUseCase(Unit)
                emitSideEffect(ToProblemForm(problemId))
            }
            .onFailure { error ->
                emitSideEffect(ShowErrorSnackBar(error.mapToSnackBarErrorMessage()))
            }
    }
}
