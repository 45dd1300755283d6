/*
 * Hosts the offers filters Compose screen in a fragment: Hilt fills both injected fields before
 * onCreateView runs, and each new view is a ComposeView that applies the theme and renders the
 * screen with the injected navigation.
 */
package pl.valraren.feature.offers.filter.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.feature.offers.filter.main.navigation.OffersFiltersNavigation
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.featuretoggle.FeatureToggle

@AndroidEntryPoint
internal class OffersFiltersFragment : Hilt_OffersFiltersFragment() {

    @Inject lateinit var featureToggle: FeatureToggle

    @Inject lateinit var navigation: OffersFiltersNavigation

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal to the view tree lifecycle, so the composition ends with the fragment's
        // view rather than the fragment, and a recreated view starts a new composition.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Dark theme needs both conditions: if the system is dark but the toggle is off, the
            // light theme is used.
            TuiTheme(isSystemInDarkTheme() && featureToggle.darkModeEnabled) {
                OffersFiltersScreen(navigation = navigation)
            }
        }
    }
}
