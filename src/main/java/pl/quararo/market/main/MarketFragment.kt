/*
 * Hosts the market screen inside a fragment by returning a ComposeView instead of an inflated
 * layout. Hilt supplies the feature toggle and the navigation before the view is built. The toggle
 * decides the theme, and the navigation is handed to MarketScreen.
 */
package pl.quararo.market.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.quararo.market.main.navigation.MarketNavigation
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.featuretoggle.FeatureToggle

@AndroidEntryPoint
class MarketFragment : Hilt_MarketFragment() {
    /**
     * Read on every composition of the content, so it must be injected before onCreateView runs.
     */
    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    internal lateinit var navigation: MarketNavigation

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view tree lifecycle ends, so it does
            // not outlive the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Dark theme needs both conditions: with the system in dark mode but the toggle
                // off, the screen stays light.
                val useDarkTheme = isSystemInDarkTheme() && featureToggle.darkModeEnabled
                TuiTheme(useDarkTheme) {
                    MarketScreen(
                        navigation = navigation,
                    )
                }
            }
        }
    }
}
