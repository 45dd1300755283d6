/*
 * Hosts the price summary Compose screen in a fragment: Hilt injects the toggle and navigation
 * before onCreateView, which builds a themed ComposeView and passes navigation to the screen.
 */
package pl.valraren.feature.hotelcard.pricesummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.feature.hotelcard.pricesummary.navigation.HotelCardPriceSummaryNavigation
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.featuretoggle.FeatureToggle

@AndroidEntryPoint
class HotelCardPriceSummaryFragment : Hilt_HotelCardPriceSummaryFragment() {

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var navigation: HotelCardPriceSummaryNavigation

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the fragment's view lifecycle rather than window detachment, so the
            // composition is released when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Dark theme needs both the system setting and the toggle; with the toggle off,
                // the light theme is used even when the system is in dark mode.
                TuiTheme(
                    darkTheme = isSystemInDarkTheme() && featureToggle.darkModeEnabled
                ) {
                    HotelCardPriceSummaryScreen(navigation = navigation)
                }
            }
        }
    }
}
