/*
 * Hosts the web view screen in a fragment: Hilt injects the feature toggle and the navigation, and
 * onCreateView returns a Compose view that draws WebViewScreen inside TuiTheme. The theme is dark
 * only when the system is dark and the toggle allows it.
 */
package pl.valraren.feature.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.feature.webview.navigation.WebViewNavigation
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.featuretoggle.FeatureToggle

@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment() {

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var navigation: WebViewNavigation

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed rather than
        // when the view detaches.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            TuiTheme(isSystemInDarkTheme() && featureToggle.darkModeEnabled) {
                WebViewScreen(navigation = navigation)
            }
        }
    }
}
