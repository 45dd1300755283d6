/*
 * Shows the upsell step of checkout as a Compose screen, split into a stateful entry point and a
 * stateless renderer. The stateful overload collects the view model's state and binds the screen
 * to the shared checkout view model. It turns side effects into navigation or error snackbars and
 * maps the system back press to an intent. The stateless overload draws either a full-screen
 * loading/status state or a lazy list of upsell content. Every user action reaches the view model
 * through one `(BaggageSkiIntent) -> Unit` callback.
 */
package pl.valraren.feature.checkout.upsell.baggageski

import android.annotation.SuppressLint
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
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
import pl.valraren.feature.checkout.upsell.baggageski.navigation.BaggageSkiDirection
import pl.valraren.feature.checkout.upsell.baggageski.navigation.BaggageSkiNavigation
import pl.valraren.feature.checkout.upsell.common.UpsellResignationUiModel
import pl.valraren.feature.checkout.upsell.common.upsellDetails
import pl.valraren.feature.checkout.upsell.common.upsellResignation
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.appbar.TuiTopAppBar
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults
import pl.valraren.library.design.compose.appbar.TuiTopAppBarScrollBehavior
import pl.valraren.library.design.compose.appbar.rememberTuiTopAppBarState
import pl.valraren.library.design.compose.banner.Banner
import pl.valraren.library.design.compose.card.UpsellCard
import pl.valraren.library.design.compose.card.UpsellCardUiModel
import pl.valraren.library.design.compose.card.UpsellDetailsCardUiModel
import pl.valraren.library.design.compose.messages.TuiSnackbarHost
import pl.valraren.library.design.compose.messages.TuiSnackbarType
import pl.valraren.library.design.compose.messages.showTuiSnackbar
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.LoadingScreenState

/**
 * Entry point wired to navigation. `navigation` and `viewModel` have defaults, so callers normally
 * pass only the shared view model and navigator. Tests or previews can inject their own.
 */
@Composable
internal fun BaggageSkiScreen(
    sharedViewModel: CheckoutViewModel,
    navigator: DestinationsNavigator,
    navigation: BaggageSkiNavigation = BaggageSkiNavigation(navigator),
    viewModel: BaggageSkiViewModel = hiltViewModel(),
) {
    // Each new state emitted by the view model recomposes the stateless screen below.
    val viewState by viewModel.viewState.collectAsState()
    // Remembered so the same host survives recomposition, letting snackbars shown from the
    // side-effect handler stay on screen.
    val snackbarHostState = remember { SnackbarHostState() }

    // Intents from the UI go straight to the view model's `handleIntent`, so the stateless screen
    // holds no logic of its own.
    BaggageSkiScreen(viewState, snackbarHostState, viewModel::handleIntent)

    // Lets the shared checkout view model and this screen's view model exchange data, with
    // incoming shared intents routed to `handleSharedIntent`.
    BindWithSharedViewModel(sharedViewModel, viewModel, viewModel::handleSharedIntent)
    // Reacts only to side effects that are `BaggageSkiDirection` and hands them to the navigation
    // wrapper. Any other action type is ignored here.
    pl.valraren.core.compose.ActionsEffect(viewModel.sideEffect) { action ->
        if (action is BaggageSkiDirection) {
            navigation.navigate(action)
        }
    }
    // A second handler on the same flow that reacts only to `ShowErrorSnackBar`. It shows the
    // message as an error-styled snackbar in the host remembered above.
    pl.valraren.core.compose.ActionsEffect(viewModel.sideEffect) { action ->
        if (action is BaggageSkiSideEffect.ShowErrorSnackBar) {
            snackbarHostState.showTuiSnackbar(
                message = action.message,
                type = TuiSnackbarType.Error,
            )
        }
    }
    // The system back gesture sends the same intent as the top bar's back arrow, so the view model
    // decides what going back means in both cases.
    BackHandler { viewModel.handleIntent(BaggageSkiIntent.NavigateUpPressed) }
}

@ScreenPreview
@Composable
private fun BaggageSkiScreenPreview() {
    // Wraps the preview content in the app theme so the screen renders with its real styling.
    TuiThemePreview {
        ComposableSingletonsBaggageSkiScreenKt.lambda2()
    }
}

/**
 * Stateless renderer that depends only on `viewState`. `intent` defaults to a no-op, so the screen
 * can be drawn without a view model.
 */
