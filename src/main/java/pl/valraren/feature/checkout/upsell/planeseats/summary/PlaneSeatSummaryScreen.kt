/*
 * Renders the checkout upsell screen that summarises the chosen plane seats per flight route and
 * offers a button to change them. A stateful entry point wires the Hilt view model and the shared
 * checkout view model, then delegates drawing to a stateless overload that only takes a view state
 * and an intent callback. User actions flow back as PlaneSeatSummaryIntent values, and the view
 * model's side effects flow out as navigation directions. Rendering switches between a full-screen
 * loading or error state and the seat list, depending on the view state.
 */
package pl.valraren.feature.checkout.upsell.planeseats.summary

import android.annotation.SuppressLint
import pl.valraren.feature.checkout.common.compose.withLoading
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.LaunchedEffect
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.core.localization.R
import pl.valraren.feature.checkout.common.compose.BindWithSharedViewModel
import pl.valraren.feature.checkout.common.model.SessionBannerUiModel
import pl.valraren.feature.checkout.main.CheckoutViewModel
import pl.valraren.feature.checkout.upsell.planeseats.summary.model.SelectedSeatsUiModel
import pl.valraren.feature.checkout.upsell.planeseats.summary.navigation.PlaneSeatSummaryDirection
import pl.valraren.feature.checkout.upsell.planeseats.summary.navigation.PlaneSeatSummaryNavigation
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.animation.skeletonAnimation
import pl.valraren.library.design.compose.animation.rememberSkeletonAnimationState
import pl.valraren.library.design.compose.animation.SkeletonAnimationState
import pl.valraren.library.design.compose.appbar.TuiTopAppBar
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults
import pl.valraren.library.design.compose.appbar.TuiTopAppBarScrollBehavior
import pl.valraren.library.design.compose.appbar.rememberTuiTopAppBarState
import pl.valraren.library.design.compose.banner.Banner
import pl.valraren.library.design.compose.button.ButtonType
import pl.valraren.library.design.compose.button.TuiButton
import pl.valraren.library.design.compose.list.TuiListItem
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.LoadingScreenState
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

/**
 * Previews the stateless screen with a default view state and a no-op intent handler, so no view
 * model or navigator is needed.
 */
@Composable
@ScreenPreview
private fun PlaneSeatLaunchScreenPreview() {
    TuiThemePreview { PlaneSeatSummaryScreen(viewState = PlaneSeatSummaryViewState(), intent = {}) }
}

/**
 * Stickyheader is still an experimental foundation API, hence the opt-in.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun PlaneSeatSummaryContent(
    sessionBannerUiModel: SessionBannerUiModel?,
    isSessionBannerVisible: MutableState<Boolean>,
    selectedSeats: List<SelectedSeatsUiModel>,
    buttonLabel: String,
    onButtonClick: () -> Unit,
    paddingValues: PaddingValues
) {
    // The content padding covers the start, end and bottom by 16 dp but leaves the top at zero, so
    // the sticky banner sits directly at the scaffold's inner padding edge.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp)
    ) {
        // The banner stays pinned while the seat rows scroll beneath it. When there is no session
        // banner model, its text falls back to an empty string.
        stickyHeader {
            Banner(
                bannerText = sessionBannerUiModel?.timeRemaining.orEmpty(),
                isVisible = isSessionBannerVisible,
                shape = RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp)
            )
        }

        // Separates the sticky banner from the first seat row.
        item {
            Spacer(modifier = Modifier.height(36.dp))
        }

        // Each route becomes one list row. The index flags let the first and last rows be styled
        // as the group's ends. With three routes, index 0 is first and index 2 is last. With a
        // single route, both flags are true for the same row.
        itemsIndexed(selectedSeats) { index, item ->
            TuiListItem(
                label = item.flightRoute,
                helperText = item.selectedSeats,
                isFirst = index == 0,
                isLast = index == selectedSeats.lastIndex
            )
        }

        // Gap between the last seat row and the button.
        item {
            Spacer(modifier = Modifier.height(16.dp))
        }

        // The button scrolls with the list rather than being pinned to the bottom.
        item {
            TuiButton(
                text = buttonLabel,
                type = ButtonType.Filled,
                onClick = onButtonClick
            )
        }
    }
}

/**
 * Stateful overload. The navigation and view model default to a navigator-backed wrapper and a
 * Hilt-provided instance, so callers normally pass only the shared view model and the navigator.
 */
