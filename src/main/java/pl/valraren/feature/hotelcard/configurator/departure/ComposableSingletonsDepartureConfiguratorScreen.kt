/*
 * Holds composable lambdas stored once as singleton values. One is a close icon. The other is a
 * preview body that renders DepartureConfiguratorScreen with fixed sample state and a no-op intent
 * handler.
 */
package pl.valraren.feature.hotelcard.configurator.departure

import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import pl.valraren.feature.hotelcard.configurator.departure.model.AvailableDepartureUiModel

object ComposableSingletonsDepartureConfiguratorScreenKt {
  /**
   * The contentDescription is null, so accessibility services treat the icon as decorative.
   */
  internal val lambda_1: @Composable () -> Unit = {
    Icon(painter = painterResource(id = pl.valraren.library.design.R.drawable.ic_close_1_5), contentDescription = null)
  }

  // Preview content with two sample departures
  internal val lambda_2: @Composable () -> Unit = {
    val uiModels = listOf<AvailableDepartureUiModel>(AvailableDepartureUiModel("offerCode1", "Departure 1", false), AvailableDepartureUiModel("offerCode2", "Departure 2", false))
    val viewState = DepartureConfiguratorViewState(departures = uiModels, isSelectButtonVisible = true, isScreenStateVisible = false, isLoading = false)
    val snackbarHostState = remember {
      // The remember call keeps the same SnackbarHostState across recompositions of the preview
      // instead of creating a new one each time.
      SnackbarHostState()
    }
    DepartureConfiguratorScreen(viewState = viewState, snackbarHostState = snackbarHostState, onIntent = { })
  }
}
