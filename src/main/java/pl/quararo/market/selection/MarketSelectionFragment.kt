/*
 * Hosts the market selection screen in a Compose view inside a Hilt-injected fragment. It passes
 * the injected navigation into the screen and picks the theme from the system setting and a
 * feature toggle.
 */
package pl.quararo.market.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.quararo.market.selection.navigation.MarketSelectionNavigation
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.featuretoggle.FeatureToggle

@AndroidEntryPoint
class MarketSelectionFragment : Hilt_MarketSelectionFragment() {

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var navigation: MarketSelectionNavigation

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, rather than
            // when the view detaches from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Dark theme applies only when the system is in dark mode and darkModeEnabled is
                // on; any other combination gives the light theme.
                TuiTheme(
                    darkTheme = isSystemInDarkTheme() && featureToggle.darkModeEnabled
                ) {
                    MarketSelectionScreen(navigation)
                }
            }
        }
    }
}
