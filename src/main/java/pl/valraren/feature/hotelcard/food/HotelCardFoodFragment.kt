/*
 * Shows the hotel card food screen inside a fragment by returning a Compose view instead of
 * inflating a layout. Hilt fills in the feature toggle and the navigation before the view is
 * created. The toggle decides the theme, and the navigation object is passed straight to the
 * screen composable.
 */
package pl.valraren.feature.hotelcard.food

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.feature.hotelcard.food.navigation.HotelCardFoodNavigation
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.featuretoggle.FeatureToggle

@AndroidEntryPoint
class HotelCardFoodFragment : Hilt_HotelCardFoodFragment() {

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var navigation: HotelCardFoodNavigation

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is released when the fragment's view lifecycle is destroyed, not
            // when the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Dark theme needs both the system dark setting and the toggle. If either is off,
                // the light theme is used.
                TuiTheme(darkTheme = isSystemInDarkTheme() && featureToggle.darkModeEnabled) {
                    HotelCardFoodScreen(navigation = navigation)
                }
            }
        }
    }
}