@SuppressLint("UnrememberedMutableState")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BaggageSkiScreen(
    viewState: BaggageSkiViewState,
    snackbarHostState: SnackbarHostState,
    intent: (BaggageSkiIntent) -> Unit = {},
) {
    // A pinned behavior keeps the top bar in place while the list scrolls. The list below feeds
    // its nested scroll into this behavior.
    val scrollBehavior =
        TuiTopAppBarDefaults.pinnedScrollBehavior(rememberTuiTopAppBarState())

    // The body switches on `isScreenStateVisible`: when true only the loading/status state is
    // shown, otherwise the upsell list is shown.
    TuiScaffold(
        topBar = {
            BaggageSkiTopBar(viewState.upsellHeading, scrollBehavior, intent)
        },
        snackbarHost = {
            TuiSnackbarHost(snackbarHostState)
        },
        content = { paddingValues ->
            if (viewState.isScreenStateVisible) {
                // Centers the status content within the area left after the scaffold's insets.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues),
                    contentAlignment = Alignment.Center,
                ) {
                    // The same component covers the loading indicator and the status model, chosen
                    // by `isLoading` and `screenStateUiModel`.
                    LoadingScreenState(
                        modifier = Modifier.fillMaxWidth(),
                        model = viewState.screenStateUiModel,
                        isLoading = viewState.isLoading,
                    )
                }
            } else {
                // The modifier order matters. `nestedScroll` comes before the paddings so list
                // scrolling reaches the top bar. The scaffold padding and the checkout-wide
                // padding from `LocalCheckoutPaddingValues` then stack. The banner visibility
                // state is created anew on each recomposition and is true exactly when a session
                // banner model exists.
                BaggageSkiContent(
                    upsellCards = viewState.upsellCardUiModels,
                    upsellDetailsCard = viewState.upsellDetailsCardUiModel,
                    upsellResignation = viewState.upsellResignationUiModel,
                    upsellLinks = viewState.upsellLinksUiModels,
                    modifier = Modifier
                        .fillMaxSize()
                        .nestedScroll(scrollBehavior.nestedScrollConnection)
                        .padding(paddingValues)
                        .padding(LocalCheckoutPaddingValues.current),
                    intent = intent,
                    isSessionBannerVisible = mutableStateOf(viewState.sessionBannerUiModel != null),
                    sessionBannerUiModel = viewState.sessionBannerUiModel,
                )
            }
        },
    )
}

/**
 * Builds the list in a fixed order: sticky banner, details card, upsell cards, resignation option
 * and links. Optional sections are skipped when their model is null or empty.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun BaggageSkiContent(
    upsellCards: List<UpsellCardUiModel>,
    upsellDetailsCard: UpsellDetailsCardUiModel?,
    upsellResignation: UpsellResignationUiModel?,
    upsellLinks: List<UpsellLinkUiModel>,
    modifier: Modifier,
    intent: (BaggageSkiIntent) -> Unit = {},
    isSessionBannerVisible: MutableState<Boolean>,
    sessionBannerUiModel: SessionBannerUiModel?,
) {
    // There is no top content padding, so the sticky banner meets the top of the list. Items are
    // 16dp apart and inset 24dp horizontally.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(start = 24.dp, end = 24.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The sticky header stays visible while the rest of the list scrolls beneath it.
        stickyHeader {
            // Always added to the list, with visibility controlled by `isSessionBannerVisible`.
            // With no model the text falls back to an empty string through `orEmpty()`.
            Banner(
                bannerText = sessionBannerUiModel?.timeRemaining.orEmpty(),
                isVisible = isSessionBannerVisible,
                shape = RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp),
            )
        }
        // Added only when a details model exists. URLs tapped inside it are sent as `UrlPressed`.
        upsellDetailsCard?.also {
            upsellDetails(
                upsellDetailsCard = it,
                onClickWebUrl = { intent(BaggageSkiIntent.UrlPressed(it)) },
            )
        }
        // One card per model. The select button passes back its upsell id, which becomes an
        // `OnUpsellButtonClicked` intent.
        items(upsellCards) { upsellCard ->
            UpsellCard(
                model = upsellCard,
                onSelectButtonClick = { upsellId ->
                    intent(BaggageSkiIntent.OnUpsellButtonClicked(upsellId))
                },
            )
        }
        // The option to decline the upsell appears only when its model is present. A selection is
        // forwarded as `UpsellResignationPressed`.
        upsellResignation?.also {
            upsellResignation(
                upsellResignation = it,
                onSelected = { intent(BaggageSkiIntent.UpsellResignationPressed(it)) },
            )
        }
        // Guarded so that an empty links list adds no item, and so no extra 16dp gap from
        // `spacedBy`.
        if (upsellLinks.isNotEmpty()) {
            item {
                UpsellLinks(
                    links = upsellLinks,
                    onLinkClicked = { intent(BaggageSkiIntent.UrlPressed(it)) },
                )
            }
        }
    }
}

/**
 * Top bar with a single-line title and a back arrow. The arrow sends the same intent as the system
 * back press.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BaggageSkiTopBar(
    title: String,
    scrollBehavior: TuiTopAppBarScrollBehavior,
    intent: (BaggageSkiIntent) -> Unit,
) {
    // The title is kept to one line and ellipsized, with a minimum width of 64dp so a short title
    // does not collapse.
    TuiTopAppBar(
        title = {
            Text(
                text = title,
                modifier = Modifier.defaultMinSize(minWidth = 64.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        },
        navigationIcon = {
            IconButton(onClick = { intent(BaggageSkiIntent.NavigateUpPressed) }) {
                // The icon has no content description of its own; the click is handled by the
                // surrounding `IconButton`.
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
            }
        },
        scrollBehavior = scrollBehavior,
    )
}
