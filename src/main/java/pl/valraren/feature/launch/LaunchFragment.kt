/*
 * Shows the launch screen as Compose content inside a fragment. Hilt injects the feature toggle
 * and the navigation. onCreateView wraps LaunchScreen in TuiTheme and passes the navigation
 * through.
 */
package pl.valraren.feature.launch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.feature.launch.navigation.LaunchNavigation
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.featuretoggle.FeatureToggle

@AndroidEntryPoint
class LaunchFragment : Hilt_LaunchFragment() {

    /**
     * Hilt fills these lateinit fields when the fragment attaches, before onCreateView reads them.
     */
    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var navigation: LaunchNavigation

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view lifecycle, not the fragment's, so it ends
        // when the view is destroyed.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            // Dark theme needs both conditions. For example, a dark system with the toggle off
            // still gets the light theme.
            TuiTheme(
                isSystemInDarkTheme() && featureToggle.darkModeEnabled
            ) {
                LaunchScreen(
                    navigation = navigation,
                )
            }
        }
    }
}
