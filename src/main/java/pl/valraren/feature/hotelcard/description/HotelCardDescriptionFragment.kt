/*
 * Hosts the hotel card description screen in a fragment by returning a ComposeView from
 * onCreateView. Hilt injects the feature toggle and navigation fields, and the content reads both
 * when it composes.
 */
package pl.valraren.feature.hotelcard.description

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.feature.hotelcard.description.navigation.HotelCardDescriptionNavigation
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.featuretoggle.FeatureToggle

@AndroidEntryPoint
class HotelCardDescriptionFragment : Hilt_HotelCardDescriptionFragment() {

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var navigation: HotelCardDescriptionNavigation

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the view tree lifecycle, so the composition is released when the
            // fragment's view is destroyed, even while the fragment stays on the back stack.
            setViewCompositionStrategy(
                strategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // Dark theme needs both conditions: a dark system setting with darkModeEnabled
                // false still gives the light theme.
                TuiTheme(
                    darkTheme = isSystemInDarkTheme() && featureToggle.darkModeEnabled
                ) {
                    HotelCardDescriptionScreen(navigation = navigation)
                }
            }
        }
    }
}
