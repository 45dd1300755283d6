/*
 * Hosts the travel card screen as Jetpack Compose content inside a Fragment. Hilt fills the two
 * injected fields before onCreateView runs, so they are ready when the view is built. onCreateView
 * returns a ComposeView that themes TravelCardScreen and hands it the injected navigation.
 */
package pl.valraren.feature.hotelcard.travelcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.feature.hotelcard.travelcard.navigation.HotelTravelCardNavigation
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.featuretoggle.FeatureToggle

@AndroidEntryPoint
internal class HotelTravelCardFragment : Hilt_HotelTravelCardFragment() {

    @Inject
    lateinit var navigation: HotelTravelCardNavigation

    @Inject
    lateinit var featureToggle: FeatureToggle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view tree lifecycle is destroyed rather
        // than when the fragment is, so a view recreated after a back-stack return starts from a
        // fresh composition.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Dark theme applies only when both are true: a dark system with the toggle off still
            // renders the light theme.
            TuiTheme(isSystemInDarkTheme() && featureToggle.darkModeEnabled) {
                TravelCardScreen(navigation)
            }
        }
    }
}
