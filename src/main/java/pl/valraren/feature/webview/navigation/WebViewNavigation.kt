/*
 * Turns each WebViewDirection into a call on the navigation wrapper; there is one instance per
 * fragment.
 */
package pl.valraren.feature.webview.navigation

import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper

@FragmentScoped
class WebViewNavigation @Inject constructor(
    private val navigationWrapper: NavigationWrapper,
) : Navigation<WebViewDirection> {

    /**
     * Adding a direction means adding its branch here.
     */
    override fun navigate(event: WebViewDirection) {
        when (event) {
            is WebViewDirection.NavigateUp -> navigationWrapper.navigateUp()
        }
    }
}
