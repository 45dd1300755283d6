/*
 * Hosts the facultative trip details Compose screen inside a Hilt-injected fragment. Hilt fills in
 * the feature toggle and navigation fields when the fragment attaches, which is before
 * onCreateView runs. The fragment's view is a ComposeView whose content wraps
 * FacultativeTripDetailsScreen in TuiTheme and hands it the injected navigation.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.feature.checkout.upsell.facultativetrip.details.navigation.FacultativeTripDetailsNavigation
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.featuretoggle.FeatureToggle

@AndroidEntryPoint
internal class FacultativeTripDetailsFragment : Hilt_FacultativeTripDetailsFragment() {

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var navigation: FacultativeTripDetailsNavigation

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed. A fragment
            // kept on the back stack then builds fresh UI with its next view instead of keeping
            // the old composition alive.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Dark colours apply only when the system is in dark mode and the toggle also
                // allows it. For example, a dark system with darkModeEnabled false still gets the
                // light theme.
                TuiTheme(darkTheme = isSystemInDarkTheme() && featureToggle.darkModeEnabled) {
                    FacultativeTripDetailsScreen(navigation)
                }
            }
        }
}
