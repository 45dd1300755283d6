/*
 * Hosts the hotel offer search edit screen in a fragment. Hilt injects a feature toggle and a
 * navigation object, and onCreateView returns a ComposeView that renders
 * HotelOfferSearchEditScreen with that navigation inside the design library theme. Both fields are
 * lateinit, so they must be injected before the view is created. Hilt does this during attach,
 * which comes before onCreateView.
 */
package pl.valraren.feature.hotelcard.configurator.edit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.feature.hotelcard.configurator.edit.navigation.HotelOfferSearchEditNavigation
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.featuretoggle.FeatureToggle

@AndroidEntryPoint
public class HotelOfferSearchEditFragment : Hilt_HotelOfferSearchEditFragment() {
   @Inject
   public lateinit var featureToggle: FeatureToggle

   @Inject
   public lateinit var navigation: HotelOfferSearchEditNavigation

   public override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View {
      val context: Context = this.requireContext();
      val view: ComposeView = ComposeView(context);
      // The composition lives until the fragment's view lifecycle is destroyed, not merely until
      // the view is detached.
      view.setViewCompositionStrategy(
         ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
      );
      view.setContent {
         // Dark theme applies only when the system is dark and the toggle allows it. For example,
         // a dark system with the toggle off still gets the light theme.
         TuiTheme(isSystemInDarkTheme() && featureToggle.darkModeEnabled) {
            HotelOfferSearchEditScreen(navigation);
         }
      };
      return view;
   }
}
