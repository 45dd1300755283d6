/*
 * Hosts the Compose price summary screen in a fragment, with Hilt injecting the feature toggle and
 * navigation before the view is built. onCreateView returns a ComposeView whose content wraps the
 * screen in the app theme and passes it the injected navigation.
 */
package pl.valraren.feature.checkout.pricesummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.feature.checkout.pricesummary.navigation.CheckoutPriceSummaryNavigation
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.featuretoggle.FeatureToggle

@AndroidEntryPoint
class CheckoutPriceSummaryFragment : Hilt_CheckoutPriceSummaryFragment() {

    @Inject lateinit var featureToggle: FeatureToggle
    @Inject lateinit var navigation: CheckoutPriceSummaryNavigation

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so it does
            // not outlive the view it renders into.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Dark theme applies only when the system is dark and the toggle allows it; either
                // being false gives the light theme.
                TuiTheme(
                    darkTheme = isSystemInDarkTheme() && featureToggle.darkModeEnabled
                ) {
                    CheckoutPriceSummaryScreen(navigation)
                }
            }
        }
    }
}
