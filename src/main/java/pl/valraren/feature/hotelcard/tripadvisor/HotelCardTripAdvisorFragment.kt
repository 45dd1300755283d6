/*
 * Hosts the Compose TripAdvisor screen in a Hilt fragment. onCreateView returns a ComposeView that
 * wraps HotelCardTripAdvisorScreen in TuiTheme and passes it the injected navigation. The injected
 * feature toggle decides whether the dark theme may be used.
 */
package pl.valraren.feature.hotelcard.tripadvisor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.feature.hotelcard.tripadvisor.navigation.HotelCardTripAdvisorNavigation
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.featuretoggle.FeatureToggle

@AndroidEntryPoint
class HotelCardTripAdvisorFragment() : Hilt_HotelCardTripAdvisorFragment() {

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var navigation: HotelCardTripAdvisorNavigation

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view tree's lifecycle being destroyed rather
        // than to the view detaching.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // The dark theme applies only when the system is dark and the toggle enables dark
            // mode; if either is false, the light theme is used.
            TuiTheme(isSystemInDarkTheme() && featureToggle.darkModeEnabled) {
                HotelCardTripAdvisorScreen(navigation)
            }
        }
    }
}
