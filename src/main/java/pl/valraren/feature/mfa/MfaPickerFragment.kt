/*
 * Shows the MFA picker Compose screen inside a fragment. Hilt injects the feature toggle and
 * navigation fields, and onCreateView reads both, so injection has to happen before the view is
 * created.
 */
package pl.valraren.feature.mfa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.feature.mfa.navigation.MfaPickerNavigation
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.featuretoggle.FeatureToggle

@AndroidEntryPoint
class MfaPickerFragment : Hilt_MfaPickerFragment() {

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var navigation: MfaPickerNavigation

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, so the
        // composition lives exactly as long as the view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Dark theme applies only when the system is dark and the toggle enables dark mode;
            // otherwise a dark system still gets the light theme.
            TuiTheme(darkTheme = isSystemInDarkTheme() && featureToggle.darkModeEnabled) {
                MfaPickerScreen(navigation)
            }
        }
    }
}
