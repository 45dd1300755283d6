/*
 * Hosts the search-edit Compose screen inside a fragment; Hilt injects a feature toggle, which
 * only gates dark theming, and the navigation handler passed straight to the screen.
 */
package pl.valraren.feature.offers.searchedit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.feature.offers.searchedit.navigation.SearchEditNavigation
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.featuretoggle.FeatureToggle

@AndroidEntryPoint
class SearchEditFragment : Hilt_SearchEditFragment() {

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    internal lateinit var navigation: SearchEditNavigation

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Releases the composition when the fragment's view lifecycle is destroyed rather than
            // on detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Dark theme needs both conditions: a dark system with the toggle off still
                // renders light.
                TuiTheme(isSystemInDarkTheme() && featureToggle.darkModeEnabled) {
                    SearchEditScreen(navigation)
                }
            }
        }
    }
}
