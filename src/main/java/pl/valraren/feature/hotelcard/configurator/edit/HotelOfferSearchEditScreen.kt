/*
 * Builds the screen for editing a hotel offer search. A stateful entry point reads view state from
 * a Hilt view model, sends user actions to it as intents, and passes its direction side effects to
 * the navigation object. Results that the airport, stay-length and participants pickers return
 * through the navigation wrapper are turned into intents in the same way. A stateless overload
 * draws a scaffold with a top bar and a SearchHeader from only a state and an intent callback, so
 * a preview can draw it without a view model.
 */
package pl.valraren.feature.hotelcard.configurator.edit

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.core.localization.R
import pl.valraren.feature.common.search.SearchHeader
import pl.valraren.feature.hotelcard.configurator.edit.navigation.HotelOfferSearchEditDirection
import pl.valraren.feature.hotelcard.configurator.edit.navigation.HotelOfferSearchEditNavigation
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.appbar.TuiMediumTopAppBar
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults
import pl.valraren.library.design.compose.appbar.rememberTuiTopAppBarState
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.navigation.compose.GetNavigationResult
import pl.valraren.navigation.result.AirportPickerResult
import pl.valraren.navigation.result.ParticipantsPickerResult
import pl.valraren.navigation.result.StayLengthPickerResult

@Composable
fun HotelOfferSearchEditScreen(
    navigation: HotelOfferSearchEditNavigation,
    viewModel: HotelOfferSearchEditViewModel = hiltViewModel(),
) {
    // Collection follows the lifecycle, so state updates are only received while the screen is at
    // least started. Reading value makes this composable recompose on each new state.
    val viewState = viewModel.viewState.collectAsStateWithLifecycle().value

    HotelOfferSearchEditScreen(
        viewState = viewState,
        intent = viewModel::handleIntent,
    )

    // Only side effects that are HotelOfferSearchEditDirection are navigated. Any other action
    // type that arrives here is dropped without effect.
    pl.valraren.core.compose.ActionsEffect(
        actions = viewModel.sideEffect,
        onAction = { action ->
            if (action is HotelOfferSearchEditDirection) {
                navigation.navigate(action)
            }
        },
    )

    // System back goes through the view model as NavigateUpPressed, the same intent as the top bar
    // arrow. Both exits therefore share one handling path instead of the back press popping the
    // screen directly.
    BackHandler {
        viewModel.handleIntent(HotelOfferSearchEditIntent.NavigateUpPressed)
    }

    // Registers the picker result listeners on every composition of the screen. This is how
    // returning from a picker feeds its choice back into the view model.
    GetNavigationResults(navigation, viewModel::handleIntent)
}

@Composable
private fun GetNavigationResults(
    navigation: HotelOfferSearchEditNavigation,
    intent: (HotelOfferSearchEditIntent) -> Unit = {},
) {
    // Keyed on navigation, so the result source is looked up once per navigation instance and not
    // on every recomposition. A different navigation object triggers a fresh lookup. Each lookup
    // is keyed by the result class's canonical name.
    val airportResult = remember(navigation) {
        navigation.navigationWrapper.getNavigationResult<AirportPickerResult>(AirportPickerResult::class.java.canonicalName.orEmpty())
    }
    pl.valraren.navigation.compose.GetNavigationResult(airportResult) { result ->
        intent(HotelOfferSearchEditIntent.AirportPicked(result.airportId))
    }

    // The stay length arrives as a range, and both durationFrom and durationTo are forwarded in
    // one intent.
    val stayLengthResult = remember(navigation) {
        navigation.navigationWrapper.getNavigationResult<StayLengthPickerResult>(StayLengthPickerResult::class.java.canonicalName.orEmpty())
    }
    pl.valraren.navigation.compose.GetNavigationResult(stayLengthResult) { result ->
        intent(HotelOfferSearchEditIntent.StayLengthPicked(result.durationFrom, result.durationTo))
    }

    // The picked occupancies are passed on to the view model as they are, with no change here.
    val participantsResult = remember(navigation) {
        navigation.navigationWrapper.getNavigationResult<ParticipantsPickerResult>(ParticipantsPickerResult::class.java.canonicalName.orEmpty())
    }
    pl.valraren.navigation.compose.GetNavigationResult(participantsResult) { result ->
        intent(HotelOfferSearchEditIntent.ParticipantsPicked(result.occupancies))
    }
}

/**
 * Stateless overload that draws only what viewState holds. The default no-op intent lets previews
 * call it without a view model.
 */
@Composable
internal fun HotelOfferSearchEditScreen(
    viewState: HotelOfferSearchEditViewState,
    intent: (HotelOfferSearchEditIntent) -> Unit = {},
) {
    TuiScaffold(
        topBar = {
            HotelOfferSearchEditTopBar(
                title = stringResource(R.string.hotelCard_configurator_searchEdit_topNavBar_heading),
                onNavigateBackPressed = { intent(HotelOfferSearchEditIntent.NavigateUpPressed) },
            )
        },
        containerColor = TuiTheme.colors.grayscale2,

        content = { paddingValues ->
            HotelOfferSearchEditContent(
                viewState = viewState,
                paddingValues = paddingValues,
                intent = intent,
            )
        },
    )
}

/**
 * The back arrow has a null content description, so it gets no spoken label from accessibility
 * services.
 */
@Composable
private fun HotelOfferSearchEditTopBar(title: String, onNavigateBackPressed: () -> Unit) {
    TuiMediumTopAppBar(
        title = {
            Text(title)
        },
        navigationIcon = {
            IconButton(onClick = onNavigateBackPressed) {
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = null,
                )
            }
        },
    )
}

@Composable
private fun HotelOfferSearchEditContent(
    viewState: HotelOfferSearchEditViewState,
    paddingValues: PaddingValues,
    intent: (HotelOfferSearchEditIntent) -> Unit,
) {
    // The pinned behavior keeps its app bar state across recompositions. The Column forwards its
    // nested scroll events to that behavior.
    val scrollBehavior = TuiTopAppBarDefaults.pinnedScrollBehavior(rememberTuiTopAppBarState())
    Column(
        modifier = Modifier
            .background(TuiTheme.colors.grayscale1)
            .padding(paddingValues)
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // tabSelected is a no-op, so tab changes send no intent. Each of the other three callbacks
        // maps to exactly one intent.
        SearchHeader(
            model = viewState.search,
            tabSelected = {},
            searchItemSelected = { option ->
                intent(HotelOfferSearchEditIntent.SearchItemSelected(option))
            },
            searchButtonPressed = {
                intent(HotelOfferSearchEditIntent.SearchButtonPressed)
            },
            tryAgainPressed = {
                intent(HotelOfferSearchEditIntent.SearchTryAgainPressed)
            },
        )
    }
}

/**
 * Draws the stateless overload with a default view state and a no-op intent.
 */
@ScreenPreview
@Composable
private fun HotelOfferSearchEditScreenPreview() {
    TuiThemePreview {
        HotelOfferSearchEditScreen(
            viewState = HotelOfferSearchEditViewState(),
        )
    }
}
