/*
 * Shows the travel details screen inside a Compose view in a Hilt-injected fragment. Both injected
 * fields are used in onCreateView: the feature toggle helps pick the theme, and the navigation is
 * handed to the screen.
 */
package pl.valraren.feature.hotelcard.traveldetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.feature.hotelcard.traveldetails.navigation.HotelTravelDetailsNavigation
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.featuretoggle.FeatureToggle

@AndroidEntryPoint
class HotelTravelDetailsFragment : Hilt_HotelTravelDetailsFragment() {

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var navigation: HotelTravelDetailsNavigation

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so it does
            // not outlive the view it draws into.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The theme flag is true only when the system is in dark mode and the toggle
                // enables dark mode, so either one being off gives false.
                TuiTheme(isSystemInDarkTheme() && featureToggle.darkModeEnabled) {
                    TravelDetailsScreen(navigation)
                }
            }
        }
    }
}
