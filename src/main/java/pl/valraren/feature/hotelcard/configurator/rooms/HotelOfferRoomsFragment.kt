/*
 * Shows the hotel-offer rooms screen inside a fragment by returning a ComposeView as the
 * fragment's view. Hilt injects the toggle and navigation fields before onCreateView runs. The
 * composed content uses both: the toggle chooses the theme, and the navigation object is passed on
 * to HotelOfferRoomsScreen.
 */
package pl.valraren.feature.hotelcard.configurator.rooms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.feature.hotelcard.configurator.rooms.navigation.HotelOfferRoomsNavigation
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.featuretoggle.FeatureToggle

@AndroidEntryPoint
class HotelOfferRoomsFragment : Hilt_HotelOfferRoomsFragment() {

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var navigation: HotelOfferRoomsNavigation

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not the
            // fragment itself, so it is rebuilt whenever the view is recreated.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                // Dark theme needs both system dark mode and darkModeEnabled. With the toggle off,
                // a device in dark mode still gets the light theme.
                TuiTheme(
                    darkTheme = isSystemInDarkTheme() && featureToggle.darkModeEnabled,
                ) {
                    HotelOfferRoomsScreen(navigation)
                }
            }
        }
    }
}
