/*
 * Hosts the destination picker as a Compose screen inside a Hilt fragment. The injected navigation
 * is passed to DestinationPickerScreen. The injected feature toggle decides, together with the
 * system setting, whether TuiTheme renders dark.
 */
package pl.valraren.feature.search.destinationpicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.feature.search.destinationpicker.navigation.DestinationPickerNavigation
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.featuretoggle.FeatureToggle

@AndroidEntryPoint
class DestinationPickerFragment : Hilt_DestinationPickerFragment() {
    /**
     * Hilt sets both lateinit fields when the fragment attaches, before onCreateView runs. Reading
     * them earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var navigation: DestinationPickerNavigation

    @Inject
    lateinit var featureToggle: FeatureToggle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so a back-stacked
            // fragment whose view is destroyed releases its composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Dark only when both conditions hold. If the system is dark but darkModeEnabled
                // is false, the screen stays light.
                TuiTheme(darkTheme = isSystemInDarkTheme() && featureToggle.darkModeEnabled) {
                    DestinationPickerScreen(navigation = navigation)
                }
            }
        }
}
