/*
 * Renders the plane seat-reservation screen in Jetpack Compose: a top bar, a scrollable grid of
 * seat tiles, a price and selection summary, and skip/next buttons. The public PlaneSeatMapScreen
 * collects the view model's state and hands it to a stateless overload, so rendering depends only
 * on PlaneSeatMapViewState. User actions travel the other way as PlaneSeatMapIntent values passed
 * to viewModel.handleIntent. Side effects from the view model either become navigation calls or
 * error snackbars. A session-expired dialog is drawn over the scaffold whenever the state carries
 * one.
 */
package pl.valraren.feature.checkout.upsell.planeseats.map

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.ui.input.nestedscroll.nestedScroll
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.feature.checkout.common.design.SessionExpiredDialog
import pl.valraren.feature.checkout.common.model.SessionBannerUiModel
import pl.valraren.feature.checkout.upsell.planeseats.map.model.PlaneTileUiModel
import pl.valraren.feature.checkout.upsell.planeseats.map.navigation.PlaneSeatMapDirection
import pl.valraren.feature.checkout.upsell.planeseats.map.navigation.PlaneSeatMapNavigation
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.appbar.TuiTopAppBar
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults
import pl.valraren.library.design.compose.appbar.TuiTopAppBarScrollBehavior
import pl.valraren.library.design.compose.appbar.rememberTuiTopAppBarState
import pl.valraren.library.design.compose.banner.Banner
import pl.valraren.library.design.compose.button.ButtonType
import pl.valraren.library.design.compose.button.TuiButton
import pl.valraren.library.design.compose.messages.TuiSnackbarHost
import pl.valraren.library.design.compose.messages.TuiSnackbarType
import pl.valraren.library.design.compose.messages.showTuiSnackbar
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.LoadingScreenState
import pl.valraren.library.design.compose.theme.TuiColors
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.core.localization.R as LocalizationR
import pl.valraren.library.design.R as DesignR

@Composable
internal fun PlaneSeatMapScreen(
    navigation: PlaneSeatMapNavigation,
    viewModel: PlaneSeatMapViewModel = hiltViewModel(),
) {
    // Converts the view model's state stream into Compose state, so each new PlaneSeatMapViewState
    // recomposes the screen below.
    val state = viewModel.viewState.collectAsState()
    // Remembered so the same snackbar host survives recompositions and the effect below can show
    // messages into it.
    val snackbarHostState = remember { SnackbarHostState() }

    // Passing the handleIntent method reference keeps the stateless overload free of any view
    // model dependency.
    PlaneSeatMapScreen(state.value, snackbarHostState, viewModel::handleIntent)

    // System back is not handled locally; it becomes the same NavigateUpPressed intent the top bar
    // sends, so the view model decides what leaving means.
    BackHandler { viewModel.handleIntent(PlaneSeatMapIntent.NavigateUpPressed) }

    // Both effects subscribe to the same sideEffect stream and each reacts only to its own type:
    // PlaneSeatMapDirection values go to navigation, and everything else is ignored here.
    pl.valraren.core.compose.ActionsEffect(viewModel.sideEffect) { direction ->
        if (direction is PlaneSeatMapDirection) {
            navigation.navigate(direction)
        }
    }

    // Only ShowErrorSnackbar is acted on here, and its message is shown with the error snackbar
    // style.
    pl.valraren.core.compose.ActionsEffect(viewModel.sideEffect) { alert ->
        if (alert is PlaneSeatMapSideEffect.ShowErrorSnackbar) {
            snackbarHostState.showTuiSnackbar(alert.message, type = TuiSnackbarType.Error)
        }
    }
}

