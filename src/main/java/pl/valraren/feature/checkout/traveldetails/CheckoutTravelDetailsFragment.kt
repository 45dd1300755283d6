/*
 * Hosts the travel details checkout screen in a fragment by returning a Compose view instead of
 * inflating a layout. Hilt fills the feature toggle and navigation fields before the view is
 * created. The screen receives the navigation object, and the toggle only decides whether dark
 * theme can apply.
 */
package pl.valraren.feature.checkout.traveldetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.feature.checkout.traveldetails.navigation.CheckoutTravelDetailsNavigation
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.featuretoggle.FeatureToggle

@AndroidEntryPoint
internal class CheckoutTravelDetailsFragment : Hilt_CheckoutTravelDetailsFragment() {

    @Inject lateinit var featureToggle: FeatureToggle

    @Inject lateinit var navigation: CheckoutTravelDetailsNavigation

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed rather than
            // when the view leaves the window, so the composition is released together with the
            // fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val isDarkTheme =
                    isSystemInDarkTheme() && featureToggle.darkModeEnabled
                TuiTheme(darkTheme = isDarkTheme) {
                    CheckoutTravelDetailsScreen(navigation = navigation)
                }
            }
        }
}
