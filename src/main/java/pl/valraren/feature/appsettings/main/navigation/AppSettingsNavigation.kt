/*
 * Turns each AppSettingsDirection into a call on the navigation wrapper. NavigateUp goes back,
 * ToAppInfo follows the action to the app info fragment, and ToMarketSelection opens a deep link.
 * That link's URI is read from a string resource and opened with the slide-up-down animation. The
 * market selection's answer comes back as a flow read through the same wrapper.
 */
package pl.valraren.feature.appsettings.main.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.appsettings.main.AppSettingsFragmentDirections
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper
import pl.valraren.navigation.R
import pl.valraren.navigation.animation.NavigationAnimation
import pl.valraren.navigation.result.MarketSelectionNavigationResult

/**
 * One instance per fragment component, so every injection within the same fragment shares it.
 */
@FragmentScoped
class AppSettingsNavigation @Inject constructor(
    private val navControllerWrapper: NavigationWrapper,
    private val stringResourceResolver: StringResourceResolver,
) : Navigation<AppSettingsDirection> {

    override fun navigate(event: AppSettingsDirection) {
        when (event) {
            AppSettingsDirection.NavigateUp -> navControllerWrapper.navigateUp()
            AppSettingsDirection.ToAppInfo -> navControllerWrapper.navigate(AppSettingsFragmentDirections.toAppInfoFragment())
            // The target is reached by a URI string rather than a directions action, so this
            // module holds no direct reference to the market selection screen.
            AppSettingsDirection.ToMarketSelection -> navControllerWrapper.navigateToDeeplink(
                deeplink = stringResourceResolver.getString(R.string.deeplink_market_selection_fragment),
                animation = NavigationAnimation.SLIDE_UP_DOWN_ANIMATION,
            )
        }
    }

    /**
     * The market the user picked in the market selection, keyed by the result's canonical class
     * name as the selection screen stores it.
     */
    fun getMarketSelectionResult(): Flow<MarketSelectionNavigationResult> =
        navControllerWrapper.getNavigationResult(MarketSelectionNavigationResult::class.java.canonicalName.orEmpty())
}
