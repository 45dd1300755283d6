/*
 * Shows a reservation's details screen. On each resume it passes the reservation number from the
 * navigation arguments to the view model. Through launchOnStartLifecycle it collects two kinds of
 * side effects from that view model: directions go to the injected navigation handler, and summary
 * effects put a summary fragment into the container view. The view model is also bound into the
 * layout binding.
 */
package pl.valraren.feature.reservation.details.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.core.platform.base.BaseFragment
import pl.valraren.core.platform.extension.launchOnStartLifecycle
import pl.valraren.core.platform.extension.setStatusBarsInsets
import pl.valraren.feature.reservation.R
import pl.valraren.feature.reservation.databinding.FragmentReservationDetailsBinding
import pl.valraren.feature.reservation.details.main.navigation.ReservationDetailsDirection
import pl.valraren.feature.reservation.details.main.navigation.ReservationDetailsNavigation
import pl.valraren.feature.reservation.details.summary.ReservationSummaryFragment

@AndroidEntryPoint
class ReservationDetailsFragment :
    Hilt_ReservationDetailsFragment<FragmentReservationDetailsBinding>(FragmentReservationDetailsBinding::inflate) {

    @Inject
    lateinit var navigation: ReservationDetailsNavigation

    private val viewModel: ReservationDetailsViewModel by viewModels()

    private val args: ReservationDetailsFragmentArgs by navArgs()

    /**
     * Works through parentFragmentManager, not childFragmentManager, so the replacement happens in
     * the parent's manager under that container id. Each call swaps out whatever fragment is there
     * for a new summary instance.
     */
    private fun initSummaryFragment(reservationNumber: String) {
        parentFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container_view,
                ReservationSummaryFragment.newInstance(reservationNumber)
            ).commit()
    }

    private fun observeNavigation() {
        launchOnStartLifecycle {
            // Each direction is passed unchanged to navigation.navigate through a method
            // reference.
            viewModel.collectSideEffect<ReservationDetailsDirection>(navigation::navigate)
        }
    }

    private fun observeSideEffects() {
        launchOnStartLifecycle {
            viewModel.collectSideEffect<ReservationDetailsSideEffect> { action ->
                when (action) {
                    is ReservationDetailsSideEffect.ShowReservationsSummary ->
                        initSummaryFragment(action.reservationNumber)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so start is called again with the same number whenever the user
        // returns to this screen.
        viewModel.start(args.reservationNumber)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setStatusBarsInsets()
        // Both collectors are set up once the view exists, which is before onResume calls start.
        observeNavigation()
        observeSideEffects()
    }

    override fun bindViewModel(binding: FragmentReservationDetailsBinding) {
        binding.viewModel = viewModel
    }
}
