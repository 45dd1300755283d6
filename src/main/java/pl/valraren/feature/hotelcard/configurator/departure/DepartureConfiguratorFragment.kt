/*
 * Hosts the departure configurator screen in a fragment whose view is a ComposeView. Hilt injects
 * the navigation handler and the feature toggle before onCreateView runs. The composable content
 * then reads both: the toggle decides the theme, and the navigation object is passed to
 * DepartureConfiguratorScreen.
 */
package pl.valraren.feature.hotelcard.configurator.departure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.feature.hotelcard.configurator.departure.navigation.DepartureConfiguratorNavigation
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.featuretoggle.FeatureToggle

@AndroidEntryPoint
class DepartureConfiguratorFragment : Hilt_DepartureConfiguratorFragment() {
    @Inject
    lateinit var navigation: DepartureConfiguratorNavigation

    @Inject
    lateinit var featureToggle: FeatureToggle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than the
            // fragment itself, since a fragment on the back stack can outlive its view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Dark theme applies only when the system is in dark mode and darkModeEnabled is
                // true; if either is false, the light theme is used.
                TuiTheme(darkTheme = isSystemInDarkTheme() && featureToggle.darkModeEnabled) {
                    DepartureConfiguratorScreen(navigation = navigation)
                }
            }
        }
    }
}
