/*
 * Shows a hotel's location on a full-screen map, under a top bar with the hotel title and a back
 * button. The outer composable reads view state from the Hilt view model and passes it to a
 * stateless overload. That overload sends user intents back to the model. Navigation actions that
 * the model emits as side effects go to the navigation handler.
 */
package pl.valraren.feature.hotelcard.map

import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.feature.hotelcard.map.navigation.HotelCardMapDirection
import pl.valraren.feature.hotelcard.map.navigation.HotelCardMapNavigation
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.appbar.TuiTopAppBar
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.map.TuiMap

@Composable
internal fun HotelCardMapScreen(
    model: HotelCardMapViewModel = hiltViewModel(),
    navigation: HotelCardMapNavigation,
) {
    // Collection pauses while the lifecycle is below started, so the screen does not recompose in
    // the background.
    val state by model.viewState.collectAsStateWithLifecycle()

    HotelCardMapScreen(
        state = state,
        intent = model::handleIntent,
    )

    // Each HotelCardMapDirection action is passed unchanged to navigation.
    ActionsEffect(model.sideEffect) { action ->
        when (action) {
            is HotelCardMapDirection -> navigation.navigate(action)
        }
    }
}

@ScreenPreview
@Composable
private fun HotelCardMapScreenPreview() {
    TuiThemePreview {
        HotelCardMapScreen(
            state = HotelCardMapViewState(title = "Hotel name"),
        )
    }
}

/**
 * A null marker becomes an empty list, so the map shows no pin. The preview relies on the no-op
 * intent default.
 */
@Composable
internal fun HotelCardMapScreen(
    state: HotelCardMapViewState,
    intent: (HotelCardMapIntent) -> Unit = {},
) {
    TuiScaffold(
        topBar = {
            HotelCardMapTopBar(
                title = state.title,
                onNavigateBackPressed = { intent(HotelCardMapIntent.NavigateUpPressed) },
            )
        },
    ) { paddingValues ->
        TuiMap(
            innerPadding = paddingValues,
            markerState = listOfNotNull(state.marker),
        )
    }
}

@Composable
private fun HotelCardMapTopBar(
    title: String,
    onNavigateBackPressed: () -> Unit,
) {
    // The back button only reports the press; the view model decides what happens next.
    TuiTopAppBar(
        navigationIcon = {
            IconButton(onClick = onNavigateBackPressed) {
                HotelCardMapBackIcon()
            }
        },
        title = {
            Text(text = title)
        },
    )
}
