/*
 * Maps checkout success directions to navigation calls: ToMyTui opens the My TUI deep link with a
 * fade, popping up to and including the checkout graph. The deep link string is read through the
 * scoped fragment, which must be attached at that point.
 */
package pl.valraren.feature.checkout.result.success.navigation

import androidx.fragment.app.Fragment
import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper
import pl.valraren.navigation.R
import pl.valraren.navigation.animation.NavigationAnimation

@FragmentScoped
class CheckoutSuccessNavigation @Inject constructor(
    private val navigationWrapper: NavigationWrapper,
    private val fragment: Fragment
) : Navigation<CheckoutSuccessDirection> {
    override fun navigate(event: CheckoutSuccessDirection) {
        when (event) {
            CheckoutSuccessDirection.ToMyTui -> {
                navigationWrapper.navigateToDeeplink(
                    deeplink = fragment.getString(R.string.deeplink_my_tui_fragment),
                    popUpTo = pl.valraren.feature.checkout.R.id.nav_graph_checkout,
                    inclusive = true,
                    animation = NavigationAnimation.FADE_IN_FADE_OUT_ANIMATION
                )
            }
        }
    }
}
