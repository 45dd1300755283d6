/*
 * Shows a document-details form for one reservation as a list and passes the user's edits and the
 * send button back to FillDocumentsDataViewModel. The view model is created in onCreate and asked
 * for data only while it has no form items. The list and adapter are set up in onViewCreated, and
 * then the view model's streams are observed. Each state emission replaces the adapter's items and
 * redraws the list. Other emissions show an error, scroll to a field or open the confirmation
 * screen through DocumentsFormActivity.
 */
package pl.valraren.app.ui.documents.data

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.syveza.tui.R
import com.syveza.tui.databinding.FragmentFillDocumentsDataBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.app.core.extensions.emptyString
import pl.valraren.app.core.viewBinding
import pl.valraren.app.device.DeviceManager
import pl.valraren.app.ui.documents.DocumentsFormActivity
import pl.valraren.app.ui.documents.data.adapter.DocumentsFormAdapter

@AndroidEntryPoint
class FillDocumentsDataFragment : Hilt_FillDocumentsDataFragment(R.layout.fragment_fill_documents_data) {

    private val binding: FragmentFillDocumentsDataBinding by viewBinding(FragmentFillDocumentsDataBinding::bind)

    @Inject
    lateinit var deviceManager: DeviceManager

    private lateinit var viewModel: FillDocumentsDataViewModel
    private lateinit var adapter: DocumentsFormAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When an activity is attached, the view model is scoped to it, so it is shared with
        // anything else in that activity that asks for it; the fragment scope is used only without
        // an activity.
        viewModel = (activity?.let { activity ->
            ViewModelProvider(activity, viewModelFactory)
        } ?: run {
            ViewModelProvider(this, viewModelFactory)
        }).get(FillDocumentsDataViewModel::class.java)

        // A missing reservation number falls back to an empty string rather than null, so init
        // always receives a value. A view model that outlived the fragment (a turned screen)
        // already holds the form with what was typed, so the data is fetched only while it has none.
        val reservationNo = requireArguments().getString(EXTRA_RESERVATION_NO, emptyString())
        if (viewModel.viewState.value?.formItems.isNullOrEmpty()) viewModel.init(reservationNo)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = DocumentsFormAdapter(requireActivity().supportFragmentManager)
        // This must come before the adapter is attached, because RecyclerView rejects the change
        // once the adapter has observers.
        adapter.setHasStableIds(true)
        // With no animator, each full refresh rebinds rows in place and does not animate them.
        binding.list.itemAnimator = null
        binding.list.adapter = adapter

        observe(viewModel)
    }

    private fun observe(viewModel: FillDocumentsDataViewModel) {
        // The callbacks are wired before the state is observed, so rows bound from the first
        // emission already report changes.
        adapter.itemValueChangeListener = { id ->
            viewModel.onItemValueChange(id)
        }
        adapter.sendButtonClickListener = {
            viewModel.onSendButtonClick()
        }

        observe(viewModel.viewState) { state ->
            with(binding) {
                progress.progress(state.isLoading)
                (requireActivity() as DocumentsFormActivity).setToolbarTitle(state.formTitle)

                adapter.items = state.formItems

                // Calling notifyDataSetChanged during layout throws. When the list is busy, the
                // new items are stored but not shown until a later emission.
                if (!list.isComputingLayout && list.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    adapter.notifyDataSetChanged()
                }
            }
        }
        observe(viewModel.onError) { errorMessage ->
            onLoadingError(errorMessage)
        }
        observe(viewModel.onScrollToError) { position ->
            binding.list.smoothScrollToPosition(position)
        }
        observe(viewModel.navigation) { navigation ->
            navigate(navigation)
        }
    }

    /**
     * With a network, the message is shown and the whole activity closes. Without one, the
     * activity shows its no-network error and stays open.
     */
    private fun onLoadingError(errorMessage: String) {
        if (deviceManager.isNetworkAvailable()) {
            showToast(errorMessage)
            requireActivity().finish()
        } else {
            (requireActivity() as DocumentsFormActivity).showNoNetworkError()
        }
    }

    private fun navigate(navigation: FillDocumentsDataViewModel.Navigation) {
        when(navigation) {
            is FillDocumentsDataViewModel.Navigation.DocumentsConfirmation -> {
                (requireActivity() as DocumentsFormActivity).showDocumentsConfirmationScreen(navigation.data)
            }
        }
    }


    companion object {
        private const val EXTRA_RESERVATION_NO = "EXTRA_RESERVATION_NO"

        /**
         * The key is private, so this factory is the way to supply the reservation number that
         * onCreate reads.
         */
        fun newInstance(reservationNo: String) = FillDocumentsDataFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_RESERVATION_NO, reservationNo)
            }
        }
    }
}
