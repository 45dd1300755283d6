/*
 * Turns each historical reservation list direction into an actual screen change. Options and
 * details use nav graph actions, links open in a web browser, and legacy details go through a
 * bridge. The when statement has one branch for each of the four subclasses of the sealed class.
 */
package pl.valraren.feature.reservation.list.historical.navigation

import androidx.fragment.app.Fragment
import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.feature.common.legacy.LegacyReservationDetailsBridge
import pl.valraren.feature.reservation.list.main.ReservationListFragmentDirections
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

/**
 * Fragment-scoped, so the injected fragment is the one hosting the list; the legacy branch needs
 * its context.
 */
@FragmentScoped
class HistoricalReservationListNavigation @Inject constructor(
    private val navControllerWrapper: NavigationWrapper,
    private val fragment: Fragment,
    private val legacyReservationDetailsBridge: LegacyReservationDetailsBridge
) : Navigation<HistoricalReservationListDirection> {

    override fun navigate(event: HistoricalReservationListDirection) {
        when (event) {
            is HistoricalReservationListDirection.ToOptions -> {
                // Both graph actions are taken from the reservation list fragment's generated
                // directions and pass only the reservation number.
                navControllerWrapper.navigate(
                    ReservationListFragmentDirections.toReservationOptionsBottomSheetDialog(
                        event.reservationNumber
                    )
                )
            }

            is HistoricalReservationListDirection.ToCustomTabs -> {
                navControllerWrapper.navigateToWebBrowser(event.url)
            }

            is HistoricalReservationListDirection.ToReservationDetails -> {
                navControllerWrapper.navigate(
                    ReservationListFragmentDirections.toReservationDetailsFragment(
                        event.reservationNumber
                    )
                )
            }

            is HistoricalReservationListDirection.ToLegacyReservationDetails -> {
                // requireContext throws if the fragment is not attached, so this branch must run
                // while the fragment is attached.
                legacyReservationDetailsBridge
                    .openReservationsDetails(fragment.requireContext(), event.reservationNumber)
            }
        }
    }
}