/**
 * The lint suppression allows the unremembered mutableStateOf passed to PlaneSeatContent below.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
private fun PlaneSeatMapScreen(
    viewState: PlaneSeatMapViewState,
    snackbarHostState: SnackbarHostState,
    intent: (PlaneSeatMapIntent) -> Unit,
) {
    // The pinned behavior is shared by the top bar and the seat list's nestedScroll, which links
    // list scrolling to the app bar.
    val scrollBehavior = TuiTopAppBarDefaults.pinnedScrollBehavior(rememberTuiTopAppBarState())
    // LegendButtonCallback, NavigateUpCallback, ResignCallback and NextCallback adapt the single
    // intent function into the no-argument click handlers the bars expect.
    TuiScaffold(
        topBar = { PlaneSeatTopBar(LegendButtonCallback(intent), NavigateUpCallback(intent), scrollBehavior) },
        bottomBar = { PlaneSeatBottomBar(viewState, ResignCallback(intent), NextCallback(intent)) },
        snackbarHost = { TuiSnackbarHost(snackbarHostState) },
    ) { paddingValues ->
        if (viewState.isScreenStateVisible) {
            // While isScreenStateVisible is true, the centered loading or screen-state view
            // replaces the whole seat map instead of overlaying it.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                LoadingScreenState(
                    modifier = Modifier.fillMaxWidth(),
                    model = viewState.screenState,
                    isLoading = viewState.isLoading,
                )
            }
        } else {
            // A fresh MutableState is built on every recomposition, seeded with whether
            // sessionBannerUiModel is non-null, so banner visibility always follows the latest
            // view state.
            PlaneSeatContent(
                paddingValues = paddingValues,
                viewState = viewState,
                scrollBehavior = scrollBehavior,
                intent = intent,
                isSessionBannerVisible = mutableStateOf(value = viewState.sessionBannerUiModel != null),
                sessionBannerUiModel = viewState.sessionBannerUiModel,
            )
        }
    }

    // Drawn after the scaffold so the dialog sits above the content; a null dialog shows nothing.
    viewState.dialog?.let { PlaneSeatMapScreenDialog(it, intent) }
}

@Composable
private fun PlaneSeatMapScreenDialog(
    dialog: PlaneSeatMapDialogType,
    intent: (PlaneSeatMapIntent) -> Unit,
) {
    // Maps each dialog type to its composable; dismissing the session-expired dialog reports
    // SessionExpiredDialogDismissed instead of closing locally.
    when (dialog) {
        is PlaneSeatMapDialogType.SessionExpiredDialog ->
            SessionExpiredDialog({ intent(PlaneSeatMapIntent.SessionExpiredDialogDismissed) })
    }
}

@Composable
private fun PlaneSeatContent(
    paddingValues: PaddingValues,
    viewState: PlaneSeatMapViewState,
    scrollBehavior: TuiTopAppBarScrollBehavior,
    intent: (PlaneSeatMapIntent) -> Unit,
    isSessionBannerVisible: MutableState<Boolean>,
    sessionBannerUiModel: SessionBannerUiModel?,
) {
    // Stacks the session banner, the flight heading and the seat map top to bottom inside the
    // scaffold padding.
    Column(
        modifier = Modifier.padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When there is no banner model the text falls back to an empty string, and the isVisible
        // state controls whether it shows.
        Banner(
            modifier = Modifier.padding(horizontal = 16.dp),
            bannerText = sessionBannerUiModel?.timeRemaining.orEmpty(),
            isVisible = isSessionBannerVisible,
            shape = RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp),
        )
        // Both flight texts come straight from the view state without formatting here.
        FlightInfoColumn(viewState.flightInfoHeading, viewState.flightInfoSubheading)
        PlaneMapColumn(viewState.planeSeatMap, scrollBehavior, intent)
    }
}


/**
 * Previews the content with a default, empty view state; the banner model is set, but visibility
 * is false, so the banner stays hidden.
 */
@ScreenPreview
@Composable
private fun PlaneSeatContentPreview() {
    TuiThemePreview {
        PlaneSeatContent(
            paddingValues = PaddingValues(),
            viewState = PlaneSeatMapViewState(),
            scrollBehavior = TuiTopAppBarDefaults.pinnedScrollBehavior(rememberTuiTopAppBarState()),
            intent = { _ -> },
            isSessionBannerVisible = mutableStateOf(value = false),
            sessionBannerUiModel = SessionBannerUiModel("00:15:00"),
        )
    }
}

/**
 * The title is a fixed localized heading; both icons omit content descriptions.
 */
