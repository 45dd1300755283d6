/*
 * Hosts the Compose payment transaction screen inside a Hilt-injected fragment; onCreateView
 * returns a ComposeView that renders PaymentTransactionScreen with the injected navigation inside
 * TuiTheme.
 */
package pl.valraren.feature.checkout.payment.transaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.feature.checkout.payment.transaction.navigation.PaymentTransactionNavigation
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.featuretoggle.FeatureToggle

@AndroidEntryPoint
class PaymentTransactionFragment : Hilt_PaymentTransactionFragment() {
    @Inject lateinit var featureToggle: FeatureToggle

    @Inject lateinit var navigation: PaymentTransactionNavigation

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Keeps the composition alive until the fragment's view lifecycle is destroyed, instead of
        // disposing it whenever the view detaches from the window.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        setContent {
            // Dark theme applies only when the system is dark and the feature toggle allows it.
            val isSystemDark = isSystemInDarkTheme() && featureToggle.darkModeEnabled
            TuiTheme(isSystemDark) { PaymentTransactionScreen(navigation) }
        }
    }
}
