/*
 * Shows the details of one flight in a reservation. newInstance packs the reservation number,
 * flight id and flight type into the arguments bundle, and onResume reads them back to start the
 * view model. The view model is bound to the data-binding layout, and its navigation side effects
 * are collected while the lifecycle is started and handed to the injected navigation.
 */
package pl.valraren.feature.reservation.details.flight.details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.core.platform.extension.launchOnStartLifecycle
import pl.valraren.core.platform.extension.setSystemBarsInsets
import pl.valraren.feature.reservation.databinding.FragmentFlightDetailsBinding
import pl.valraren.feature.reservation.details.flight.details.navigation.ReservationFlightDetailsDirection
import pl.valraren.feature.reservation.details.flight.details.navigation.ReservationFlightDetailsNavigation
import pl.valraren.library.repositories.domain.model.reservation.ReservationFlightType

@AndroidEntryPoint
class ReservationFlightDetailsFragment :
    Hilt_ReservationFlightDetailsFragment<FragmentFlightDetailsBinding>(FragmentFlightDetailsBinding::inflate) {

    @Inject
    lateinit var navigation: ReservationFlightDetailsNavigation

    private val viewModel: ReservationFlightDetailsViewModel by viewModels()

    private fun observeNavigation() {
        launchOnStartLifecycle {
            // Side effects typed as ReservationFlightDetailsDirection are forwarded to
            // navigation.navigate.
            viewModel.collectSideEffect<ReservationFlightDetailsDirection>(navigation::navigate)
        }
    }

    override fun onResume() {
        super.onResume()
        // start runs on every resume, not once, so coming back to this screen calls it again. A
        // missing string argument becomes an empty string, while a missing flight type fails the
        // cast.
        viewModel.start(
            reservationNumber = arguments?.getString(RESERVATION_NUMBER_KEY).orEmpty(),
            arguments?.getString(FLIGHT_ID_KEY).orEmpty(),
            arguments?.getSerializable(FLIGHT_TYPE_KEY) as ReservationFlightType,
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.root) { setSystemBarsInsets(true) }
        observeNavigation()
    }

    companion object {
        fun newInstance(
            reservationNumber: String,
            flightId: String?,
            flightType: ReservationFlightType,
        ): Fragment =
            ReservationFlightDetailsFragment().apply {
                arguments =
                    Bundle().apply {
                        putString(RESERVATION_NUMBER_KEY, reservationNumber)
                        // flightId may be null; it is stored as null and read back in onResume as
                        // an empty string.
                        putString(FLIGHT_ID_KEY, flightId)
                        putSerializable(FLIGHT_TYPE_KEY, flightType)
                    }
            }

        /**
         * These keys are shared by newInstance and onResume, so a renamed key must match in both
         * places.
         */
        private const val FLIGHT_ID_KEY = "FLIGHT_ID_KEY"
        private const val FLIGHT_TYPE_KEY = "FLIGHT_TYPE_KEY"
        private const val RESERVATION_NUMBER_KEY = "RESERVATION_NUMBER_KEY"
    }

    override fun bindViewModel(binding: FragmentFlightDetailsBinding) {
        binding.viewModel = viewModel
    }
}
