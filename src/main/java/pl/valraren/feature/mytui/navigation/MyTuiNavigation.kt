/*
 * Turns each MyTuiDirection into a deeplink navigation. The deeplink text is read through the
 * fragment and handed to the navigation wrapper together with back-stack and animation settings.
 * Both branches pop the same graph and fade, so the only difference is the target.
 */
package pl.valraren.feature.mytui.navigation

import androidx.fragment.app.Fragment
import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper
import pl.valraren.navigation.R
import pl.valraren.navigation.animation.NavigationAnimation

/**
 * It is fragment-scoped because it needs that fragment to resolve the deeplink strings.
 */
@FragmentScoped
class MyTuiNavigation @Inject constructor(
    private val navControllerWrapper: NavigationWrapper,
    private val fragment: Fragment
) : Navigation<MyTuiDirection> {

    override fun navigate(event: MyTuiDirection) {
        when (event) {
            // Popping up to nav_graph_my_tui with inclusive set drops this routing graph itself,
            // so going back from login does not land on it again.
            MyTuiDirection.ToLoginStart ->
                navControllerWrapper.navigateToDeeplink(
                    deeplink = fragment.getString(R.string.deeplink_login_start_fragment),
                    popUpTo = pl.valraren.feature.mytui.R.id.nav_graph_my_tui,
                    inclusive = true,
                    animation = NavigationAnimation.FADE_IN_FADE_OUT_ANIMATION
                )
            MyTuiDirection.ToReservationList -> {
                navControllerWrapper.navigateToDeeplink(
                    deeplink = fragment.getString(R.string.deeplink_reservation_list),
                    popUpTo = pl.valraren.feature.mytui.R.id.nav_graph_my_tui,
                    inclusive = true,
                    animation = NavigationAnimation.FADE_IN_FADE_OUT_ANIMATION
                )
            }
        }
    }
}
