/*
 * Maps each more-menu direction to one call on the navigation wrapper. Most directions resolve a
 * deeplink string through the injected fragment, while the my-tui destination also pops the
 * more-menu graph with a fade. Custom tabs open their URL in a browser instead.
 */
package pl.valraren.feature.moremenu.navigation

import androidx.fragment.app.Fragment
import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper
import pl.valraren.navigation.R
import pl.valraren.navigation.animation.NavigationAnimation

@FragmentScoped
class MoreMenuNavigation @Inject constructor(
    private val navControllerWrapper: NavigationWrapper,
    private val fragment: Fragment,
) : Navigation<MoreMenuDirection> {

    override fun navigate(event: MoreMenuDirection) {
        when (event) {
            // getString reads the fragment's context, so navigate must run while the fragment is
            // attached or it throws.
            MoreMenuDirection.ToAccountSettings -> navControllerWrapper.navigateToDeeplink(
                fragment.getString(R.string.deeplink_account_settings_fragment),
            )

            MoreMenuDirection.ToAppSettings -> navControllerWrapper.navigateToDeeplink(
                fragment.getString(R.string.deeplink_app_settings_fragment),
            )

            MoreMenuDirection.ToCurrencyConverter -> navControllerWrapper.navigateToDeeplink(
                fragment.getString(R.string.deeplink_currency_converter_fragment),
            )

            MoreMenuDirection.ToFaq -> navControllerWrapper.navigateToDeeplink(
                fragment.getString(R.string.deeplink_faq_category_fragment),
            )

            MoreMenuDirection.ToInbox -> navControllerWrapper.navigateToDeeplink(
                fragment.getString(R.string.deeplink_inbox_threads_fragment),
            )

            MoreMenuDirection.ToRateApp -> navControllerWrapper.navigateToDeeplink(
                fragment.getString(R.string.deeplink_rate_app_dialog_fragment),
            )

            // Unlike the other deeplinks, this passes the more-menu graph as popUpTo with
            // inclusive set and a fade animation; the graph id is fully qualified because the
            // imported R is the navigation module's.
            MoreMenuDirection.ToMyTui -> {
                navControllerWrapper.navigateToDeeplink(
                    fragment.getString(R.string.deeplink_my_tui_fragment),
                    popUpTo = pl.valraren.feature.moremenu.R.id.nav_graph_more_menu,
                    inclusive = true,
                    animation = NavigationAnimation.FADE_IN_FADE_OUT_ANIMATION,
                )
            }

            is MoreMenuDirection.ToCustomTabs -> navControllerWrapper.navigateToWebBrowser(event.url)
        }
    }
}
