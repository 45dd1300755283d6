/*
 * Hosts the stay length picker Compose screen inside a Hilt-injected fragment and hands it the
 * injected navigation, so the screen's actions leave through it. Each onCreateView builds a fresh
 * ComposeView.
 */
package pl.valraren.feature.search.staylength

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.feature.search.staylength.navigation.StayLengthPickerNavigation
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.featuretoggle.FeatureToggle

@AndroidEntryPoint
class StayLengthPickerFragment : Hilt_StayLengthPickerFragment() {
    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var navigation: StayLengthPickerNavigation

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, so it is tied
        // to the view rather than to the fragment instance.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Dark theme needs both the system dark setting and the feature toggle; with the
            // toggle off the light theme is always used.
            TuiTheme(darkTheme = isSystemInDarkTheme() && featureToggle.darkModeEnabled) {
                StayLengthPickerScreen(navigation)
            }
        }
    }
}
