/*
 * Turns each upcoming-reservation-list navigation event into a screen change. The navigate method
 * switches on the event type. Most events build a ReservationListFragmentDirections action and
 * hand it to the navigation wrapper. Deeplink and browser events use the wrapper's own helpers.
 * The ToLegacy events go through LegacyReservationDetailsBridge with the host fragment's context.
 * Because the class is fragment-scoped, the injected fragment belongs to the same fragment scope
 * as this navigation object.
 */
package pl.valraren.feature.reservation.list.upcoming.navigation

import androidx.fragment.app.Fragment

import dagger.hilt.android.scopes.FragmentScoped

import javax.inject.Inject

import pl.valraren.feature.common.legacy.LegacyReservationDetailsBridge
import pl.valraren.feature.reservation.list.main.ReservationListFragmentDirections
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

@FragmentScoped
class UpcomingReservationListNavigation @Inject constructor(
    private val navControllerWrapper: NavigationWrapper,
    private val fragment: Fragment,
    private val legacyReservationDetailsBridge: LegacyReservationDetailsBridge,
) : Navigation<UpcomingReservationListDirection> {

    /**
     * Reservation-scoped branches pass the event's reservationNumber through unchanged, while
     * ToDeeplinkIntent and ToCustomTabs carry no reservation and forward only their intent or URL.
     * The flights action always passes flightId = null, so only the reservation number and flight
     * type choose what the flights screen receives.
     */
    override fun navigate(event: UpcomingReservationListDirection) {
        when (event) {
            is UpcomingReservationListDirection.ToReservationDetails ->
                navControllerWrapper.navigate(
                    ReservationListFragmentDirections.toReservationDetailsFragment(event.reservationNumber),
                )

            is UpcomingReservationListDirection.ToDeeplinkIntent -> navControllerWrapper.handleAppDeeplink(event.deeplinkIntent)
            is UpcomingReservationListDirection.ToFlights -> navControllerWrapper.navigate(
                ReservationListFragmentDirections.toReservationFlightsFragment(
                    reservationNumber = event.reservationNumber,
                    flightId = null,
                    flightType = event.flightType,
                ),
            )

            is UpcomingReservationListDirection.ToTransfer -> navControllerWrapper.navigate(
                ReservationListFragmentDirections.toReservationTransferDialogFragment(
                    event.reservationNumber,
                    flightType = event.flightType,
                ),
            )

            is UpcomingReservationListDirection.ToCustomTabs -> navControllerWrapper.navigateToWebBrowser(event.url)
            is UpcomingReservationListDirection.ToTravelDocuments -> navControllerWrapper.navigate(
                ReservationListFragmentDirections.toReservationTravelDocumentsDialogFragment(
                    event.reservationNumber,
                ),
            )

            is UpcomingReservationListDirection.ToLegacyReservationDetails -> {
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so legacy events must be sent while the fragment is attached. Each legacy branch
                // fetches the context the same way at dispatch time instead of keeping it in a
                // field.
                val context = fragment.requireContext()
                legacyReservationDetailsBridge.openReservationsDetails(context, event.reservationNumber)
            }

            is UpcomingReservationListDirection.ToLegacyDocumentsDetails -> {
                val context = fragment.requireContext()
                legacyReservationDetailsBridge.openReservationDetailsDocuments(context, event.reservationNumber)
            }

            is UpcomingReservationListDirection.ToLegacyFlightsDetails -> {
                val context = fragment.requireContext()
                legacyReservationDetailsBridge.openReservationDetailsFlights(context, event.reservationNumber)
            }

            is UpcomingReservationListDirection.ToLegacyPaymentDetails -> {
                val context = fragment.requireContext()
                legacyReservationDetailsBridge.openReservationDetailsPayment(context, event.reservationNumber)
            }

            is UpcomingReservationListDirection.ToLegacyTransferDetails -> {
                val context = fragment.requireContext()
                legacyReservationDetailsBridge.openReservationDetailsTransfer(context, event.reservationNumber)
            }

            is UpcomingReservationListDirection.ToLegacyUpsellDetails -> {
                val context = fragment.requireContext()
                // This is the only legacy branch that passes an extra argument, the event's
                // upsell, alongside the reservation number.
                legacyReservationDetailsBridge.openReservationDetailsUpsell(context, event.reservationNumber, event.upsell)
            }

            is UpcomingReservationListDirection.ToPayment -> navControllerWrapper.navigate(
                ReservationListFragmentDirections.toReservationPaymentDialogFragment(
                    reservationNumber = event.reservationNumber,
                ),
            )
        }
    }
}
