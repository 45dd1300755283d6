/*
 * Turns payment web view direction events into navigation calls, with one instance per fragment
 * scope. The single case copies the success flag into a parcelable result and navigates up through
 * the wrapper, passing that result under the key built for its type.
 */
package pl.valraren.feature.reservation.details.payment.webview.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.feature.reservation.details.payment.webview.navigation.model.ReservationPaymentWebViewNavigationResult
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper
import pl.valraren.navigation.extension.key

@FragmentScoped
class ReservationPaymentWebViewNavigation @Inject constructor(
    private val navigationWrapper: NavigationWrapper,
) : Navigation<ReservationPaymentWebViewDirection> {

    override fun navigate(event: ReservationPaymentWebViewDirection) {
        when (event) {
            is ReservationPaymentWebViewDirection.NavigateUpWithResult -> {
                val navigationResult = ReservationPaymentWebViewNavigationResult(
                    isPaymentSuccessful = event.isPaymentSuccessful,
                )
                // Both the key and the payload use ReservationPaymentWebViewNavigationResult, so
                // the key type and the payload type match.
                navigationWrapper.navigateUp(
                    key<ReservationPaymentWebViewNavigationResult>(),
                    navigationResult,
                )
            }
        }
    }
}
