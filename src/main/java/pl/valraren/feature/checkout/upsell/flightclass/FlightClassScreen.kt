/*
 * Renders the flight-class upsell step of checkout. The stateful overload collects the view
 * model's state, links it to the checkout-wide view model, and sends side effects either to
 * navigation or to an error snackbar. The stateless overload chooses between a full-screen loading
 * or error state and the scrollable upsell list. User actions go back only as FlightClassIntent
 * values passed to the intent callback. The list stacks a sticky session banner, an optional
 * details card, the upsell cards, an optional resignation row and optional links, under a top bar
 * whose title shows a skeleton while loading.
 */
package pl.valraren.feature.checkout.upsell.flightclass

import android.annotation.SuppressLint
import pl.valraren.feature.checkout.common.compose.withLoading
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.feature.checkout.common.compose.BindWithSharedViewModel
import pl.valraren.feature.checkout.common.design.UpsellLinks
import pl.valraren.feature.checkout.common.model.SessionBannerUiModel
import pl.valraren.feature.checkout.common.model.UpsellLinkUiModel
import pl.valraren.feature.checkout.main.CheckoutViewModel
import pl.valraren.feature.checkout.main.LocalCheckoutPaddingValues
import pl.valraren.feature.checkout.upsell.common.UpsellResignationUiModel
import pl.valraren.feature.checkout.upsell.common.upsellDetails
import pl.valraren.feature.checkout.upsell.common.upsellResignation
import pl.valraren.feature.checkout.upsell.flightclass.navigation.FlightClassDirection
import pl.valraren.feature.checkout.upsell.flightclass.navigation.FlightClassNavigation
import pl.valraren.library.design.R as DesignR
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.animation.SkeletonAnimationState
import pl.valraren.library.design.compose.animation.rememberSkeletonAnimationState
import pl.valraren.library.design.compose.animation.skeletonAnimation
import pl.valraren.library.design.compose.appbar.TuiTopAppBar
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults
import pl.valraren.library.design.compose.appbar.TuiTopAppBarScrollBehavior
import pl.valraren.library.design.compose.appbar.rememberTuiTopAppBarState
import pl.valraren.library.design.compose.banner.Banner
import pl.valraren.library.design.compose.card.UpsellCard
import pl.valraren.library.design.compose.card.UpsellCardUiModel
import pl.valraren.library.design.compose.card.UpsellDetailsCardUiModel
import pl.valraren.library.design.compose.icon.TuiIcon
import pl.valraren.library.design.compose.messages.TuiSnackbarHost
import pl.valraren.library.design.compose.messages.TuiSnackbarType
import pl.valraren.library.design.compose.messages.showTuiSnackbar
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.LoadingScreenState

/**
 * Stateful entry point that connects FlightClassViewModel to the stateless screen, to navigation
 * and to the shared CheckoutViewModel; callers normally supply only sharedViewModel and navigator.
 */
@Composable
internal fun FlightClassScreen(
    sharedViewModel: CheckoutViewModel,
    navigator: DestinationsNavigator,
    navigation: FlightClassNavigation = FlightClassNavigation(navigator),
    viewModel: FlightClassViewModel = hiltViewModel(),
) {
    val state by viewModel.viewState.collectAsState()
    // Remembered so the same host survives recomposition; the stateless screen displays it and the
    // side-effect collector below posts to it.
    val snackbarHostState = remember { SnackbarHostState() }
    FlightClassScreen(
        state = state,
        intent = viewModel::handleIntent,
        snackbarHostState = snackbarHostState
    )

    // Connects this screen's view model to the checkout-wide one, with intents from the shared
    // side delivered through handleSharedIntent.
    BindWithSharedViewModel(
        sharedViewModel = sharedViewModel,
        innerViewModel = viewModel,
        receiveSharedIntent = viewModel::handleSharedIntent,
    )

    // Both collectors read the same sideEffect stream and filter by type, so this one reacts only
    // to FlightClassDirection and ignores every other effect.
    pl.valraren.core.compose.ActionsEffect(viewModel.sideEffect) { effect ->
        if (effect is FlightClassDirection) {
            navigation.navigate(effect)
        }
    }

    pl.valraren.core.compose.ActionsEffect(viewModel.sideEffect) { effect ->
        if (effect is FlightClassSideEffect) {
            // ShowErrorSnackBar is the only branch here; its message is shown with the Error
            // snackbar style.
            when (effect) {
                is FlightClassSideEffect.ShowErrorSnackBar ->
                    snackbarHostState.showTuiSnackbar(effect.message, type = TuiSnackbarType.Error)
            }
        }
    }

    // System back sends the same intent as the top-bar arrow, so the view model decides what going
    // back means in both cases.
    BackHandler {
        viewModel.handleIntent(FlightClassIntent.NavigateUpPressed)
    }
}