@Composable
private fun PlaneSeatTopBar(
    onActionButtonClicked: () -> Unit,
    onNavigateUpPressed: () -> Unit,
    scrollBehavior: TuiTopAppBarScrollBehavior,
) {
    TuiTopAppBar(
        title = {
            Text(
                text = stringResource(LocalizationR.string.paymentProcess_planeSeatsReservation_topNavbar_heading),
                style = TuiTheme.typography.body.body2SemiBold,
            )
        },
        navigationIcon = {
            IconButton(
                onClick = onNavigateUpPressed,
            ) {
                // The back arrow calls onNavigateUpPressed, which the screen turns into the same
                // intent as the system back button.
                Icon(
                    painter = painterResource(DesignR.drawable.ic_arrow_left_1_5),
                    contentDescription = null,
                )
            }
        },
        actions = {
            ActionButton(onActionButtonClicked)
        },
        scrollBehavior = scrollBehavior,
    )
}

/**
 * An info icon in the app bar actions that forwards taps to onActionButtonClicked.
 */
@Composable
private fun ActionButton(
    onActionButtonClicked: () -> Unit,
) {
    IconButton(
        onClick = onActionButtonClicked,
    ) {
        Icon(
            painter = painterResource(DesignR.drawable.ic_info),
            contentDescription = null,
        )
    }
}

/**
 * The subheading is drawn first, smaller and grey, with the heading under it in deep blue, so the
 * visual order is the reverse of the parameter order.
 */
@Composable
private fun FlightInfoColumn(
    flightInfoHeading: String,
    flightInfoSubheading: String,
) {
    Column(
        modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = flightInfoSubheading,
            color = TuiTheme.colors.grayscale5,
            style = TuiTheme.typography.body.body2Regular,
        )
        Text(
            text = flightInfoHeading,
            color = TuiTheme.colors.deepBlue3,
            style = TuiTheme.typography.body.body1SemiBold,
        )
    }
}

/**
 * Each inner list is one row of tiles; an empty outer list draws an empty grey panel.
 */
@Composable
private fun PlaneMapColumn(
    planeSeatMapUiModel: List<List<PlaneTileUiModel>> = listOf(),
    scrollBehavior: TuiTopAppBarScrollBehavior,
    intent: (PlaneSeatMapIntent) -> Unit,
) {
    // Rows can be wider than the screen, so horizontalScroll lets the whole grid pan sideways
    // while LazyColumn scrolls rows vertically. nestedScroll forwards the vertical scroll to the
    // pinned top bar behavior. The vertical content padding of 46dp matches one tile's height.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
            .horizontalScroll(rememberScrollState())
            .nestedScroll(connection = scrollBehavior.nestedScrollConnection)
            .background(TuiTheme.colors.grayscale2),
        contentPadding = PaddingValues(horizontal = 11.dp, vertical = 46.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // One lazy item per seat row; PlaneMapItemContent draws the row's tiles by type.
        items(planeSeatMapUiModel.size) { index ->
            PlaneMapItemContent(planeSeatMapUiModel, intent)(this, index)
        }
    }
}

/**
 * Tapping the seat image sends AvailableSeatPressed with the model and its grid position, so the
 * view model can locate the seat by row and column.
 */
@Composable
internal fun AvailableSeatTile(
    model: PlaneTileUiModel.PlaneTileTypeUiModel.AvailableSeatUiModel,
    row: Int,
    column: Int,
    intent: (PlaneSeatMapIntent) -> Unit,
) {
    Box(
        contentAlignment = Alignment.Center,
    ) {
        // The drawable comes from the model, so selected and unselected looks are chosen outside
        // this composable.
        Image(
            painter = painterResource(id = model.seatResId),
            contentDescription = null,
            modifier = Modifier.clickable {
                intent(PlaneSeatMapIntent.AvailableSeatPressed(model, row, column))
            },
        )
        // Only selected seats show their code, with spaces removed so it fits the tile: for
        // example "12 A" is shown as "12A".
        if (model.selected) {
            Text(
                text = model.code.replace(oldValue = " ", newValue = ""),
                color = TuiColors.Constant.white,
                style = TuiTheme.typography.body.body2SemiBold
            )
        }
    }
}

/**
 * Shows the taken-seat drawable without a click handler, so reserved seats send no intent.
 */
@Composable
internal fun ReservedSeatTile() {
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        Image(
            painter = painterResource(id = DesignR.drawable.seat_taken),
            contentDescription = null,
        )
    }
}

/**
 * Shows the disabled-seat drawable and, like ReservedSeatTile, ignores taps.
 */
