/*
 * Turns MainDirection events into calls on the injected NavigationWrapper. The start, my-tui and
 * market targets are reached through deeplinks read from string resources, with a fade animation.
 * Custom tabs opens the event's URL in a browser.
 */
package pl.valraren.app.main.navigation

import android.content.Context
import javax.inject.Inject
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper
import pl.valraren.navigation.R
import pl.valraren.navigation.animation.NavigationAnimation

class MainNavigation @Inject constructor(
    private val context: Context,
    private val navControllerWrapper: NavigationWrapper,
    private val stringResourceResolver: StringResourceResolver,
) : Navigation<MainDirection> {

    override fun navigate(event: MainDirection) {
        with(navControllerWrapper) {
            // ToStart pops start_fragment itself before going to the start deeplink, whereas
            // ToMyTui keeps start_fragment beneath the new screen.
            when (event) {
                is MainDirection.ToStart -> navigateToDeeplink(
                    context.getString(R.string.deeplink_start_fragment),
                    animation = NavigationAnimation.FADE_IN_FADE_OUT_ANIMATION,
                    popUpTo = pl.valraren.feature.start.R.id.start_fragment,
                    inclusive = true
                )
                is MainDirection.ToMyTui -> navigateToDeeplink(
                    context.getString(R.string.deeplink_my_tui_fragment),
                    animation = NavigationAnimation.FADE_IN_FADE_OUT_ANIMATION,
                    popUpTo = pl.valraren.feature.start.R.id.start_fragment,
                    inclusive = false
                )
                is MainDirection.ToCustomTabs -> navigateToWebBrowser(event.url)
                // Unlike the other deeplink branches, this one reads its string through
                // StringResourceResolver rather than the Context and passes no popUpTo target.
                MainDirection.ToMarketSelection -> navigateToDeeplink(
                    stringResourceResolver.getString(R.string.deeplink_market_fragment),
                    animation = NavigationAnimation.FADE_IN_FADE_OUT_ANIMATION
                )
            }
        }
    }
}
