/*
 * Hosts the gallery screen in a Hilt-injected fragment whose view is a ComposeView. Hilt fills the
 * feature toggle and navigation fields when the fragment attaches, so both are set before
 * onCreateView builds the UI. The screen receives the injected navigation object and is wrapped in
 * the design-system theme.
 */
package pl.valraren.feature.hotelcard.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.feature.hotelcard.gallery.navigation.HotelCardGalleryNavigation
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.featuretoggle.FeatureToggle

@AndroidEntryPoint
class HotelCardGalleryFragment : Hilt_HotelCardGalleryFragment() {

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var navigation: HotelCardGalleryNavigation

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it is tied
            // to the fragment's view rather than to the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                // Dark theme needs both the system dark setting and the feature toggle. For
                // example, a dark system with the toggle off still gives the light theme.
                TuiTheme(
                    darkTheme = isSystemInDarkTheme() && featureToggle.darkModeEnabled,
                ) {
                    HotelCardGalleryScreen(navigation = navigation)
                }
            }
        }
    }
}
