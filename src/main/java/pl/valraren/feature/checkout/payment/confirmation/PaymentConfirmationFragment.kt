/*
 * Hosts the payment confirmation Compose screen inside a fragment. Hilt injects the feature toggle
 * and the navigation before onCreateView runs. onCreateView then returns a ComposeView that
 * renders the screen inside the app theme and passes the navigation down to it.
 */
package pl.valraren.feature.checkout.payment.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.feature.checkout.payment.confirmation.navigation.PaymentConfirmationNavigation
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.featuretoggle.FeatureToggle

@AndroidEntryPoint
class PaymentConfirmationFragment : Hilt_PaymentConfirmationFragment() {

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var navigation: PaymentConfirmationNavigation

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle rather than the fragment's.
            // The composition is therefore disposed when the view is destroyed, for example when
            // the fragment goes to the back stack, and built again in the next onCreateView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Dark theme needs both system dark mode and the feature flag. With the flag off,
                // the light theme is used even on a dark system.
                TuiTheme(isSystemInDarkTheme() && featureToggle.darkModeEnabled) {
                    PaymentConfirmationScreen(navigation = navigation)
                }
            }
        }
    }
}
