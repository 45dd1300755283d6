/*
 * Screen that starts its view model with the reservationNumber navigation argument, binds that
 * view model into the data-binding layout, and sends the view model's side effects to the injected
 * ComplaintHistoryNavigation. It also applies system bar insets to the root view.
 */
package pl.valraren.feature.complaint.history

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.core.platform.extension.launchOnStartLifecycle
import pl.valraren.core.platform.extension.setSystemBarsInsets
import pl.valraren.feature.complaint.databinding.FragmentComplaintHistoryBinding
import pl.valraren.feature.complaint.history.navigation.ComplaintHistoryNavigation

@AndroidEntryPoint
internal class ComplaintHistoryFragment :
    Hilt_ComplaintHistoryFragment<FragmentComplaintHistoryBinding>(FragmentComplaintHistoryBinding::inflate) {

    private val viewModel: ComplaintHistoryViewModel by viewModels()

    private val args: ComplaintHistoryFragmentArgs by navArgs()

    @Inject
    lateinit var navigation: ComplaintHistoryNavigation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation; when the fragment is recreated with saved state, the
        // retained view model is not started a second time.
        if (savedInstanceState == null) {
            viewModel.start(args.reservationNumber)
        }
    }

    override fun bindViewModel(binding: FragmentComplaintHistoryBinding) {
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setSystemBarsInsets()
        // navigation is already set here, because the Hilt base injects in onAttach, which runs
        // before onViewCreated.
        launchOnStartLifecycle {
            viewModel.collectSideEffect(navigation::navigate)
        }
    }
}
