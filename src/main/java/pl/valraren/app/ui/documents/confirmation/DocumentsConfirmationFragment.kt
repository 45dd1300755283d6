/*
 * Shows the documents the user is about to send and reacts to the outcome of sending them. The
 * data to confirm arrives as a parcelable argument set by newInstance and is handed to the view
 * model once, after the fragment subscribes to its streams. View state fills the list and toggles
 * the progress view. Error events become colored notifications on the host activity. Navigation
 * events either close the activity with a result, go back to editing, or close it after a toast.
 */
package pl.valraren.app.ui.documents.confirmation

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.syveza.tui.R
import com.syveza.tui.databinding.FragmentDocumentsConfirmationBinding
import com.syveza.tui.events.NotificationEvent
import dagger.hilt.android.AndroidEntryPoint
import app.modes.CloseReason
import app.modes.NoticeLevel
import pl.valraren.app.core.extensions.emptyString
import pl.valraren.app.core.viewBinding
import pl.valraren.app.ui.documents.DocumentsFormActivity
import pl.valraren.app.ui.documents.SendDocumentsContract
import pl.valraren.app.ui.documents.confirmation.DocumentsConfirmationViewModel.Navigation
import pl.valraren.app.ui.documents.confirmation.list.DocumentsConfirmationAdapter
import pl.valraren.app.ui.documents.confirmation.list.DocumentsConfirmationData

@AndroidEntryPoint
class DocumentsConfirmationFragment :
    Hilt_DocumentsConfirmationFragment(R.layout.fragment_documents_confirmation) {

    private lateinit var viewModel: DocumentsConfirmationViewModel

    private val binding by viewBinding(FragmentDocumentsConfirmationBinding::bind)
    private val adapter = DocumentsConfirmationAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter

        // The view model is scoped to the host activity when there is one, so other screens of
        // that activity share the same instance. Otherwise it falls back to this fragment's scope.
        viewModel = (activity ?: this)
            .let { ViewModelProvider(it, viewModelFactory) }
            .get(DocumentsConfirmationViewModel::class.java)

        observe(viewModel)
        // requireArguments throws if the fragment was built without newInstance. If the key is
        // absent, getParcelable returns null and init receives null.
        viewModel.init(requireArguments().getParcelable(EXTRA_CONFIRMATION_DATA))
    }

    private fun navigate(navigation: Navigation) {
        when (navigation) {
            is Navigation.DocumentsSent -> onDocumentsSent(navigation.message)
            // Editing is handled by the activity's back behavior, which returns to the previous
            // screen rather than opening a new one.
            Navigation.EditDocuments -> requireActivity().onBackPressed()
            Navigation.InvalidData -> onInvalidData()
        }
    }

    private fun observe(viewModel: DocumentsConfirmationViewModel) {
        with(binding) {
            observe(viewModel.viewState) {
                adapter.items = it.documentsList
                progressView.show(it.isLoading)
            }
        }
        observe(viewModel.sendingErrorEvent) {
            // No title is passed, so the default empty title is used and only the server's message
            // is shown.
            showSendingErrorNotification(message = it, type = NoticeLevel.CRITICAL)
        }
        observe(viewModel.noNetworkEvent) {
            showSendingErrorNotification(
                getString(R.string.server_no_network_title),
                getString(R.string.server_no_network),
                NoticeLevel.ERR
            )
        }
        observe(viewModel.navigation) { navigate(it) }
    }

    private fun onDocumentsSent(message: String) {
        // The message is packed into the result intent through SendDocumentsContract, so the
        // caller that launched the activity can read it after finish.
        requireActivity().setResult(
            Activity.RESULT_OK,
            SendDocumentsContract.createResult(message)
        )
        requireActivity().finish()
    }

    private fun onInvalidData() {
        showToast(R.string.invalid_data_send_documents)
        requireActivity().finish()
    }

    /**
     * Casting to DocumentsFormActivity throws if the fragment is hosted by any other activity.
     * When the manager is null, the notification is silently skipped.
     */
    private fun showSendingErrorNotification(
        title: String = emptyString(),
        message: String,
        type: NoticeLevel
    ) =
        (requireActivity() as DocumentsFormActivity)
            .coloredNotificationManager
            ?.enqueue(
                NotificationEvent(
                    noticeLevel = type,
                    closeReason = CloseReason.DEFAULT,
                    title = title,
                    message = message
                )
            )

    companion object {
        private const val EXTRA_CONFIRMATION_DATA = "EXTRA_CONFIRMATION_DATA"

        // The data is stored under the same key that onViewCreated reads back.
        fun newInstance(
            data: DocumentsConfirmationData
        ) = DocumentsConfirmationFragment()
            .apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_CONFIRMATION_DATA, data)
                }
            }
    }
}