/**
 * The suppression covers the mutableStateOf passed to FlightClassContent, which is created on each
 * recomposition, so banner visibility is re-derived from state.sessionBannerUiModel every time
 * rather than kept between recompositions.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
internal fun FlightClassScreen(
    state: FlightClassViewState,
    intent: (FlightClassIntent) -> Unit = {},
    snackbarHostState: SnackbarHostState,
) {
    val topAppBarState = rememberTuiTopAppBarState()
    // The pinned behaviour's nestedScrollConnection is attached to the content list, so the bar
    // reacts to list scrolling.
    val scrollBehavior = TuiTopAppBarDefaults.pinnedScrollBehavior(topAppBarState)
    // Ties the skeleton animation to state.isLoading; the top-bar title uses it.
    val skeletonState = rememberSkeletonAnimationState().withLoading(state.isLoading)
    TuiScaffold(
        topBar = { FlightClassTopBar(state.heading, skeletonState, scrollBehavior, intent) },
        snackbarHost = { TuiSnackbarHost(snackbarHostState) },
        content = { innerPadding ->
            if (state.isScreenStateVisible) {
                // When isScreenStateVisible is true, this centred LoadingScreenState replaces the
                // whole list, and its filled button sends ScreenStateButtonPressed.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding),
                    contentAlignment = Alignment.Center,
                ) {
                    LoadingScreenState(
                        modifier = Modifier.fillMaxWidth(),
                        model = state.screenStateUiModel,
                        isLoading = state.isLoading,
                        onFilledButtonClick = { intent(FlightClassIntent.ScreenStateButtonPressed) },
                    )
                }
            } else {
                // Modifiers apply in order: nested scroll first, then the scaffold's inner
                // padding, then the checkout-wide padding from LocalCheckoutPaddingValues.
                FlightClassContent(
                    isSessionBannerVisible = mutableStateOf(
                        state.sessionBannerUiModel != null,
                    ),
                    sessionBannerUiModel = state.sessionBannerUiModel,
                    upsellDetailsCard = state.upsellDetailsCardUiModel,
                    upsells = state.upsellUiModels,
                    upsellResignation = state.upsellResignationUiModel,
                    upsellLinks = state.upsellLinksUiModels,
                    modifier = Modifier
                        .fillMaxSize()
                        .nestedScroll(scrollBehavior.nestedScrollConnection)
                        .padding(innerPadding)
                        .padding(LocalCheckoutPaddingValues.current),
                    intent = intent,
                )
            }
        },
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun FlightClassContent(
    isSessionBannerVisible: MutableState<Boolean>,
    sessionBannerUiModel: SessionBannerUiModel?,
    upsellDetailsCard: UpsellDetailsCardUiModel?,
    upsells: List<UpsellCardUiModel>,
    upsellResignation: UpsellResignationUiModel?,
    upsellLinks: List<UpsellLinkUiModel>,
    modifier: Modifier,
    intent: (FlightClassIntent) -> Unit = {},
) {
    // Top content padding is zero, so the sticky banner sits flush under the top bar; every item
    // is separated by 16dp.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(
            start = 16.dp,
            top = 0.dp,
            end = 16.dp,
            bottom = 16.dp,
        ),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The header item is always emitted. With a null banner model the text falls back to an
        // empty string and the visibility flag starts false. Only the bottom corners are rounded,
        // matching its position against the top bar.
        stickyHeader {
            Banner(
                bannerText = sessionBannerUiModel?.timeRemaining ?: "",
                isVisible = isSessionBannerVisible,
                shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomEnd = 16.dp,
                    bottomStart = 16.dp,
                ),
            )
        }

        // Left out entirely when the details model is null; links tapped inside it become
        // UrlPressed intents.
        upsellDetailsCard?.let {
            upsellDetails(
                upsellDetailsCard = it,
                onClickWebUrl = { url -> intent(FlightClassIntent.UrlPressed(url)) },
            )
        }

        // One card per upsell, in list order; the select button reports the card's upsellId.
        items(upsells) { upsell ->
            UpsellCard(
                model = upsell,
                onSelectButtonClick = { upsellId ->
                    intent(FlightClassIntent.UpsellButtonPressed(upsellId = upsellId))
                },
            )
        }

        // Left out when null; the checked value of the resignation control is forwarded as
        // ResignationSelected.
        upsellResignation?.let {
            upsellResignation(
                upsellResignation = it,
                onSelected = { isChecked ->
                    intent(FlightClassIntent.ResignationSelected(isSelected = isChecked))
                },
            )
        }

        // The links item is added only for a non-empty list. Its taps use the same UrlPressed
        // intent as the details card.
        if (upsellLinks.isNotEmpty()) {
            item {
                UpsellLinks(
                    onLinkClicked = { url -> intent(FlightClassIntent.UrlPressed(url)) },
                    links = upsellLinks,
                )
            }
        }
    }
}

/**
 * Top bar showing the heading with the skeleton effect, with a back arrow that sends
 * NavigateUpPressed.
 */
@Composable
private fun FlightClassTopBar(
    title: String,
    skeletonState: SkeletonAnimationState,
    scrollBehavior: TuiTopAppBarScrollBehavior,
    intent: (FlightClassIntent) -> Unit,
) {
    // The 64dp minimum width gives the skeleton placeholder a visible width even when the title is
    // empty or short. Longer titles are cut to one line with an ellipsis.
    TuiTopAppBar(
        title = {
            Text(
                modifier = Modifier
                    .defaultMinSize(minWidth = 64.dp)
                    .skeletonAnimation(skeletonState),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                text = title,
            )
        },
        navigationIcon = {
            IconButton(onClick = { intent(FlightClassIntent.NavigateUpPressed) }) {
                // Arrow icon from the design library's drawables, shown inside the IconButton that
                // handles the tap.
                TuiIcon(painter = painterResource(DesignR.drawable.ic_arrow_left_1_5))
            }
        },
        scrollBehavior = scrollBehavior,
    )
}

/**
 * Design-time preview that renders flightClassPreviewContent inside the theme wrapper.
 */
@ScreenPreview
@Composable
private fun ScreenPreview() {
    TuiThemePreview {
        flightClassPreviewContent()
    }
}
