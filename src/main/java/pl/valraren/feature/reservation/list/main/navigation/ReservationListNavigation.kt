/*
 * Turns each direction into one call on the injected navigation wrapper and reads deeplink strings
 * from the fragment's resources. It also exposes the result sent back from market selection as a
 * flow. One instance exists per fragment scope.
 */
package pl.valraren.feature.reservation.list.main.navigation

import androidx.fragment.app.Fragment
import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import pl.valraren.feature.reservation.list.main.ReservationListFragmentDirections
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper
import pl.valraren.navigation.R
import pl.valraren.navigation.animation.NavigationAnimation
import pl.valraren.navigation.result.MarketSelectionNavigationResult

@FragmentScoped
class ReservationListNavigation @Inject constructor(
    private val navControllerWrapper: NavigationWrapper,
    private val fragment: Fragment
) : Navigation<ReservationListDirection> {

    /**
     * The when is an expression, so the compiler requires a branch for every subclass of the
     * sealed direction. A new direction without a branch fails to compile. Only market selection
     * passes an animation; the inbox deeplink uses the wrapper's default.
     */
    override fun navigate(event: ReservationListDirection): Unit = when (event) {
        is ReservationListDirection.ToInbox -> navControllerWrapper.navigateToDeeplink(
            fragment.getString(R.string.deeplink_inbox_threads_fragment)
        )
        is ReservationListDirection.ToMarketSelection -> navControllerWrapper.navigateToDeeplink(
            deeplink = fragment.getString(R.string.deeplink_market_selection_fragment),
            animation = NavigationAnimation.SLIDE_UP_DOWN_ANIMATION
        )
        is ReservationListDirection.ToDeeplinkIntent -> navControllerWrapper.handleAppDeeplink(event.deeplinkIntent)
        is ReservationListDirection.ToCustomTabs -> navControllerWrapper.navigateToWebBrowser(event.url)
        is ReservationListDirection.ToAddReservation -> navControllerWrapper.navigate(
            ReservationListFragmentDirections.toAddReservationDialogFragment()
        )
    }

    /**
     * The result is looked up under MarketSelectionNavigationResult's canonical class name. The
     * elvis fallback applies only when canonicalName is null. A null from the wrapper is passed
     * straight through to the caller.
     */
    fun getMarketSelectionResult(): Flow<MarketSelectionNavigationResult>? =
        navControllerWrapper.getNavigationResult(
            MarketSelectionNavigationResult::class.java.canonicalName ?: ""
        )
}
