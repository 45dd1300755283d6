/*
 * Hosts the multiple choice picker in a fragment by returning a ComposeView that draws the screen
 * inside the app theme, with the injected navigation passed in.
 */
package pl.valraren.feature.offers.filter.multiplechoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.feature.offers.filter.multiplechoice.navigation.FilterMultipleChoicePickerNavigation
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.featuretoggle.FeatureToggle

@AndroidEntryPoint
class FilterMultipleChoicePickerFragment : Hilt_FilterMultipleChoicePickerFragment() {

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var navigation: FilterMultipleChoicePickerNavigation

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle ends rather than the
        // fragment's, so the composition is rebuilt with each new view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // The theme is dark only when both conditions hold: the system is in dark mode and the
            // darkModeEnabled toggle is on. A dark system with the toggle off gives the light
            // theme.
            TuiTheme(darkTheme = isSystemInDarkTheme() && featureToggle.darkModeEnabled) {
                FilterMultipleChoicePickerScreen(navigation)
            }
        }
    }
}
