/*
 * Shows the hotel-card rooms screen inside a fragment by returning a ComposeView whose content is
 * the rooms screen wrapped in the app theme. Hilt fills the navigation and feature toggle fields
 * before the view is built.
 */
package pl.valraren.feature.hotelcard.rooms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.feature.hotelcard.rooms.navigation.HotelCardRoomsNavigation
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.featuretoggle.FeatureToggle

@AndroidEntryPoint
public class HotelCardRoomsFragment : Hilt_HotelCardRoomsFragment() {

    @Inject
    public lateinit var navigation: HotelCardRoomsNavigation

    @Inject
    public lateinit var featureToggle: FeatureToggle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view tree's lifecycle rather than the
        // fragment's, because the fragment can outlive its view, for example while it sits on the
        // back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // The dark theme is used only when the system is in dark mode and the toggle also
            // allows it; otherwise the light theme is used.
            TuiTheme(isSystemInDarkTheme() && featureToggle.darkModeEnabled) {
                HotelCardRoomsScreen(navigation)
            }
        }
    }
}
