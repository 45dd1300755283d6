/*
 * Hosts the single choice picker screen as a Compose view inside a Hilt fragment. The injected
 * navigation is passed to the screen, and the feature toggle and the system setting together
 * decide whether the theme is dark.
 */
package pl.valraren.feature.checkout.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.feature.checkout.picker.navigation.SingleChoicePickerNavigation
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.featuretoggle.FeatureToggle

@AndroidEntryPoint
class SingleChoicePickerFragment : Hilt_SingleChoicePickerFragment() {

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var navigation: SingleChoicePickerNavigation

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes of the composition when the view tree's lifecycle is destroyed, so it is
        // released along with the fragment's view.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            // Dark theme needs both system dark mode and the toggle; if either is off, the screen
            // stays light.
            TuiTheme(darkTheme = isSystemInDarkTheme() && featureToggle.darkModeEnabled) {
                SingleChoicePickerScreen(
                    navigation = navigation
                )
            }
        }
    }
}
