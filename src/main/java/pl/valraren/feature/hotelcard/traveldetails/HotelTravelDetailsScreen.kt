/*
 * Renders the hotel travel-details screen from a view model. The public composable collects the
 * view state, sends user intents to `handleIntent` and turns direction side effects into
 * navigation calls. The internal overload holds no state of its own: it builds a scaffold with a
 * pinned top bar, then shows either a centered screen-state view or a scrollable flight route. The
 * back button only emits `NavigateUpPressed`, so going back also reaches the navigation through
 * the view model's side effects.
 */
package pl.valraren.feature.hotelcard.traveldetails

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.foundation.layout.PaddingValues
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.feature.hotelcard.traveldetails.navigation.HotelTravelDetailsDirection
import pl.valraren.feature.hotelcard.traveldetails.navigation.HotelTravelDetailsNavigation
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.appbar.TuiTopAppBar
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults
import pl.valraren.library.design.compose.appbar.TuiTopAppBarScrollBehavior
import pl.valraren.library.design.compose.appbar.rememberTuiTopAppBarState
import pl.valraren.library.design.compose.flightcard.FlightRoute
import pl.valraren.library.design.compose.flightcard.FlightRouteUiModel
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.LoadingScreenState
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

@Composable
fun TravelDetailsScreen(
    navigation: HotelTravelDetailsNavigation,
    viewModel: HotelTravelDetailsViewModel = hiltViewModel(),
) {
    // Collecting with the lifecycle pauses updates while the screen is below the started state, so
    // the stateless overload only sees values gathered while visible.
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    TravelDetailsScreen(
        state = state,
        intent = viewModel::handleIntent,
    )
    ActionsEffect(viewModel.sideEffect) {
        // Side effects that are not a `HotelTravelDetailsDirection` are ignored here, so only
        // directions reach the navigation.
        if (it is HotelTravelDetailsDirection) navigation.navigate(it)
    }
}

@Composable
internal fun TravelDetailsScreen(
    state: HotelTravelDetailsViewState,
    intent: (HotelTravelDetailsIntent) -> Unit,
) {
    // The app bar state is remembered across recompositions. Its scroll behavior is shared with
    // the content below through `nestedScrollConnection`, so the top bar reacts to list scrolling.
    val scrollBehavior = TuiTopAppBarDefaults.pinnedScrollBehavior(
        rememberTuiTopAppBarState()
    )
    TuiScaffold(
        topBar = {
            TravelDetailsTopBar(
                title = state.title,
                scrollBehavior = scrollBehavior,
                intent = intent
            )
        }
    ) { paddingValues ->
        if (state.isScreenStateVisible) {
            // When `isScreenStateVisible` is true, the route list is not composed at all. This
            // branch also does not apply the scaffold's `paddingValues`.
            TravelDetailsScreenState(
                model = state.screenState,
                isLoading = state.isLoading,
                modifier = Modifier.fillMaxSize()
            )
        } else {
            // `nestedScroll` comes before `padding`, so the scroll connection covers the whole
            // content area, including the part inset below the top bar.
            TravelDetailsContent(
                flightRoute = state.flightRoute,
                travelInfoLabel = state.travelInfoLabel,
                modifier = Modifier
                    .fillMaxSize()
                    .nestedScroll(scrollBehavior.nestedScrollConnection)
                    .padding(paddingValues)
            )
        }
    }
}

@Composable
private fun TravelDetailsTopBar(
    title: String,
    scrollBehavior: TuiTopAppBarScrollBehavior,
    intent: (HotelTravelDetailsIntent) -> Unit
) {
    TuiTopAppBar(
        scrollBehavior = scrollBehavior,
        title = { Text(title) },
        navigationIcon = {
            IconButton(
                onClick = { intent(HotelTravelDetailsIntent.NavigateUpPressed) },
            ) {
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}

@Composable
private fun TravelDetailsScreenState(
    model: ScreenStateUiModel,
    isLoading: Boolean,
    modifier: Modifier
) {
    // The box fills the given size and centers its child, so the full-width screen state sits in
    // the middle vertically.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        LoadingScreenState(
            model = model,
            isLoading = isLoading,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
private fun TravelDetailsContent(
    flightRoute: List<FlightRouteUiModel>,
    travelInfoLabel: String,
    modifier: Modifier
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(16.dp)
    ) {
        // The whole route is one lazy item, so `FlightRoute` lays out every segment at once. The
        // 16dp content padding scrolls together with it.
        item {
            FlightRoute(
                modifier = Modifier.fillMaxWidth(),
                model = flightRoute,
                helperText = travelInfoLabel
            )
        }
    }
}

@ScreenPreview
@Composable
private fun TravelDetailsScreenPreview() {
    TuiThemePreview {}
}
