/*
 * Renders the hotel travel card screen in Compose. A stateful entry point collects the view
 * model's state and side effects, then hands a plain state and an intent callback to a stateless
 * overload. That overload draws a scaffold with a pinned top bar and a body that is either a
 * full-screen loading or status view or a lazy list. The list holds the flight card, the flight
 * details and an optional baggage section. User taps become intents sent to the view model, and
 * navigation comes back as side effects that are forwarded to the navigation object.
 */
package pl.valraren.feature.hotelcard.travelcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.core.localization.R
import pl.valraren.feature.common.travel.travelcard.model.BaggageDetailsUiModel
import pl.valraren.feature.hotelcard.travelcard.navigation.HotelTravelCardDirection
import pl.valraren.feature.hotelcard.travelcard.navigation.HotelTravelCardNavigation
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.appbar.TuiTopAppBar
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults
import pl.valraren.library.design.compose.appbar.TuiTopAppBarScrollBehavior
import pl.valraren.library.design.compose.appbar.rememberTuiTopAppBarState
import pl.valraren.library.design.compose.flightcard.FlightCardContainer
import pl.valraren.library.design.compose.flightcard.FlightDetailsSection
import pl.valraren.library.design.compose.flightcard.FlightDetailsUiModel
import pl.valraren.library.design.compose.list.TuiListItem
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.LoadingScreenState
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 * Stateful entry point. The view model comes from Hilt by default, so callers pass only
 * navigation, while previews use the internal overload with a ready state.
 */
@Composable
public fun TravelCardScreen(
    navigation: HotelTravelCardNavigation,
    model: HotelTravelCardViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below started, and reading value here recomposes
    // this function on each new state.
    val state = model.viewState.collectAsStateWithLifecycle().value
    // A bound method reference, so the stateless screen sees only a function type and never the
    // view model itself.
    val intent = model::handleIntent

    TravelCardScreen(
        state = state,
        intent = intent
    )

    // Side effects arrive apart from state. Only HotelTravelCardDirection actions lead to
    // navigation, and any other action is dropped by the empty branch.
    ActionsEffect(
        actions = model.sideEffect,
        onAction = {
            when (it) {
                is HotelTravelCardDirection -> navigation.navigate(it)
                else -> {}
            }
        }
    )
}

@Composable
internal fun TravelCardScreen(
    state: HotelTravelCardViewState,
    intent: (HotelTravelCardIntent) -> Unit
) {
    // The same behavior instance must reach both the top bar and the list's nested scroll
    // connection, or scrolling the list would not drive the bar.
    val behavior = TuiTopAppBarDefaults.pinnedScrollBehavior(
        state = rememberTuiTopAppBarState(),
    )
    // Exactly one body is drawn: the screen state view when isScreenStateVisible is true,
    // otherwise the content list.
    TuiScaffold(
        topBar = {
            TravelCardTopBar(
                state.title,
                behavior,
                { intent(HotelTravelCardIntent.NavigateUpPressed) }
            )
        },
        content = {
            if (state.isScreenStateVisible) {
                // This branch uses neither the scaffold's inner padding nor the nested scroll
                // connection, so the status view is centred in the full body size.
                TravelCardScreenState(
                    model = state.screenState,
                    isLoading = state.isLoading,
                    modifier = Modifier.fillMaxSize()
                )
            } else {
                // Modifier order matters here. nestedScroll is applied before padding(it), so
                // scrolls of the padded list reach the top bar behavior while the scaffold's inner
                // padding still applies.
                TravelCardContent(
                    state = state,
                    intent = intent,
                    modifier = Modifier
                        .fillMaxSize()
                        .nestedScroll(behavior.nestedScrollConnection)
                        .padding(it)
                )
            }
        }
    )
}

@Composable
private fun TravelCardScreenState(
    model: ScreenStateUiModel,
    isLoading: Boolean,
    modifier: Modifier
) {
    // The Box centres the loading view vertically, and the view itself stretches to full width.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
        content = {
            LoadingScreenState(
                modifier = Modifier.fillMaxWidth(),
                model = model,
                isLoading = isLoading
            )
        }
    )
}

