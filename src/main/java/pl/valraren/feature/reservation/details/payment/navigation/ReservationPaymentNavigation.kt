/*
 * Turns each payment navigation event into one call on the navigation wrapper, with one instance
 * for each fragment through Hilt. Going back calls navigateUp, a web view event navigates with the
 * URL as the argument of a generated fragment direction, and a share event wraps the text in a
 * share intent that the wrapper launches.
 */
package pl.valraren.feature.reservation.details.payment.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.core.platform.intent.ShareIntent
import pl.valraren.feature.reservation.details.payment.ReservationPaymentFragmentDirections
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

@FragmentScoped
class ReservationPaymentNavigation @Inject constructor(
    private val navControllerWrapper: NavigationWrapper,
    private val shareIntent: ShareIntent
) : Navigation<ReservationPaymentDirection> {

    override fun navigate(event: ReservationPaymentDirection) {
        // Each subclass of the sealed direction type has its own branch, so every event maps to
        // exactly one wrapper call.
        when (event) {
            is ReservationPaymentDirection.NavigateUp ->
                navControllerWrapper.navigateUp()
            is ReservationPaymentDirection.ToWebView ->
                navControllerWrapper.navigate(
                    ReservationPaymentFragmentDirections
                        .toReservationPaymentWebViewFragment(event.url)
                )
            is ReservationPaymentDirection.ShareTransferDetails ->
                navControllerWrapper.navigateToIntent(
                    shareIntent.getShareTextIntent(event.details)
                )
        }
    }
}
