/*
 * Lets a user pick special requests for a reservation, with the view model holding the logic.
 * After the view is created, the toolbar's up action goes to the view model, side effects are
 * passed to the injected navigation, and the view model starts with arguments from navigation.
 */
package pl.valraren.feature.reservation.details.specialrequest.selection

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.core.platform.extension.launchOnStartLifecycle
import pl.valraren.feature.reservation.databinding.FragmentSpecialRequestsSelectionBinding
import pl.valraren.feature.reservation.details.specialrequest.selection.navigation.SpecialRequestsSelectionNavigation

@AndroidEntryPoint
class SpecialRequestsSelectionFragment :
    Hilt_SpecialRequestsSelectionFragment<FragmentSpecialRequestsSelectionBinding>(
        FragmentSpecialRequestsSelectionBinding::inflate
    ) {
    @Inject
    lateinit var navigation: SpecialRequestsSelectionNavigation

    private val viewModel: SpecialRequestsSelectionViewModel by viewModels()
    private val args: SpecialRequestsSelectionFragmentArgs by navArgs()

    private fun initToolbar() {
        binding.specialRequestSelectionToolbar.setOnUpNavigationClick {
            viewModel.navigateUp()
        }
    }

    private fun observeNavigation() {
        launchOnStartLifecycle {
            // Every side effect the view model emits is handed unchanged to the injected
            // navigation's navigate.
            viewModel.collectSideEffect(navigation::navigate)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        observeNavigation()
        // This runs on every view creation, so a recreated view passes the same arguments again.
        viewModel.start(
            reservationNumber = args.input.reservationNumber,
            selectedRequestIds = args.input.selectedRequestIds,
        )
    }

    override fun bindViewModel(binding: FragmentSpecialRequestsSelectionBinding) {
        // The layout's binding expressions read from this view model.
        binding.viewModel = viewModel
    }
}
