/*
 * Shows the airport picker as Compose UI inside a fragment; the injected navigation is passed
 * straight to AirportPickerScreen, and the injected toggle only affects theming.
 */
package pl.valraren.feature.search.airportpicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.feature.search.airportpicker.navigation.AirportPickerNavigation
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.featuretoggle.FeatureToggle

@AndroidEntryPoint
class AirportPickerFragment : Hilt_AirportPickerFragment() {

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var navigation: AirportPickerNavigation

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view is destroyed, which can happen
            // while the fragment itself lives on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Dark theme needs both a dark system setting and the toggle on; if either is off,
                // the light theme is used.
                TuiTheme(isSystemInDarkTheme() && featureToggle.darkModeEnabled) {
                    AirportPickerScreen(navigation)
                }
            }
        }
    }
}
