/*
 * Shows the hotel card as Compose content inside a Hilt fragment. Hilt injects featureToggle and
 * navigation before onCreateView runs, and the view passes navigation on to HotelCardScreen.
 */
package pl.valraren.feature.hotelcard.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.feature.hotelcard.main.navigation.HotelCardNavigation
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.featuretoggle.FeatureToggle

@AndroidEntryPoint
class HotelCardFragment : Hilt_HotelCardFragment() {

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var navigation: HotelCardNavigation

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Frees the composition when the fragment's view lifecycle is destroyed rather than
            // when the view detaches, so a recreated view starts with a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Passes true only when the system is dark and the toggle allows it. For example,
                // a dark system with the toggle off gives false.
                TuiTheme(isSystemInDarkTheme() && featureToggle.darkModeEnabled) {
                    HotelCardScreen(navigation)
                }
            }
        }
    }
}
