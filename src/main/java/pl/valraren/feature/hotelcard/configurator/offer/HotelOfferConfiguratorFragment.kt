/*
 * Hosts the hotel offer configurator as a Compose screen inside a fragment. Hilt injects a feature
 * toggle and a navigation object. onCreateView wraps the screen in a ComposeView and passes the
 * injected navigation object straight into it.
 */
package pl.valraren.feature.hotelcard.configurator.offer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.feature.hotelcard.configurator.offer.navigation.HotelOfferConfiguratorNavigation
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.featuretoggle.FeatureToggle

@AndroidEntryPoint
class HotelOfferConfiguratorFragment : Hilt_HotelOfferConfiguratorFragment() {

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var navigation: HotelOfferConfiguratorNavigation

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed rather than
            // on window detach, so a fragment kept on the back stack does not hold a composition
            // for a view it has dropped.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Dark theme is used only when the system is dark and the toggle allows it, so
                // either one being false gives the light theme.
                TuiTheme(darkTheme = isSystemInDarkTheme() && featureToggle.darkModeEnabled) {
                    HotelOfferConfiguratorScreen(navigation = navigation)
                }
            }
        }
    }
}
