/*
 * Shows the checkout success Compose screen inside a Hilt-injected fragment. Hilt sets the feature
 * toggle and navigation fields before onCreateView runs. onCreateView then builds a ComposeView
 * whose content is wrapped in the app theme and gets the injected navigation.
 */
package pl.valraren.feature.checkout.result.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.feature.checkout.result.success.navigation.CheckoutSuccessNavigation
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.featuretoggle.FeatureToggle

@AndroidEntryPoint
class CheckoutSuccessFragment : Hilt_CheckoutSuccessFragment() {
    
    @Inject
    lateinit var featureToggle: FeatureToggle
    
    @Inject
    lateinit var navigation: CheckoutSuccessNavigation
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Keeps the composition until the view tree's lifecycle is destroyed, so it is
            // released with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Dark theme is used only when the system is dark and the toggle allows it.
                TuiTheme(
                    darkTheme = isSystemInDarkTheme() && featureToggle.darkModeEnabled,
                ) {
                    CheckoutSuccessScreen(
                        navigation = navigation,
                    )
                }
            }
        }
    }
}
