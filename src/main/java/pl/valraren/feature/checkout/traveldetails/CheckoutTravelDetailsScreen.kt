/*
 * Renders the checkout travel-details screen in Compose. The public screen collects the view
 * model's state with lifecycle awareness and sends user actions to handleIntent. It also passes
 * each navigation side effect to the navigation object. The internal stateless overload builds a
 * scaffold with a pinned top bar. Inside it, it shows either a centred screen-state view or a list
 * with a sticky session banner and the flight route, chosen by isScreenStateVisible. A dialog from
 * the state is drawn on top when present, and closing it is reported back as an intent.
 */
package pl.valraren.feature.checkout.traveldetails

import android.annotation.SuppressLint
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.feature.checkout.common.design.SessionExpiredDialog
import pl.valraren.feature.checkout.common.model.SessionBannerUiModel
import pl.valraren.feature.checkout.traveldetails.navigation.CheckoutTravelDetailsDirection
import pl.valraren.feature.checkout.traveldetails.navigation.CheckoutTravelDetailsNavigation
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.appbar.TuiTopAppBar
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults
import pl.valraren.library.design.compose.appbar.TuiTopAppBarScrollBehavior
import pl.valraren.library.design.compose.appbar.rememberTuiTopAppBarState
import pl.valraren.library.design.compose.banner.Banner
import pl.valraren.library.design.compose.flightcard.FlightRoute
import pl.valraren.library.design.compose.flightcard.FlightRouteUiModel
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.LoadingScreenState
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

/**
 * Lays out a list whose session banner stays pinned at the top as a sticky header while the flight
 * route scrolls under it. The content padding has no top inset, so the banner sits flush against
 * the top bar.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun CheckoutTravelDetailsContent(
    flightRoute: List<FlightRouteUiModel>,
    travelInfoLabel: String,
    modifier: Modifier,
    isSessionBannerVisible: MutableState<Boolean>,
    sessionBannerUiModel: SessionBannerUiModel?,
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(
            start = 16.dp,
            end = 16.dp,
            bottom = 16.dp
        )
    ) {
        stickyHeader {
            // With no banner model the text falls back to an empty string. Whether the banner
            // shows is decided separately by isSessionBannerVisible. Only the bottom corners are
            // rounded, leaving a square edge against the top bar.
            Banner(
                bannerText = sessionBannerUiModel?.timeRemaining ?: "",
                isVisible = isSessionBannerVisible,
                shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomStart = 16.dp,
                    bottomEnd = 16.dp
                )
            )
        }
        // Adds the 16dp gap between the banner and the route that the missing top content padding
        // would otherwise leave out.
        item {
            Spacer(modifier = Modifier.height(16.dp))
        }
        item {
            FlightRoute(
                flightRoute,
                travelInfoLabel,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

@Composable
fun CheckoutTravelDetailsScreen(
    navigation: CheckoutTravelDetailsNavigation,
    viewModel: CheckoutTravelDetailsViewModel = hiltViewModel(),
) {
    // Reads the collected state's value, so every new view state recomposes the stateless screen
    // below.
    CheckoutTravelDetailsScreen(
        viewState = viewModel.viewState.collectAsStateWithLifecycle().value,
        intent = viewModel::handleIntent
    )
    // Any emitted effect that is a CheckoutTravelDetailsDirection is handed straight to the
    // navigation object.
    ActionsEffect(actions = viewModel.sideEffect) { effect ->
        when (effect) {
            is CheckoutTravelDetailsDirection -> navigation.navigate(effect)
        }
    }
}

@Composable
private fun CheckoutTravelDetailsScreenState(
    model: ScreenStateUiModel,
    isLoading: Boolean,
    modifier: Modifier
) {
    // The Box fills the area it is given and centres the loading or screen-state view both ways.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        LoadingScreenState(
            modifier = Modifier.fillMaxWidth(),
            model = model,
            isLoading = isLoading
        )
    }
}

@Composable
private fun CheckoutTravelDetailsTopBar(
    title: String,
    scrollBehavior: TuiTopAppBarScrollBehavior,
    intent: (CheckoutTravelDetailsIntent) -> Unit
) {
    // The back arrow only emits NavigateUpPressed, so the view model decides what going up means.
    TuiTopAppBar(
        title = { Text(title) },
        navigationIcon = {
            IconButton(onClick = {
                intent(CheckoutTravelDetailsIntent.NavigateUpPressed)
            }) { ArrowIconLambda() }
        },
        scrollBehavior = scrollBehavior
    )
}

@Composable
private fun TravelDetailsScreenDialog(
    dialog: CheckoutTravelDetailsDialogType,
    intent: (CheckoutTravelDetailsIntent) -> Unit
) {
    // Only the session-expired type is handled. Closing that dialog emits
    // SessionExpiredDialogDismissed, which lets the view model clear or replace the dialog in its
    // state.
    when (dialog) {
        is CheckoutTravelDetailsDialogType.SessionExpiredDialog -> SessionExpiredDialog(
            onDialogClosed = {
                intent(CheckoutTravelDetailsIntent.SessionExpiredDialogDismissed)
            }
        )
    }
}

@ScreenPreview
@Composable
private fun TravelDetailsScreenPreview() {
    // Wraps the preview in the app theme so the design components render with their styling.
    TuiThemePreview {
        ScreenPreviewLambda()
    }
}

/**
 * The lint warning is suppressed because the banner visibility state below is created without
 * remember.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
internal fun CheckoutTravelDetailsScreen(
    viewState: CheckoutTravelDetailsViewState,
    intent: (CheckoutTravelDetailsIntent) -> Unit
) {
    val topBarState = rememberTuiTopAppBarState()
    // The pinned behaviour shares topBarState. Its nestedScrollConnection is attached to the list,
    // so the list's scrolling reaches the top bar.
    val behavior = TuiTopAppBarDefaults.pinnedScrollBehavior(topBarState)
    TuiScaffold(
        topBar = {
            CheckoutTravelDetailsTopBar(viewState.heading, behavior, intent)
        }
    ) { paddingValues ->
        if (viewState.isScreenStateVisible) {
            CheckoutTravelDetailsScreenState(
                model = viewState.screenState,
                isLoading = viewState.isLoading,
                modifier = Modifier.fillMaxSize()
            )
        } else {
            CheckoutTravelDetailsContent(
                viewState.flightRoute,
                viewState.travelInfoLabel,
                isSessionBannerVisible = mutableStateOf(viewState.sessionBannerUiModel != null),
                sessionBannerUiModel = viewState.sessionBannerUiModel,
                modifier = Modifier
                    .fillMaxSize()
                    .nestedScroll(behavior.nestedScrollConnection)
                    .padding(paddingValues)
            )
        }
    }
    // The dialog is placed after the scaffold so it is composed over the content. A null dialog
    // draws nothing.
    viewState.dialog?.let { TravelDetailsScreenDialog(it, intent) }
}
