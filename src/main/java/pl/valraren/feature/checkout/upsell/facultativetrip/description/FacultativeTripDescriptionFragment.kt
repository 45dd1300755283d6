/*
 * Hosts the facultative trip description as a Compose screen inside a Hilt-injected fragment. It
 * hands the injected navigation to FacultativeTripDescriptionScreen and chooses the theme from
 * both the system setting and a feature toggle.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.description

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.feature.checkout.upsell.facultativetrip.description.navigation.FacultativeTripDescriptionNavigation
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.featuretoggle.FeatureToggle

@AndroidEntryPoint
class FacultativeTripDescriptionFragment : Hilt_FacultativeTripDescriptionFragment() {

    @Inject
    lateinit var navigation: FacultativeTripDescriptionNavigation

    @Inject
    lateinit var featureToggle: FeatureToggle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so it is torn down
            // together with the fragment's view instead of outliving it.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Dark theme needs both conditions: if the system is in dark mode but
                // darkModeEnabled is false, the screen stays light.
                TuiTheme(isSystemInDarkTheme() && featureToggle.darkModeEnabled) {
                    FacultativeTripDescriptionScreen(navigation)
                }
            }
        }
    }
}
