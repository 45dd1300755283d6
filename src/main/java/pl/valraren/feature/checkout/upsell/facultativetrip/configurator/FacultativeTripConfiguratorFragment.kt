/*
 * Hosts the facultative trip configurator in a Fragment by returning a Compose view from
 * onCreateView. Hilt injects the feature toggle and the navigation before the view is created. The
 * composition reads both: the toggle helps choose the theme, and the navigation is handed to the
 * screen.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.configurator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.feature.checkout.upsell.facultativetrip.configurator.navigation.FacultativeTripConfiguratorNavigation
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.featuretoggle.FeatureToggle

@AndroidEntryPoint
class FacultativeTripConfiguratorFragment : Hilt_FacultativeTripConfiguratorFragment() {

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var navigation: FacultativeTripConfiguratorNavigation

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree lifecycle is destroyed, so it follows
            // the Fragment's view rather than window attachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Dark theme applies only when the system is dark and the toggle enables it; if
                // either is false, the light theme is used.
                TuiTheme(darkTheme = isSystemInDarkTheme() && featureToggle.darkModeEnabled) {
                    FacultativeTripConfiguratorScreen(navigation)
                }
            }
        }
    }
}
