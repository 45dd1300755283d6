/*
 * Hosts the favourites Compose screen inside a ComposeView and passes it the injected navigation.
 * The composition is disposed with the view tree's lifecycle. The theme is dark only when the
 * system is dark and the toggle enables dark mode; a dark system with the toggle off passes false
 * to TuiTheme.
 */
package pl.valraren.feature.favourites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.feature.favourites.navigation.FavouritesNavigation
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.featuretoggle.FeatureToggle

/**
 * Destination of nav_graph_favourites (the favourites tab); hosts [FavouritesScreen].
 */
@AndroidEntryPoint
class FavouritesFragment : Hilt_FavouritesFragment() {

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var navigation: FavouritesNavigation

    /**
     * requireContext is usable here because onCreateView runs only while the fragment is attached.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            TuiTheme(isSystemInDarkTheme() && featureToggle.darkModeEnabled) {
                FavouritesScreen(navigation = navigation)
            }
        }
    }
}
