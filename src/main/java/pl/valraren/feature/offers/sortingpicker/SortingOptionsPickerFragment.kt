/*
 * Shows the sorting-options picker as a Compose screen inside a fragment, with Hilt injecting the
 * feature toggle and navigation before the view is built. The navigation object is handed straight
 * to the screen.
 */
package pl.valraren.feature.offers.sortingpicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.feature.offers.sortingpicker.navigation.SortingOptionsPickerNavigation
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.featuretoggle.FeatureToggle

@AndroidEntryPoint
class SortingOptionsPickerFragment : Hilt_SortingOptionsPickerFragment() {
    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var navigation: SortingOptionsPickerNavigation

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the destruction of the view tree's lifecycle
            // rather than to detaching the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The dark theme applies only when the system is dark and the toggle allows it;
                // otherwise the light theme is used.
                TuiTheme(darkTheme = isSystemInDarkTheme() && featureToggle.darkModeEnabled) {
                    SortingOptionsPickerScreen(navigation)
                }
            }
        }
}