@Composable
internal fun UnavailableSeatTile() {
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        Image(
            painter = painterResource(id = DesignR.drawable.seat_disabled),
            contentDescription = null,
        )
    }
}

/**
 * A blank 46dp square painted in the same grey as the map background, so it reads as a gap in the
 * grid.
 */
@Composable
internal fun EmptyTile() {
    Box(
        modifier = Modifier
            .background(TuiTheme.colors.grayscale2)
            .size(46.dp),
    )
}

/**
 * A 46dp cell matching the map background that centers a row or column label in deep blue.
 */
@Composable
internal fun LineIdentifierTile(
    lineIdentifier: String,
) {
    Box(
        modifier = Modifier
            .background(TuiTheme.colors.grayscale2)
            .size(46.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = lineIdentifier,
            color = TuiTheme.colors.deepBlue3,
            style = TuiTheme.typography.body.body2SemiBold
        )
    }
}

/**
 * Price sits on the left and seat info is pushed right by a weighted spacer; the buttons go below
 * them.
 */
@Composable
private fun PlaneSeatBottomBar(
    viewState: PlaneSeatMapViewState,
    onResignButtonClick: () -> Unit,
    onNextButtonClick: () -> Unit,
) {
    // windowInsetsPadding after the 16dp padding adds the navigation bar height, so the buttons
    // stay above the system bar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(TuiTheme.colors.grayscale1)
            .padding(16.dp)
            .windowInsetsPadding(WindowInsets.navigationBars),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            PriceColumn(viewState.price)
            // Weight 1f takes all leftover width, pushing the seat summary to the row's end.
            Spacer(modifier = Modifier.weight(1f))
            SelectedSeatsInformationColumn(viewState.maxSeatsCount, viewState.selectedSeatsCount, viewState.selectedSeats)
        }
        ButtonRow(viewState.nextButtonLabel, viewState.isNextButtonEnabled, onResignButtonClick, onNextButtonClick)
    }
}

/**
 * Shows a fixed localized label above the price string, which arrives already formatted from the
 * view state.
 */
@Composable
private fun PriceColumn(price: String) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(LocalizationR.string.paymentProcess_planeSeatsReservation_summaryPrice_subheading),
            style = TuiTheme.typography.body.body2Regular
        )
        Text(
            text = price,
            color = TuiTheme.colors.red2,
            style = TuiTheme.typography.heading.h3SemiBold
        )
    }
}

/**
 * The format string receives the selected count first and the maximum second, for example 1 and 2
 * for one of two seats chosen.
 */
@Composable
private fun SelectedSeatsInformationColumn(
    maxSeatsCount: Int,
    selectedSeatsCount: Int,
    selectedSeats: List<String>,
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(
                LocalizationR.string.paymentProcess_planeSeatsReservation_selectedPlaces_subheading,
                selectedSeatsCount,
                maxSeatsCount,
            ),
            style = TuiTheme.typography.body.body2Regular
        )
        // joinToString uses ", " by default, so ["12A", "12B"] shows "12A, 12B"; an empty list
        // shows an empty line.
        Text(
            text = selectedSeats.joinToString(),
            color = TuiTheme.colors.deepBlue3,
            style = TuiTheme.typography.body.body1SemiBold,
            modifier = Modifier.align(Alignment.End),
        )
    }
}

/**
 * Both buttons take equal width with weight 1f; skip is always enabled, while next depends on
 * isNextButtonEnabled and has a label from state.
 */
@Composable
private fun ButtonRow(
    nextButtonLabel: String,
    isNextButtonEnabled: Boolean,
    onResignButtonClick: () -> Unit,
    onNextButtonClick: () -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        TuiButton(
            text = stringResource(LocalizationR.string.paymentProcess_planeSeatsReservation_ctaButton_skipChoice),
            type = ButtonType.Outline,
            modifier = Modifier.weight(1f),
            onClick = onResignButtonClick,
        )
        Spacer(modifier = Modifier.width(16.dp))
        TuiButton(
            text = nextButtonLabel,
            type = ButtonType.Filled,
            modifier = Modifier.weight(1f),
            onClick = onNextButtonClick,
            enabled = isNextButtonEnabled,
        )
    }
}
