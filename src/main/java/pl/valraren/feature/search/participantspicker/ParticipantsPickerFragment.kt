/*
 * Hosts the Compose participants-picker screen inside a Fragment, handing it the Hilt-injected
 * navigation and choosing light or dark theme each time the content composes.
 */
package pl.valraren.feature.search.participantspicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.feature.search.participantspicker.navigation.ParticipantsPickerNavigation
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.featuretoggle.FeatureToggle

@AndroidEntryPoint
internal class ParticipantsPickerFragment : Hilt_ParticipantsPickerFragment() {
    /**
     * Hilt fills both fields during attach, before onCreateView runs, so the composition below can
     * read them directly.
     */
    @Inject lateinit var featureToggle: FeatureToggle
    @Inject lateinit var navigation: ParticipantsPickerNavigation

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Disposing when the view tree's lifecycle is destroyed ties the composition to the
        // fragment's view lifecycle rather than to window detach, so it survives transient
        // detaches.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Dark theme needs both the system dark mode and the toggle; if either is false, the
            // light theme is used.
            TuiTheme(darkTheme = isSystemInDarkTheme() && featureToggle.darkModeEnabled) {
                ParticipantsPickerScreen(navigation)
            }
        }
    }
}
