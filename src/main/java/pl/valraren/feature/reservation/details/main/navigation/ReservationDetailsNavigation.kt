/*
 * Maps each ReservationDetailsDirection to one call on NavigationWrapper, so the screen only emits
 * directions and this class decides how each is carried out. Hilt provides one instance per
 * fragment, and that fragment's string resources supply the inbox deeplink.
 */
package pl.valraren.feature.reservation.details.main.navigation

import androidx.fragment.app.Fragment
import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.feature.reservation.details.main.ReservationDetailsFragmentDirections
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper
import pl.valraren.navigation.R

@FragmentScoped
class ReservationDetailsNavigation @Inject constructor(
    private val navControllerWrapper: NavigationWrapper,
    private val fragment: Fragment
) : Navigation<ReservationDetailsDirection> {

    override fun navigate(event: ReservationDetailsDirection) {
        // The when covers every subtype of the sealed class, so adding a new direction will not
        // compile until it gets a branch here.
        when (event) {
            ReservationDetailsDirection.NavigateUp -> {
                navControllerWrapper.navigateUp()
            }
            is ReservationDetailsDirection.ToDeeplinkIntent -> {
                navControllerWrapper.handleAppDeeplink(event.deeplinkIntent)
            }
            is ReservationDetailsDirection.ToCustomTabs -> {
                navControllerWrapper.navigateToWebBrowser(event.url)
            }
            is ReservationDetailsDirection.ToChat -> {
                // Chat is reached through a nav-graph action that carries the reservation number,
                // while the inbox below is reached by resolving a deeplink string.
                val directions = ReservationDetailsFragmentDirections.toChatFragment(event.reservationNumber)
                navControllerWrapper.navigate(directions)
            }
            ReservationDetailsDirection.ToInbox -> {
                val destination = fragment.getString(R.string.deeplink_inbox_threads_fragment)
                navControllerWrapper.navigateToDeeplink(destination)
            }
        }
    }
}
