/*
 * Drives the complaint summary screen. refresh reads the form structure, labels, problems,
 * attachments and whether another problem may be added, keeps the attachments configuration and
 * writes one new view state. Handlers run as coroutines through launch and emit either directions
 * or side effects; those that change stored data (deleting a problem, saving or removing an
 * attachment) call refresh afterwards. start has to run for the configuration to be loaded; the
 * fragment calls it on every resume.
 */
package pl.valraren.feature.complaint.summary

import android.net.Uri
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.localization.R
import pl.valraren.core.platform.file.FileMetaDataExtractor
import pl.valraren.feature.complaint.editproblem.navigation.model.EditProblemBottomSheetAction
import pl.valraren.feature.complaint.editproblem.navigation.model.EditProblemBottomSheetNavigationResult
import pl.valraren.feature.complaint.summary.mapper.ComplaintSummaryAttachmentMapper
import pl.valraren.feature.complaint.summary.mapper.ComplaintSummaryProblemMapper
import pl.valraren.feature.complaint.summary.mapper.toUiModel
import pl.valraren.feature.complaint.summary.model.LabelsUiModel
import pl.valraren.feature.complaint.summary.navigation.ComplaintSummaryDirection
import pl.valraren.library.repositories.domain.error.AttachmentNameAlreadyExists
import pl.valraren.library.repositories.domain.error.AttachmentSizeExceeded
import pl.valraren.library.repositories.domain.model.complaint.ComplaintAttachmentsConfiguration
import pl.valraren.library.repositories.domain.usecase.complaint.CanNewProblemBeAddedUseCase
import pl.valraren.library.repositories.domain.usecase.complaint.FetchComplaintFormStructureUseCase
import pl.valraren.library.repositories.domain.usecase.complaint.FetchComplaintProblemListUseCase
import pl.valraren.library.repositories.domain.usecase.complaint.GetComplaintAttachmentsUseCase
import pl.valraren.library.repositories.domain.usecase.complaint.GetComplaintFormLabelsUseCase
import pl.valraren.library.repositories.domain.usecase.complaint.GetComplaintNextProblemIdUseCase
import pl.valraren.library.repositories.domain.usecase.complaint.RemoveComplaintAttachmentUseCase
import pl.valraren.library.repositories.domain.usecase.complaint.RemoveComplaintProblemDataUseCase
import pl.valraren.library.repositories.domain.usecase.complaint.SaveComplaintAttachmentUseCase
import pl.valraren.library.repositories.domain.usecase.complaint.SubmitComplaintFormUseCase
import pl.valraren.library.repositories.domain.usecase.complaint.ValidateComplaintAttachmentUseCase

/**
 * The last step of the complaint: the problems described so far (each can be edited or removed),
 * the attachments picked for the complaint, and sending the whole complaint.
 */
