/*
 * Shows the messages of one inbox thread. onCreate starts the view model with the thread id from
 * the arguments. onViewCreated wires the toolbar and swipe-to-refresh to the view model and
 * observes its state, navigation and side effects on the view lifecycle, routing navigation
 * through the injected ThreadMessagesNavigation. The messages reach the layout through the
 * data-binding variable set in bindViewModel.
 */
package pl.valraren.feature.inbox.threadmessages

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.core.platform.extension.setSystemBarsInsets
import pl.valraren.core.platform.file.FileUriExtractor
import pl.valraren.feature.common.snackbar.mapToSnackBarErrorMessage
import pl.valraren.feature.inbox.databinding.FragmentThreadMessagesBinding
import pl.valraren.feature.inbox.threadmessages.navigation.ThreadMessagesNavigation
import pl.valraren.library.design.topsnackbar.TopSnackbarModel
import pl.valraren.library.design.topsnackbar.TopSnackbarType

@AndroidEntryPoint
class ThreadMessagesFragment :
    Hilt_ThreadMessagesFragment<FragmentThreadMessagesBinding>(FragmentThreadMessagesBinding::inflate) {

    private val viewModel: ThreadMessagesViewModel by viewModels()

    @Inject
    lateinit var navigation: ThreadMessagesNavigation

    @Inject
    lateinit var fileUriExtractor: FileUriExtractor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when restoring from saved state, so start runs only on a fresh creation. A
        // missing argument becomes an empty id rather than a crash.
        if (savedInstanceState == null) {
            viewModel.start(requireArguments().getString(THREAD_ID).orEmpty())
        }
    }

    override fun bindViewModel(binding: FragmentThreadMessagesBinding) {
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setSystemBarsInsets()
        binding.customToolbar.setOnUpNavigationClick { viewModel.navigateUp() }
        binding.messagesSwipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }
        // Any new state stops the spinner, since the view model posts a state after each load,
        // whether it succeeded or failed.
        viewModel.viewState.observe(viewLifecycleOwner) { binding.messagesSwipeRefreshLayout.isRefreshing = false }
        viewModel.navigationEvent.observe(viewLifecycleOwner, navigation::navigate)
        // When getFileUri returns null for the saved name, onAttachmentSaved is not called and no
        // preview opens. Error text comes from mapToSnackBarErrorMessage.
        viewModel.sideEffect.observe(viewLifecycleOwner) { sideEffect ->
            when (sideEffect) {
                is ThreadMessagesSideEffect.ShowTopSnackBar -> binding.topSnackbarsView.showTopSnackBar(
                    TopSnackbarModel(getString(sideEffect.error.mapToSnackBarErrorMessage()), TopSnackbarType.ERROR)
                )
                // The attachment is opened from the file it was saved to.
                is ThreadMessagesSideEffect.AttachmentSaved ->
                    fileUriExtractor.getFileUri(sideEffect.fileName)?.let(viewModel::onAttachmentSaved)
            }
        }
    }

    private companion object {
        /**
         * The argument the threads screen opens this one with.
         */
        const val THREAD_ID = "thread_id"
    }
}
