/*
 * Hosts the hotel search Compose screen in a Hilt fragment and hands it the injected navigation;
 * Hilt fills both fields before onCreateView runs.
 */
package pl.valraren.feature.search.hotelsearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.feature.search.hotelsearch.navigation.HotelSearchNavigation
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.featuretoggle.FeatureToggle

@AndroidEntryPoint
class HotelSearchFragment : Hilt_HotelSearchFragment() {

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var navigation: HotelSearchNavigation

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Keeps the composition alive until the fragment's view lifecycle is destroyed, not
            // just until the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Dark theme needs both conditions: a dark system setting with the toggle off
                // still gives the light theme.
                TuiTheme(isSystemInDarkTheme() && featureToggle.darkModeEnabled) {
                    HotelSearchScreen(navigation)
                }
            }
        }
    }
}
