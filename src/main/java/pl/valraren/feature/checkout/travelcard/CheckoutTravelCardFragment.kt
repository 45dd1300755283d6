/*
 * Hosts the travel card checkout screen in a Compose view and hands it the injected navigation so
 * the screen can move on. The theme goes dark only when the system is in dark mode and the feature
 * toggle also allows it. Hilt fills both fields before onCreateView runs.
 */
package pl.valraren.feature.checkout.travelcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.feature.checkout.travelcard.navigation.CheckoutTravelCardNavigation
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.featuretoggle.FeatureToggle

@AndroidEntryPoint
class CheckoutTravelCardFragment : Hilt_CheckoutTravelCardFragment() {

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    internal lateinit var navigation: CheckoutTravelCardNavigation

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the fragment's view lifecycle, so a fragment whose view is
            // destroyed on the back stack drops its composition too.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // For example, with the system in dark mode but the toggle off, the light theme is
                // used.
                TuiTheme(isSystemInDarkTheme() && featureToggle.darkModeEnabled) {
                    CheckoutTravelCardScreen(navigation)
                }
            }
        }
    }
}
