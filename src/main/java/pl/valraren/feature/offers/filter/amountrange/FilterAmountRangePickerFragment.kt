/*
 * Hosts the amount range picker screen inside a ComposeView. Hilt injects the feature toggle and
 * navigation before onCreateView runs, and the screen receives the navigation to act on. Dark
 * theme applies only when the system is dark and the toggle allows it.
 */
package pl.valraren.feature.offers.filter.amountrange

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.feature.offers.filter.amountrange.navigation.FilterAmountRangePickerNavigation
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.featuretoggle.FeatureToggle

@AndroidEntryPoint
class FilterAmountRangePickerFragment : Hilt_FilterAmountRangePickerFragment() {

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var navigation: FilterAmountRangePickerNavigation

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the view's lifecycle owner is destroyed, not on detach,
        // so it is freed together with the fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Example: a dark system with darkModeEnabled false still gives the light theme.
            TuiTheme(darkTheme = isSystemInDarkTheme() && featureToggle.darkModeEnabled) {
                FilterAmountRangePickerScreen(navigation = navigation)
            }
        }
    }
}
