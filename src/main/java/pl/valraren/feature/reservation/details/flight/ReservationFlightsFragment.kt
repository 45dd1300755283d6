/*
 * Shows a reservation's flights as tabs over a view pager and opens it on a selected flight. Each
 * resume restarts the view model with the navigation arguments. From the start lifecycle, two
 * collectors read the view model's side effects: one passes them to navigation, and the other
 * builds the pager when a ShowFlight effect arrives. The pager takes its pages from the flights in
 * the view state at that moment, so that list has to be filled before the effect is sent.
 */
package pl.valraren.feature.reservation.details.flight

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.core.kotlin.extension.orZero
import pl.valraren.core.platform.extension.launchOnStartLifecycle
import pl.valraren.core.platform.extension.setSystemBarsInsets
import pl.valraren.core.platform.utils.Keyboard
import pl.valraren.feature.reservation.databinding.FragmentReservationFlightsBinding
import pl.valraren.feature.reservation.details.flight.navigation.ReservationFlightsNavigation
import pl.valraren.feature.reservation.details.flight.viewpageradapter.FlightPage
import pl.valraren.feature.reservation.details.flight.viewpageradapter.FlightsPagerAdapter

@AndroidEntryPoint
internal class ReservationFlightsFragment : Hilt_ReservationFlightsFragment<FragmentReservationFlightsBinding>(
    FragmentReservationFlightsBinding::inflate,
) {

    @Inject lateinit var navigation: ReservationFlightsNavigation

    private val viewModel by viewModels<ReservationFlightsViewModel>()

    private val args by navArgs<ReservationFlightsFragmentArgs>()

    override fun bindViewModel(binding: FragmentReservationFlightsBinding) {
        binding.viewModel = viewModel
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first time, so coming back to this screen starts
        // the view model again with the same arguments.
        viewModel.start(args.reservationNumber, args.flightId.orZero(), args.flightType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setSystemBarsInsets(true)
        observeNavigation()
        observeSideEffects()
    }

    private fun initViewPager(flights: List<FlightPage>, selectedFlightId: String) {
        binding.viewPager.run {
            adapter = FlightsPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, flights, args.reservationNumber)
            // Swiping is off, so the page changes only when a tab is selected.
            isUserInputEnabled = false
            // indexOfFirst returns -1 when no page id matches the selected id; false skips the
            // scroll animation.
            setCurrentItem(flights.indexOfFirst { it.id == selectedFlightId }, false)
        }
        // Tabs and pages come from the same list, so each tab position indexes straight into
        // flights for its title.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = flights[position].name
        }.attach()
    }

    private fun observeNavigation() {
        launchOnStartLifecycle {
            viewModel.collectSideEffect(navigation::navigate)
        }
    }

    private fun observeSideEffects() {
        launchOnStartLifecycle {
            // The keyboard is hidden each time this collector starts, before any side effect is
            // handled.
            Keyboard.hide(requireContext(), binding.root)

            viewModel.collectSideEffect<ReservationFlightsSideEffect> {
                when (it) {
                    is ReservationFlightsSideEffect.ShowFlight -> initViewPager(viewModel.viewState.value.flights, it.selectedFlightId)
                }
            }
        }
    }
}
