/*
 * Hosts the period picker screen in a Compose view inside a Hilt fragment. Hilt injects the
 * feature toggle and navigation fields before the view is created. The content wraps the screen in
 * the app theme and hands it the navigation, so the screen triggers its own moves.
 */
package pl.valraren.feature.search.periodpicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.feature.search.periodpicker.navigation.PeriodPickerNavigation
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.featuretoggle.FeatureToggle

@AndroidEntryPoint
class PeriodPickerFragment : Hilt_PeriodPickerFragment() {

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var navigation: PeriodPickerNavigation

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view's lifecycle, so it does not outlive the
            // fragment's view when that view is destroyed on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Dark theme needs both the system setting and the toggle; for example, a dark
                // system with the toggle off still gets the light theme.
                TuiTheme(darkTheme = isSystemInDarkTheme() && featureToggle.darkModeEnabled) {
                    PeriodPickerScreen(navigation)
                }
            }
        }
}
