/*
 * Shows the initial complaint screen by handing the view model to the layout binding and sending
 * the view model's navigation side effects to the injected navigation handler. On every resume, it
 * passes the host activity's initial data to the view model.
 */
package pl.valraren.feature.complaint.initial

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.core.platform.extension.launchOnStartLifecycle
import pl.valraren.core.platform.extension.setSystemBarsInsets
import pl.valraren.feature.complaint.ComplaintActivity
import pl.valraren.feature.complaint.databinding.FragmentComplaintInitialBinding
import pl.valraren.feature.complaint.initial.navigation.ComplaintInitialNavigation

@AndroidEntryPoint
class ComplaintInitialFragment :
    Hilt_ComplaintInitialFragment<FragmentComplaintInitialBinding>(FragmentComplaintInitialBinding::inflate) {

    private val viewModel: ComplaintInitialViewModel by viewModels()

    @Inject
    lateinit var navigation: ComplaintInitialNavigation

    private fun observeNavigation() {
        launchOnStartLifecycle {
            // Only side effects of type ComplaintInitialDirection are forwarded to navigation
            viewModel.collectSideEffect(navigation::navigate)
        }
    }

    override fun bindViewModel(binding: FragmentComplaintInitialBinding) {
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setSystemBarsInsets(true)
        // Collection is set up after the view exists, once for each view creation.
        observeNavigation()
    }

    override fun onResume() {
        super.onResume()
        // The cast requires ComplaintActivity as the host, or it throws. Because start runs on
        // every resume, coming back to this screen calls it again.
        viewModel.start((activity as ComplaintActivity).initialData)
    }
}
