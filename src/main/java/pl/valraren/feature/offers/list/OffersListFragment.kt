/*
 * Shows the offers list Compose screen inside a fragment. Hilt fills featureToggle and navigation
 * before onCreateView runs, and onCreateView builds a ComposeView that wraps OffersListScreen in
 * TuiTheme and passes it the injected navigation.
 */
package pl.valraren.feature.offers.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.feature.offers.list.navigation.OffersListNavigation
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.featuretoggle.FeatureToggle

@AndroidEntryPoint
class OffersListFragment : Hilt_OffersListFragment() {

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var navigation: OffersListNavigation

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the lifecycle of the view tree's owner is
            // destroyed, not when the ComposeView is detached from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Dark theme is used only when the system is dark and the toggle enables it. If
                // the toggle is off, the screen stays light even on a dark system.
                TuiTheme(darkTheme = isSystemInDarkTheme() && featureToggle.darkModeEnabled) {
                    OffersListScreen(
                        navigation
                    )
                }
            }
        }
    }
}