@HiltViewModel
internal class ComplaintSummaryViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val problemMapper: ComplaintSummaryProblemMapper,
    private val attachmentMapper: ComplaintSummaryAttachmentMapper,
    private val fileMetaDataExtractor: FileMetaDataExtractor,
    private val fetchComplaintFormStructureUseCase: FetchComplaintFormStructureUseCase,
    private val fetchComplaintProblemListUseCase: FetchComplaintProblemListUseCase,
    private val getComplaintFormLabelsUseCase: GetComplaintFormLabelsUseCase,
    private val getComplaintAttachmentsUseCase: GetComplaintAttachmentsUseCase,
    private val canNewProblemBeAddedUseCase: CanNewProblemBeAddedUseCase,
    private val getComplaintNextProblemIdUseCase: GetComplaintNextProblemIdUseCase,
    private val removeComplaintProblemDataUseCase: RemoveComplaintProblemDataUseCase,
    private val validateComplaintAttachmentUseCase: ValidateComplaintAttachmentUseCase,
    private val saveComplaintAttachmentUseCase: SaveComplaintAttachmentUseCase,
    private val removeComplaintAttachmentUseCase: RemoveComplaintAttachmentUseCase,
    private val submitComplaintFormUseCase: SubmitComplaintFormUseCase,
) : MviViewModel<ComplaintSummaryViewState>(ComplaintSummaryViewState(), mviConfig) {

    /**
     * Null until the first refresh, or when the structure fetch fails; then the picker gets no
     * MIME types and the size and count limits fall back to MAX_VALUE.
     */
    private var attachmentsConfiguration: ComplaintAttachmentsConfiguration? = null

    /**
     * Reads the problems and attachments kept for this complaint, so the summary shows the
     * problem just saved on the form when the screen comes back.
     */
    fun start() = launch { refresh() }

    fun navigateUp() = launch { emitSideEffect(ComplaintSummaryDirection.NavigateUp) }

    fun onAddNewProblem() = launch {
        // A new problem gets the next id from the use case before the form opens.
        emitSideEffect(ComplaintSummaryDirection.ToProblemForm(getComplaintNextProblemIdUseCase(Unit)))
    }

    fun onEditProblemResult(result: EditProblemBottomSheetNavigationResult) = launch {
        when (result.action) {
            EditProblemBottomSheetAction.EDIT ->
                emitSideEffect(ComplaintSummaryDirection.ToProblemForm(result.problemId))
            // Deleting goes through refresh so the list, the add button and the complete button
            // match what is left.
            EditProblemBottomSheetAction.DELETE -> {
                removeComplaintProblemDataUseCase(result.problemId)
                refresh()
            }
        }
    }

    fun onAddNewAttachment() = launch {
        emitSideEffect(ComplaintSummarySideEffect.ShowFilePicker(attachmentsConfiguration?.mimeTypes.orEmpty()))
    }

    /**
     * A picked file becomes an attachment when its name is new and it is not larger than the
     * configured size; otherwise a snackbar tells why it was not added.
     */
    fun onFilePicked(uri: Uri?) = launch {
        // A null uri, as sent when the picker returns nothing, ends silently.
        if (uri == null) return@launch
        val fileMetaData = fileMetaDataExtractor.extract(uri)
            ?: return@launch emitSideEffect(
                ComplaintSummarySideEffect.ShowErrorSnackBar(R.string.complaint_complaintSummary_snackbar_attachmentGeneralError_body)
            )
        val attachment = attachmentMapper.mapFileMetaDataToAttachment(fileMetaData, uri)
        // Without a configuration any size passes the check.
        val maxSize = attachmentsConfiguration?.maxAttachmentSize ?: Long.MAX_VALUE
        validateComplaintAttachmentUseCase(ValidateComplaintAttachmentUseCase.Input(attachment, maxSize))
            .onSuccess {
                // Saving is followed by refresh, so the new row appears and the add button turns
                // off once the count limit is reached.
                saveComplaintAttachmentUseCase(attachment)
                refresh()
            }
            .onFailure { error -> emitSideEffect(error.toAttachmentErrorSnackBar()) }
    }

    fun onAttachmentRemoveClicked(attachmentId: String) = launch {
        emitSideEffect(ComplaintSummarySideEffect.ShowDeleteConfirmDialog(attachmentId))
    }

    fun onAttachmentRemoveConfirmed(attachmentId: String) = launch {
        removeComplaintAttachmentUseCase(attachmentId)
        refresh()
    }

    fun onCompleteClicked() = launch {
        // The progress is hidden again after either result, so a failed send leaves the button
        // usable for another try.
        transform { copy(isCompleteButtonProgressVisible = true) }
        submitComplaintFormUseCase(Unit)
            .onSuccess { emitSideEffect(ComplaintSummaryDirection.CloseComplaintFlow) }
            .onFailure {
                emitSideEffect(ComplaintSummarySideEffect.ShowErrorSnackBar(R.string.complaint_complaintSummary_snackbar_sendError_body))
            }
        transform { copy(isCompleteButtonProgressVisible = false) }
    }

    /**
     * Private, but passed by reference into the problem mapper, so each problem row opens the edit
     * bottom sheet for its own id.
     */
    private fun onProblemClicked(problemId: Int) = launch {
        emitSideEffect(ComplaintSummaryDirection.ToEditProblemBottomSheetDialog(problemId))
    }

    private suspend fun refresh() {
        // The structure is read first because the limits and description below depend on its
        // configuration.
        val structure = fetchComplaintFormStructureUseCase(Unit).getOrNull()
        attachmentsConfiguration = structure?.attachmentsConfiguration
        val labels = getComplaintFormLabelsUseCase(Unit).getOrNull()?.toUiModel() ?: LabelsUiModel()
        // A failed fetch gives an empty list, which disables the complete button.
        val problems = fetchComplaintProblemListUseCase(Unit).getOrDefault(emptyList())
        val attachments = getComplaintAttachmentsUseCase(Unit)
        val canNewProblemBeAdded = canNewProblemBeAddedUseCase(Unit)
        // Example: a limit of 3 with 3 attachments disables adding, with 2 it stays enabled; with
        // no configuration adding is never limited.
        val maxAttachmentCount = attachmentsConfiguration?.maxAttachmentCount ?: Int.MAX_VALUE
        transform {
            copy(
                isLoadingVisible = false,
                isCompleteButtonEnabled = problems.isNotEmpty(),
                problems = problemMapper.mapComplaintProblemsToRecyclerItems(problems, labels, ::onProblemClicked),
                problemsAddButtonEnabled = canNewProblemBeAdded,
                attachments = attachmentMapper.mapToRecyclerViewItems(attachments, ::onAttachmentRemoveClicked),
                attachmentsDescription = attachmentsConfiguration?.description.orEmpty(),
                attachmentsAddButtonEnabled = attachments.size < maxAttachmentCount,
            )
        }
    }

    /**
     * AttachmentNameAlreadyExists is matched as a single object, AttachmentSizeExceeded by type;
     * its maxSize is shown in megabytes, so 10,485,760 becomes "10". Any other error gets the
     * general message.
     */
    private fun Throwable.toAttachmentErrorSnackBar() = when (this) {
        AttachmentNameAlreadyExists ->
            ComplaintSummarySideEffect.ShowErrorSnackBar(R.string.complaint_complaintSummary_snackbar_attachmentNameAlreadyExists_body)
        is AttachmentSizeExceeded -> ComplaintSummarySideEffect.ShowErrorSnackBar(
            R.string.complaint_complaintSummary_snackbar_attachmentSizeExceeded_body,
            listOf((maxSize / BYTES_IN_MEGABYTE).toString()),
        )
        else -> ComplaintSummarySideEffect.ShowErrorSnackBar(R.string.complaint_complaintSummary_snackbar_attachmentGeneralError_body)
    }

    private companion object {
        /**
         * 1,048,576 bytes.
         */
        const val BYTES_IN_MEGABYTE = 1024L * 1024L
    }
}
