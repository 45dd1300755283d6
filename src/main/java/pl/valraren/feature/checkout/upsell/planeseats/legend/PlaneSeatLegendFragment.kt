/*
 * Hosts the plane-seat legend Compose screen inside a Hilt fragment. Hilt injects featureToggle
 * and navigation before onCreateView runs. The view built there wraps PlaneSeatLegendScreen in
 * TuiTheme and hands it the injected navigation.
 */
package pl.valraren.feature.checkout.upsell.planeseats.legend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.feature.checkout.upsell.planeseats.legend.navigation.PlaneSeatLegendNavigation
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.featuretoggle.FeatureToggle

@AndroidEntryPoint
class PlaneSeatLegendFragment : Hilt_PlaneSeatLegendFragment() {

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var navigation: PlaneSeatLegendNavigation

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it follows
            // the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Dark theme applies only when the system is dark and darkModeEnabled is also on.
                TuiTheme(darkTheme = isSystemInDarkTheme() && featureToggle.darkModeEnabled) {
                    PlaneSeatLegendScreen(navigation)
                }
            }
        }
    }
}
