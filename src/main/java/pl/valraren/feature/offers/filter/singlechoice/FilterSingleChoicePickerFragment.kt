/*
 * Hosts the single-choice filter picker as a Compose screen inside a Hilt-injected fragment. The
 * injected navigation object is passed straight to the screen, and the injected feature toggle
 * decides whether the system dark setting is honoured.
 */
package pl.valraren.feature.offers.filter.singlechoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.feature.offers.filter.singlechoice.navigation.FilterSingleChoicePickerNavigation
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.featuretoggle.FeatureToggle

@AndroidEntryPoint
class FilterSingleChoicePickerFragment : Hilt_FilterSingleChoicePickerFragment() {

    @Inject
    lateinit var navigation: FilterSingleChoicePickerNavigation

    @Inject
    lateinit var featureToggle: FeatureToggle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is tied to the view tree's lifecycle rather than the fragment, so it is
        // disposed with the view and rebuilt on each onCreateView.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            TuiTheme(
                darkTheme = isSystemInDarkTheme() && featureToggle.darkModeEnabled,
            ) {
                FilterSingleChoicePickerScreen(
                    navigation = navigation,
                )
            }
        }
    }
}
