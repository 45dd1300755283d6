/*
 * Hosts the checkout Compose screen inside a fragment. Hilt injects the feature toggle and the
 * navigation before the view is created. A ComposeView then renders CheckoutScreen inside the app
 * theme and hands it that navigation object.
 */
package pl.valraren.feature.checkout.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.feature.checkout.main.navigation.CheckoutNavigation
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.featuretoggle.FeatureToggle

@AndroidEntryPoint
class CheckoutFragment : Hilt_CheckoutFragment() {

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    internal lateinit var navigation: CheckoutNavigation

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the view's lifecycle ends, not the fragment's. A
        // fragment on the back stack can outlive its view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            TuiTheme(
                darkTheme = isSystemInDarkTheme() && featureToggle.darkModeEnabled
            ) {
                CheckoutScreen(navigation = navigation)
            }
        }
    }
}