@Composable
private fun TravelCardContent(
    state: HotelTravelCardViewState,
    modifier: Modifier = Modifier,
    intent: (HotelTravelCardIntent) -> Unit,
) {
    // Items sit 24 dp apart, with 16 dp of padding above the first item and below the last.
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.Absolute.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        contentPadding = PaddingValues(vertical = 16.dp),
        content = {
            item {
                // Tapping the card only sends HotelTravelDetailsPressed, and the view model
                // decides what follows.
                FlightCardContainer(
                    model = state.flightCard,
                    onClick = { intent(HotelTravelCardIntent.HotelTravelDetailsPressed) }
                )
            }
            item {
                FlightDetailsSection(
                    model = state.flightDetails
                )
            }
            if (state.baggageDetails.isVisible) {
                // When baggageDetails.isVisible is false, both the divider and the section are
                // left out, so the list ends at flight details with no trailing divider.
                item {
                    HorizontalDivider(Modifier.fillMaxWidth())
                }
                item {
                    BaggageDetailsSection(
                        model = state.baggageDetails
                    )
                }
            }
        }
    )
}

@Composable
private fun TravelCardTopBar(
    title: String,
    behavior: TuiTopAppBarScrollBehavior,
    onClick: () -> Unit
) {
    // The back button forwards the given onClick, which the caller wires to NavigateUpPressed.
    TuiTopAppBar(
        title = {
            Text(text = title)
        },
        scrollBehavior = behavior,
        navigationIcon = {
            IconButton(
                onClick = onClick,
                content = hotelTravelCardBackIcon
            )
        }
    )
}

/**
 * The section lays out a header, a spacer, up to three rows and a closing spacer. When every row
 * flag is false, only the header and the two 16 dp spacers remain.
 */
@Composable
internal fun BaggageDetailsSection(
    model: BaggageDetailsUiModel
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        Text(
            text = stringResource(R.string.travelCard_baggageLimit_label),
            color = TuiTheme.colors.deepBlue3,
            style = TuiTheme.typography.heading.h4SemiBold
        )
        Spacer(Modifier.height(16.dp))
        // The three baggage rows form one rounded list: the first visible row takes the top
        // corners and the last visible row the bottom ones, so hiding any row never leaves a
        // square edge. With only hand and infant visible, hand is first and infant last.
        if (model.isMainBaggageVisible) {
            // When shown, the main row is always first, and it is last only when both other rows
            // are hidden.
            TuiListItem(
                label = stringResource(R.string.travelCard_listItem_mainBaggage_label),
                modifier = Modifier.fillMaxWidth(),
                iconStart = hotelTravelCardBigSuitcaseIcon,
                content = { BaggageLimit(model.mainBaggageLimitValue) },
                isFirst = true,
                isLast = !model.isCarryOnVisible && !model.isInfantVisible
            )
        }
        // First only when the main row is hidden, last only when no infant row follows.
        if (model.isCarryOnVisible) {
            TuiListItem(
                label = stringResource(R.string.travelCard_listItem_handBaggage_label),
                modifier = Modifier.fillMaxWidth(),
                iconStart = hotelTravelCardHandSuitcaseIcon,
                content = { BaggageLimit(model.carryOnBaggageLimitValue) },
                isFirst = !model.isMainBaggageVisible,
                isLast = !model.isInfantVisible
            )
        }
        // Always the last row when shown; first only when both rows above are hidden.
        if (model.isInfantVisible) {
            TuiListItem(
                label = stringResource(R.string.travelCard_listItem_infantBaggage_label),
                modifier = Modifier.fillMaxWidth(),
                iconStart = hotelTravelCardKidIcon,
                content = { BaggageLimit(model.infantBaggageLimitValue) },
                isFirst = !model.isMainBaggageVisible && !model.isCarryOnVisible,
                isLast = true
            )
        }
        Spacer(Modifier.height(16.dp))
    }
}

@Composable
private fun BaggageLimit(value: String) {
    // Limit values are shown exactly as given, as already formatted strings such as "15kg" in the
    // preview.
    Text(
        text = value,
        color = TuiTheme.colors.deepBlue3,
        style = TuiTheme.typography.body.body1SemiBold
    )
}

@ScreenPreview
@Composable
private fun TravelCardScreenPreview() {
    TuiThemePreview {
        // The preview starts from a state holding only a title, then turns loading off and shows
        // all three baggage rows. This makes main the first rounded row and infant the last.
        TravelCardScreen(
            state = HotelTravelCardViewState(title = "Flight card").copy(
                isLoading = false,
                flightDetails = FlightDetailsUiModel(
                    airlineName = "WIZZ LIGHT",
                    bookingClass = "Economy",
                    travelTime = "3h 30min"
                ),
                baggageDetails = BaggageDetailsUiModel(
                    isVisible = true,
                    isMainBaggageVisible = true,
                    mainBaggageLimitValue = "15kg",
                    isCarryOnVisible = true,
                    carryOnBaggageLimitValue = "7kg",
                    isInfantVisible = true,
                    infantBaggageLimitValue = "7kg"
                )
            ),
            intent = { }
        )
    }
}
