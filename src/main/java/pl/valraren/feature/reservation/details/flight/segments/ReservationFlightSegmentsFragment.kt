/*
 * Shows a reservation's flight segments by inflating a data-bound layout, giving the layout the
 * view model and padding the root for system bars. Each resume restarts the view model with the
 * reservation number, flight id and flight type from the navigation arguments, and side effects it
 * emits are collected and passed to the injected navigation.
 */
package pl.valraren.feature.reservation.details.flight.segments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.core.platform.extension.launchOnStartLifecycle
import pl.valraren.core.platform.extension.setSystemBarsInsets
import pl.valraren.feature.reservation.databinding.FragmentReservationFlightSegmentsBinding
import pl.valraren.feature.reservation.details.flight.segments.navigation.ReservationFlightSegmentsNavigation

@AndroidEntryPoint
internal class ReservationFlightSegmentsFragment :
    Hilt_ReservationFlightSegmentsFragment<FragmentReservationFlightSegmentsBinding>(
        FragmentReservationFlightSegmentsBinding::inflate,
    ) {

    @Inject
    lateinit var navigation: ReservationFlightSegmentsNavigation

    private val viewModel: ReservationFlightSegmentsViewModel by viewModels()
    private val args: ReservationFlightSegmentsFragmentArgs by navArgs()

    private fun observeNavigation() {
        launchOnStartLifecycle {
            viewModel.collectSideEffect(navigation::navigate)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume rather than once, so coming back from another screen or app
        // calls start again with the same three arguments.
        viewModel.start(args.reservationNumber, args.flightId, args.flightType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setSystemBarsInsets(true)
        observeNavigation()
    }

    override fun bindViewModel(binding: FragmentReservationFlightSegmentsBinding) {
        // This sets the layout's data-binding variable, so the layout's expressions read their
        // values from this view model.
        binding.viewModel = viewModel
    }
}
