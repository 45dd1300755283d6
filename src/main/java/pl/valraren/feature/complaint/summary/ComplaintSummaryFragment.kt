/*
 * Shows the complaint summary and forwards what the user does there to ComplaintSummaryViewModel:
 * picked files, the edit problem bottom sheet's result and the delete confirmation. Navigation
 * directions go to the injected navigation, and the other side effects become snackbars, the file
 * picker or the delete dialog. The list is read again on each resume.
 */
package pl.valraren.feature.complaint.summary

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.core.localization.R
import pl.valraren.core.platform.extension.launchOnStartLifecycle
import pl.valraren.core.platform.extension.setSystemBarsInsets
import pl.valraren.core.platform.intent.ResultContracts
import pl.valraren.feature.complaint.databinding.FragmentComplaintSummaryBinding
import pl.valraren.feature.complaint.editproblem.navigation.model.EditProblemBottomSheetNavigationResult
import pl.valraren.feature.complaint.summary.navigation.ComplaintSummaryNavigation
import pl.valraren.library.design.snackbar.Snackbar
import pl.valraren.navigation.extension.setFragmentParcelableResultListener

@AndroidEntryPoint
internal class ComplaintSummaryFragment :
    Hilt_ComplaintSummaryFragment<FragmentComplaintSummaryBinding>(FragmentComplaintSummaryBinding::inflate) {

    private val viewModel: ComplaintSummaryViewModel by viewModels()

    @Inject
    lateinit var navigation: ComplaintSummaryNavigation

    /**
     * Registered in a property initializer because an activity result launcher has to be
     * registered before the fragment is created; the picked uri, or null, goes straight to
     * onFilePicked.
     */
    private val filePicker = registerForActivityResult(ResultContracts.GetContentMultipleMimeTypes()) { uri ->
        viewModel.onFilePicked(uri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, once per fragment instance rather than per view; the view model either
        // reopens the form for the problem or removes it and reads the list again.
        setFragmentParcelableResultListener<EditProblemBottomSheetNavigationResult> { result ->
            viewModel.onEditProblemResult(result)
        }
    }

    override fun bindViewModel(binding: FragmentComplaintSummaryBinding) {
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the root for the system bars.
        binding.root.setSystemBarsInsets()
        // The view model emits directions and ComplaintSummarySideEffect values through one
        // emitSideEffect; the two collectors take them apart by type, the first passing directions
        // to navigation.
        launchOnStartLifecycle {
            viewModel.collectSideEffect(navigation::navigate)
        }
        launchOnStartLifecycle {
            // For a size error the params hold the limit in megabytes, for example "10", which is
            // spread into the string's format arguments.
            viewModel.collectSideEffect<ComplaintSummarySideEffect> { sideEffect ->
                when (sideEffect) {
                    is ComplaintSummarySideEffect.ShowErrorSnackBar -> Snackbar.showError(
                        requireContext(),
                        binding.snackbarContainer,
                        getString(sideEffect.messageResId, *sideEffect.params.toTypedArray())
                    )
                    is ComplaintSummarySideEffect.ShowFilePicker -> filePicker.launch(sideEffect.fileMimeTypes)
                    is ComplaintSummarySideEffect.ShowDeleteConfirmDialog -> showDeleteConfirmDialog(sideEffect.attachmentId)
                    is ComplaintSummarySideEffect.RequestPermission -> Unit
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Read again on each return, so a problem saved on the form shows up in the list.
        viewModel.start()
    }

    /**
     * Only the positive button removes the attachment; the negative one has no listener and just
     * closes the dialog.
     */
    private fun showDeleteConfirmDialog(attachmentId: String) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.complaint_complaintSummary_basicDialog_removeAttachments_title)
            .setMessage(R.string.complaint_complaintSummary_basicDialog_removeAttachments_body)
            .setPositiveButton(R.string.complaint_complaintSummary_basicDialogActionButton_remove_label) { _, _ ->
                viewModel.onAttachmentRemoveConfirmed(attachmentId)
            }
            .setNegativeButton(R.string.complaint_complaintSummary_basicDialogActionButton_cancel_label, null)
            .show()
    }
}
