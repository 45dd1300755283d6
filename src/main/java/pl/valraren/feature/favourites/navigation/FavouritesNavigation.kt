/*
 * Turns each FavouritesDirection into a deeplink navigation through NavigationWrapper, reading the
 * deeplink strings from the host fragment's resources. One instance exists per fragment scope.
 */
package pl.valraren.feature.favourites.navigation

import androidx.fragment.app.Fragment
import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper
import pl.valraren.navigation.R
import pl.valraren.navigation.animation.NavigationAnimation

@FragmentScoped
class FavouritesNavigation @Inject constructor(
    private val navigationWrapper: NavigationWrapper,
    private val fragment: Fragment
) : Navigation<FavouritesDirection> {

    override fun navigate(event: FavouritesDirection) {
        // Both branches use the fade animation. The hotel card branch passes the offer code as the
        // deeplink argument. The login branch requests popping up to and including the favourites
        // graph, so that graph is not left beneath the login screen.
        when (event) {
            is FavouritesDirection.ToHotelCard -> navigationWrapper.navigateToDeeplink(
                deeplink = fragment.getString(R.string.deeplink_hotel_card_offer_code_fragment),
                argument = event.offerCode,
                animation = NavigationAnimation.FADE_IN_FADE_OUT_ANIMATION
            )

            is FavouritesDirection.ToLoginStart -> navigationWrapper.navigateToDeeplink(
                deeplink = fragment.getString(R.string.deeplink_my_tui_fragment),
                popUpTo = pl.valraren.feature.favourites.R.id.nav_graph_favourites,
                inclusive = true,
                animation = NavigationAnimation.FADE_IN_FADE_OUT_ANIMATION
            )
        }
    }
}
