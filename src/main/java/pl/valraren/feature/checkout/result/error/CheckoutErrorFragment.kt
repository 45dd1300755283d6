/*
 * Hosts the Compose checkout error screen inside a fragment, passing it the injected navigation
 * and theming it from the system setting and a feature toggle.
 */
package pl.valraren.feature.checkout.result.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.feature.checkout.result.error.navigation.CheckoutErrorNavigation
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.featuretoggle.FeatureToggle

@AndroidEntryPoint
class CheckoutErrorFragment : Hilt_CheckoutErrorFragment() {

    /**
     * Set by the base class's inject during onAttach, so it is ready by the time onCreateView
     * reads it.
     */
    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var navigation: CheckoutErrorNavigation

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner, the fragment view, is
            // destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Dark theme needs both the system dark setting and darkModeEnabled; with the
                // toggle off, the screen stays light even at night.
                TuiTheme(
                    darkTheme = isSystemInDarkTheme() && featureToggle.darkModeEnabled,
                ) {
                    CheckoutErrorScreen(
                        navigation = navigation,
                    )
                }
            }
        }
    }
}