@Composable
internal fun PlaneSeatSummaryScreen(
    sharedViewModel: CheckoutViewModel,
    navigator: DestinationsNavigator,
    navigation: PlaneSeatSummaryNavigation = PlaneSeatSummaryNavigation(navigator),
    viewModel: PlaneSeatSummaryViewModel = hiltViewModel(),
) {
    // Recomposes whenever the view model publishes a new view state.
    val viewState by viewModel.viewState.collectAsState()
    // Links this screen's view model to the checkout-wide one. Intents coming from the shared side
    // are routed to handleSharedIntent.
    pl.valraren.feature.checkout.common.compose.BindWithSharedViewModel(sharedViewModel, viewModel) { intent ->
        viewModel.handleSharedIntent(intent)
    }
    // Intents raised by the UI go straight to the view model's handleIntent.
    PlaneSeatSummaryScreen(
        viewState = viewState,
        intent = viewModel::handleIntent
    )

    // Keyed on Unit, so lazyInit runs once when this composable enters composition. It does not
    // run again on recomposition.
    LaunchedEffect(Unit) {
        viewModel.lazyInit()
    }

    // Only PlaneSeatSummaryDirection is handled; any other side effect is ignored.
    ActionsEffect(viewModel.sideEffect) { direction ->
        when (direction) {
            is PlaneSeatSummaryDirection -> navigation.navigate(direction)
        }
    }
}

/**
 * The title gets a 64 dp minimum width so the skeleton placeholder stays visible while the text is
 * short or still loading. Long titles are cut to one line with an ellipsis.
 */
@Composable
private fun PlaneSeatSummaryTopBar(
    title: String,
    skeletonState: SkeletonAnimationState,
    scrollBehavior: TuiTopAppBarScrollBehavior,
    intent: (PlaneSeatSummaryIntent) -> Unit
) {
    TuiTopAppBar(
        title = {
            val titleModifier = Modifier
                .defaultMinSize(minWidth = 64.dp)
                .skeletonAnimation(state = skeletonState)

            Text(
                text = title,
                modifier = titleModifier,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        },
        navigationIcon = {
            IconButton(onClick = { intent(PlaneSeatSummaryIntent.NavigateUpPressed) }) {
                // The close icon has no content description, so the button itself carries no
                // spoken label.
                Icon(
                    painter = painterResource(R.drawable.ic_close_24),
                    contentDescription = null
                )
            }
        },
        scrollBehavior = scrollBehavior
    )
}

/**
 * The lint suppression covers the unremembered mutableStateOf passed to the content below.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
internal fun PlaneSeatSummaryScreen(
    viewState: PlaneSeatSummaryViewState,
    intent: (PlaneSeatSummaryIntent) -> Unit,
) {
    // Pinned behaviour keeps the top bar in place while the list scrolls.
    val scrollBehavior = TuiTopAppBarDefaults.pinnedScrollBehavior(rememberTuiTopAppBarState())
    // The title's skeleton animation is tied to the view state's loading flag.
    val skeletonAnimationState = rememberSkeletonAnimationState().withLoading(viewState.isLoading)

    TuiScaffold(
        topBar = {
            PlaneSeatSummaryTopBar(
                title = stringResource(R.string.paymentProcess_seatMapSummary_topNavbar_heading),
                skeletonState = skeletonAnimationState,
                scrollBehavior = scrollBehavior,
                intent = intent
            )
        },
        content = { innerPadding ->
            if (viewState.isScreenStateVisible) {
                // Takes the whole content area in place of the list whenever the view state asks
                // for a screen state. It shows either the loading indicator or the screen-state
                // model.
                LoadingScreenState(
                    modifier = Modifier.fillMaxWidth(),
                    model = viewState.screenState,
                    isLoading = viewState.isLoading
                )
            } else {
                // The banner visibility state is created anew on each recomposition, seeded from
                // whether a session banner model is present. A null model therefore starts the
                // banner hidden.
                PlaneSeatSummaryContent(
                    sessionBannerUiModel = viewState.sessionBannerUiModel,
                    isSessionBannerVisible = mutableStateOf(viewState.sessionBannerUiModel != null),
                    selectedSeats = viewState.selectedSeatsUiModel,
                    buttonLabel = viewState.buttonLabel,
                    onButtonClick = { intent(PlaneSeatSummaryIntent.ChangeSeatsButtonPressed) },
                    paddingValues = innerPadding
                )
            }
        }
    )
}
