/*
 * Shows the airports picker Compose screen inside a Hilt fragment. Hilt injects the feature toggle
 * and navigation before onCreateView runs, and the view builds a themed ComposeView that passes
 * navigation to the screen.
 */
package pl.valraren.feature.search.airportspicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.feature.search.airportspicker.navigation.AirportsPickerNavigation
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.featuretoggle.FeatureToggle

@AndroidEntryPoint
class AirportsPickerFragment :
    Hilt_AirportsPickerFragment() {
    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var navigation: AirportsPickerNavigation

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed with the view's lifecycle, not the fragment's, so a
            // fragment kept on the back stack frees it when its view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Dark theme needs both: a dark system with the toggle off still renders light.
                TuiTheme(darkTheme = isSystemInDarkTheme() && featureToggle.darkModeEnabled) {
                    AirportsPickerScreen(
                        navigation = navigation,
                    )
                }
            }
        }
}
