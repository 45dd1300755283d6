/*
 * Turns each ReservationSummaryDirection into one call on the injected NavigationWrapper, as the
 * Navigation implementation for the reservation summary. In-app screens and dialogs are reached
 * through ReservationDetailsFragmentDirections, so their routes start from the reservation details
 * destination. Web pages, dialer and SMS intents and deeplinks go through the wrapper's own
 * methods. The complaint deeplinks read their base string from resources through the injected
 * fragment, so navigate needs that fragment attached to a context when those events arrive.
 */
package pl.valraren.feature.reservation.details.summary.navigation

import androidx.fragment.app.Fragment
import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.feature.reservation.details.main.ReservationDetailsFragmentDirections
import pl.valraren.feature.reservation.details.summary.navigation.ReservationSummaryDirection.NavigateToUrl
import pl.valraren.feature.reservation.details.summary.navigation.ReservationSummaryDirection.ToChat
import pl.valraren.feature.reservation.details.summary.navigation.ReservationSummaryDirection.ToComplaintForm
import pl.valraren.feature.reservation.details.summary.navigation.ReservationSummaryDirection.ToComplaintHistory
import pl.valraren.feature.reservation.details.summary.navigation.ReservationSummaryDirection.ToDialerAppIntent
import pl.valraren.feature.reservation.details.summary.navigation.ReservationSummaryDirection.ToFlights
import pl.valraren.feature.reservation.details.summary.navigation.ReservationSummaryDirection.ToPayment
import pl.valraren.feature.reservation.details.summary.navigation.ReservationSummaryDirection.ToSmsAppIntent
import pl.valraren.feature.reservation.details.summary.navigation.ReservationSummaryDirection.ToTransfer
import pl.valraren.feature.reservation.details.summary.navigation.ReservationSummaryDirection.ToTravelDocuments
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper
import pl.valraren.navigation.R

/**
 * Hilt creates one instance per fragment component, and it receives that component's Fragment and
 * NavigationWrapper.
 */
@FragmentScoped
internal class ReservationSummaryNavigation @Inject constructor(
    private val navControllerWrapper: NavigationWrapper,
    private val fragment: Fragment
) : Navigation<ReservationSummaryDirection> {
    /**
     * Returns nothing and queues nothing; every branch makes exactly one wrapper call on the
     * caller's thread.
     */
    override fun navigate(event: ReservationSummaryDirection) {
        // Every subclass has a branch, so this when stays complete, and a new direction needs a
        // new branch here. The dialer and SMS cases both hand their Intent to navigateToIntent
        // unchanged. The two complaint cases pass the reservation number with different deeplink
        // resources.
        when (event) {
            is ToChat -> navControllerWrapper.navigate(
                ReservationDetailsFragmentDirections.toChatFragment(
                    event.reservationNumber
                )
            )
            is ToFlights -> {
                // Named arguments map the event fields onto the generated action, and a null
                // flightId is passed on unchanged, so that argument is nullable in the action.
                navControllerWrapper.navigate(ReservationDetailsFragmentDirections.toReservationFlightsFragment(
                    reservationNumber = event.reservationNumber,
                    flightId = event.flightId,
                    flightType = event.flightType
                ))
            }

            is NavigateToUrl -> navControllerWrapper.navigateToWebBrowser(event.url)
            is ToDialerAppIntent -> navControllerWrapper.navigateToIntent(event.intent)
            is ToSmsAppIntent -> navControllerWrapper.navigateToIntent(event.intent)
            is ToComplaintForm -> navControllerWrapper
                .navigateToDeeplink(fragment.getString(R.string.deeplink_complaint_form), event.reservationNumber)
            is ToComplaintHistory -> navControllerWrapper
                .navigateToDeeplink(fragment.getString(R.string.deeplink_complaint_history), event.reservationNumber)
            is ToTransfer -> navControllerWrapper
                .navigate(
                    ReservationDetailsFragmentDirections.toReservationTransferDialogFragment(
                        reservationNumber = event.reservationNumber,
                        flightType = event.flightType
                    )
                )
            is ToTravelDocuments -> navControllerWrapper.navigate(
                ReservationDetailsFragmentDirections.toReservationTravelDocumentsDialogFragment(
                    event.reservationNumber
                )
            )
            is ToPayment -> navControllerWrapper.navigate(
                ReservationDetailsFragmentDirections.toReservationPaymentDialogFragment(
                    event.reservationNumber
                )
            )
        }
    }
}
