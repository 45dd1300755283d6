/*
 * Shows the sort-option picker as a Compose screen inside a Fragment: onCreateView returns a
 * ComposeView whose content wraps HotelOfferSortOptionsPickerScreen in TuiTheme and passes it the
 * injected navigation. Hilt fills both injected fields before the view is created, and the feature
 * toggle only decides the theme.
 */
package pl.valraren.feature.hotelcard.configurator.sortingpicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.feature.hotelcard.configurator.sortingpicker.navigation.HotelOfferSortOptionsPickerNavigation
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.featuretoggle.FeatureToggle

@AndroidEntryPoint
class HotelOfferSortOptionsPickerFragment : Hilt_HotelOfferSortOptionsPickerFragment()
{

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var navigation: HotelOfferSortOptionsPickerNavigation

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the Fragment's view lifecycle, so it is released
            // when that view is destroyed rather than when the view leaves its window.
            setViewCompositionStrategy(
                ViewCompositionStrategy
                    .DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // Dark theme is used only when the system asks for it and the feature is enabled
                TuiTheme(isSystemInDarkTheme() && featureToggle.darkModeEnabled) {
                    HotelOfferSortOptionsPickerScreen(navigation)
                }
            }
        }
    }


}
