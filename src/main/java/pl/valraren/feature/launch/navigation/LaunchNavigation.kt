/*
 * Turns each LaunchDirection into one call on NavigationWrapper, and exposes the result coming
 * back from the market screen as a flow. Deeplink strings and the store intent are resolved only
 * when navigate runs, not at construction. The class holds no state of its own, and Hilt provides
 * one instance per fragment scope.
 */
package pl.valraren.feature.launch.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import pl.valraren.core.platform.intent.StoreIntent
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper
import pl.valraren.navigation.R
import pl.valraren.navigation.animation.NavigationAnimation
import pl.valraren.navigation.result.MarketNavigationResult

@FragmentScoped
class LaunchNavigation @Inject constructor(
    private val stringResourceResolver: StringResourceResolver,
    private val navControllerWrapper: NavigationWrapper,
    private val storeIntent: StoreIntent
) : Navigation<LaunchDirection> {

    /**
     * The wrapper is queried again on every read of this property under
     * MarketNavigationResult.key, and it may return null, so collectors must handle the missing
     * case.
     */
    val marketSelectResult: Flow<MarketNavigationResult>?
        get() = navControllerWrapper.getNavigationResult(MarketNavigationResult.key)

    override fun navigate(event: LaunchDirection) {
        // The when is exhaustive over the sealed LaunchDirection, so adding a direction fails to
        // compile until a branch is added here.
        when (event) {
            LaunchDirection.ToStoreIntent -> navControllerWrapper.navigateToIntent(
                intent = storeIntent.getGooglePlayStoreIntent()
            )

            // Unlike ToMarket, this passes popUpTo with the launch graph id and inclusive = true,
            // so the launch destinations are removed rather than left beneath the start screen.
            LaunchDirection.ToStartScreen -> navControllerWrapper.navigateToDeeplink(
                deeplink = stringResourceResolver.getString(R.string.deeplink_start_fragment),
                popUpTo = pl.valraren.feature.launch.R.id.nav_graph_launch,
                inclusive = true,
                singleTop = false,
                animation = NavigationAnimation.FADE_IN_FADE_OUT_ANIMATION
            )

            // No popUpTo is given, so the launch screen stays on the back stack under the market
            // screen.
            LaunchDirection.ToMarket -> navControllerWrapper.navigateToDeeplink(
                deeplink = stringResourceResolver.getString(R.string.deeplink_market_fragment),
                inclusive = false,
                singleTop = false,
                animation = NavigationAnimation.FADE_IN_FADE_OUT_ANIMATION
            )

            LaunchDirection.CloseApp -> navControllerWrapper.finishActivity()
        }
    }

}
