/*
 * Hosts the seat map Compose screen in a fragment. Hilt injects the feature toggle and navigation
 * before onCreateView runs. onCreateView then builds a ComposeView, wraps it in TuiTheme and
 * passes the navigation to PlaneSeatMapScreen.
 */
package pl.valraren.feature.checkout.upsell.planeseats.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.feature.checkout.upsell.planeseats.map.navigation.PlaneSeatMapNavigation
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.featuretoggle.FeatureToggle

@AndroidEntryPoint
class PlaneSeatMapFragment : Hilt_PlaneSeatMapFragment() {
    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var navigation: PlaneSeatMapNavigation

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the view tree's lifecycle owner, the fragment's view
        // lifecycle, is destroyed, not when the view detaches from its window.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        setContent {
            TuiTheme(
                isSystemInDarkTheme() && featureToggle.darkModeEnabled,
            ) {
                PlaneSeatMapScreen(navigation)
            }
        }
    }
}
