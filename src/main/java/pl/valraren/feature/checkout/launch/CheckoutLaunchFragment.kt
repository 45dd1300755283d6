/*
 * Shows the checkout launch screen as a fragment whose whole view is a ComposeView. The injected
 * toggle and navigation are read inside the composition, so they must be set before onCreateView
 * runs.
 */
package pl.valraren.feature.checkout.launch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import pl.valraren.feature.checkout.launch.navigation.CheckoutLaunchNavigation
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.featuretoggle.FeatureToggle
import javax.inject.Inject

@AndroidEntryPoint
class CheckoutLaunchFragment : Hilt_CheckoutLaunchFragment() {

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var navigation: CheckoutLaunchNavigation

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // Drops the composition when the fragment's view lifecycle is destroyed, so a
            // recreated view builds a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Dark theme needs both a dark system setting and the toggle; a dark system with
                // the toggle off gets the light theme.
                TuiTheme(darkTheme = isSystemInDarkTheme() && featureToggle.darkModeEnabled) {
                    CheckoutLaunchScreen(navigation = navigation)
                }
            }
        }
}
