/*
 * Hosts a Compose screen inside a fragment and passes it the injected navigation. Hilt fills both
 * injected fields before the view is created, so the content can read them safely.
 */
package pl.valraren.feature.checkout.personaldatapricessing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.feature.checkout.personaldatapricessing.navigation.PersonalDataProcessingDetailsNavigation
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.featuretoggle.FeatureToggle

@AndroidEntryPoint
class PersonalDataProcessingDetailsFragment : Hilt_PersonalDataProcessingDetailsFragment() {

    @Inject
    lateinit var navigation: PersonalDataProcessingDetailsNavigation

    @Inject
    lateinit var featureToggle: FeatureToggle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, so it does not
        // outlive the view during back-stack transitions.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Uses the dark theme only when the system is in dark mode and the toggle is on. If
            // either is false, the light theme is used.
            TuiTheme(
                isSystemInDarkTheme() && featureToggle.darkModeEnabled
            ) {
                PersonalDataProcessingDetailsScreen(navigation)
            }
        }
    }
}
