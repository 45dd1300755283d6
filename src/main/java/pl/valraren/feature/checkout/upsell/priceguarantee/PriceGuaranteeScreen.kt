/*
 * Draws the price guarantee upsell step of checkout with Jetpack Compose. The first overload
 * connects a view model to the UI: it collects the view state, binds the view model to the shared
 * checkout view model, and sends side effects either to navigation or to an error snackbar. The
 * second overload is stateless: it draws a scaffold whose top bar shows the heading, then either a
 * full-screen state view or a lazy list of upsell content. Every user action, including the system
 * back press, goes back as a PriceGuaranteeIntent through the intent callback. Loading shows as a
 * skeleton on the title and through the screen-state view.
 */
package pl.valraren.feature.checkout.upsell.priceguarantee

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
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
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
import pl.valraren.feature.checkout.upsell.priceguarantee.navigation.PriceGuaranteeDirection
import pl.valraren.feature.checkout.upsell.priceguarantee.navigation.PriceGuaranteeNavigation
import pl.valraren.library.design.R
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
import pl.valraren.library.design.compose.messages.TuiSnackbarHost
import pl.valraren.library.design.compose.messages.TuiSnackbarType
import pl.valraren.library.design.compose.messages.showTuiSnackbar
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.LoadingScreenState
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

/**
 * Stateful entry point that feeds the stateless overload below. By default navigation is built
 * from the same navigator, so callers that pass only the navigator still get a
 * PriceGuaranteeNavigation. The view model defaults to the Hilt-provided instance.
 */
@Composable
internal fun PriceGuaranteeScreen(
    sharedViewModel: CheckoutViewModel,
    navigator: DestinationsNavigator,
    navigation: PriceGuaranteeNavigation = PriceGuaranteeNavigation(
        navigator
    ),
    viewModel: PriceGuaranteeViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Each new
    // view state recomposes the screen.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // Remembered so that one SnackbarHostState lives across recompositions. The error effect below
    // queues messages on it, and the scaffold's TuiSnackbarHost displays them.
    val snackbarHostState = remember { SnackbarHostState() }

    // handleSharedIntent is passed as a method reference, so whatever BindWithSharedViewModel
    // delivers reaches this view model through that method, not through handleIntent.
    BindWithSharedViewModel(
        sharedViewModel,
        viewModel,
        viewModel::handleSharedIntent,
    )
    PriceGuaranteeScreen(
        viewState = viewState,
        intent = viewModel::handleIntent,
        snackbarHostState,
    )
    // Both effects collect viewModel.sideEffect. This one acts only on PriceGuaranteeDirection
    // values and passes them to navigation; it ignores every other action.
    ActionsEffect(
        actions = viewModel.sideEffect,
    ) { action ->
        if (action is PriceGuaranteeDirection) {
            navigation.navigate(action)
        }
    }
    // Turns ShowErrorSnackBar into an error-styled snackbar on the remembered host state, using
    // the message carried by the side effect.
    ActionsEffect(
        actions = viewModel.sideEffect,
    ) { sideEffect ->
        when (sideEffect) {
            is PriceGuaranteeSideEffect.ShowErrorSnackBar -> {
                snackbarHostState.showTuiSnackbar(
                    message = sideEffect.message,
                    type = TuiSnackbarType.Error
                )
            }
        }
    }
    // The system back press sends the same NavigateUpPressed intent as the top bar arrow, so the
    // view model decides both cases the same way.
    BackHandler {
        viewModel.handleIntent(PriceGuaranteeIntent.NavigateUpPressed)
    }
}

/**
 * Stateless overload, used by the entry point above and by the preview. intent defaults to a
 * no-op. The lint suppression covers the unremembered mutableStateOf created further down.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
internal fun PriceGuaranteeScreen(
    viewState: PriceGuaranteeViewState,
    intent: (PriceGuaranteeIntent) -> Unit = {},
    snackbarHostState: SnackbarHostState,
) {
    // A pinned scroll behavior. Its nestedScrollConnection is attached to the list modifier, so
    // scrolling the list reports to the top bar.
    val scrollBehavior = TuiTopAppBarDefaults.pinnedScrollBehavior(rememberTuiTopAppBarState())
    // The skeleton state follows viewState.isLoading. The same object animates the title
    // placeholder, and its isLoading flag is passed to the screen-state view.
    val skeletonState = rememberSkeletonAnimationState().withLoading(viewState.isLoading)
    TuiScaffold(
        topBar = {
            PriceGuaranteeTopBar(
                title = viewState.heading,
                intent = intent,
                skeletonState = skeletonState,
                scrollBehavior = scrollBehavior
            )
        },
        snackbarHost = { TuiSnackbarHost(snackbarHostState) },
    ) { paddingValues ->
        if (viewState.isScreenStateVisible) {
            // When isScreenStateVisible is true, only the centered screen state is composed, and
            // none of the upsell list exists.
            PriceGuaranteeScreenState(
                paddingValues = paddingValues,
                screenStateUiModel = viewState.screenState,
                isLoading = skeletonState.isLoading,
            )
        } else {
            // Modifier order matters here: nestedScroll comes before both paddings. The scaffold
            // padding and the checkout padding from LocalCheckoutPaddingValues add together rather
            // than replacing each other.
            val screenModifier = Modifier
                .fillMaxSize()
                .nestedScroll(scrollBehavior.nestedScrollConnection)
                .padding(paddingValues)
                .padding(LocalCheckoutPaddingValues.current)
            // A fresh MutableState is created on every recomposition, because it is not
            // remembered. Visibility is therefore recomputed from sessionBannerUiModel each time:
            // for example, a null model gives false, so the banner is hidden. Anything Banner
            // writes into this state lasts only until the next recomposition.
            val isSessionBannerVisible = mutableStateOf(viewState.sessionBannerUiModel != null)
            PriceGuaranteeContent(
                modifier = screenModifier,
                upsellDetailsCard = viewState.upsellDetailsCardUiModel,
                upsellCards = viewState.upsellCardUiModels,
                upsellResignation = viewState.upsellResignationUiModel,
                upsellLinks = viewState.upsellLinksUiModels,
                intent = intent,
                isSessionBannerVisible = isSessionBannerVisible,
                sessionBannerUiModel = viewState.sessionBannerUiModel
            )
        }
    }
}

/**
 * Builds the list in a fixed order: the sticky session banner, the optional details, one card per
 * upsell, the optional resignation, and the links item. The opt-in covers stickyHeader.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun PriceGuaranteeContent(
    modifier: Modifier,
    upsellDetailsCard: UpsellDetailsCardUiModel?,
    upsellCards: List<UpsellCardUiModel>,
    upsellResignation: UpsellResignationUiModel?,
    upsellLinks: List<UpsellLinkUiModel>,
    intent: (PriceGuaranteeIntent) -> Unit,
    isSessionBannerVisible: MutableState<Boolean>,
    sessionBannerUiModel: SessionBannerUiModel?
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The header is always added, even when there is no banner model. The text then falls back
        // to an empty string, and visibility comes only from the MutableState. Only the bottom
        // corners are rounded.
        stickyHeader {
            Banner(
                bannerText = sessionBannerUiModel?.timeRemaining ?: "",
                isVisible = isSessionBannerVisible,
                shape = RoundedCornerShape(
                    bottomStart = 16.dp,
                    bottomEnd = 16.dp,
                )
            )
        }
        // The details items are added only when a details model exists. A URL pressed inside them
        // becomes a UrlPressed intent.
        upsellDetailsCard?.let {
            upsellDetails(upsellDetailsCard, onClickWebUrl = { intent(PriceGuaranteeIntent.UrlPressed(it)) })
        }
        // Each card's click lambda is remembered with intent as the key. The lambda is therefore
        // rebuilt only when the intent callback changes, and it wraps the upsell id in
        // UpsellButtonPressed.
        items(upsellCards) { upsell ->
            UpsellCard(
                upsell,
                onSelectButtonClick = remember(intent) {
                    { upsellId ->
                        intent(
                            PriceGuaranteeIntent.UpsellButtonPressed(upsellId)
                        )
                    }
                },
            )
        }
        // The resignation items are added only when a resignation model is present. Their callback
        // is mapped to ResignationPressed.
        upsellResignation?.let {
            upsellResignation(upsellResignation, { intent(PriceGuaranteeIntent.ResignationPressed(it)) })
        }
        // An empty links list adds no item at all, so spacedBy leaves no extra 16 dp gap after the
        // resignation items.
        if (upsellLinks.isNotEmpty()) {
            item {
                UpsellLinks(
                    links = upsellLinks,
                    onLinkClicked = remember(intent) {
                        { intent(PriceGuaranteeIntent.UrlPressed(it)) }
                    },
                )
            }
        }
    }
}

/**
 * The preview passes a state with isLoading false and a screen state headed No content. It leaves
 * intent as the no-op default and supplies its own remembered snackbar host state.
 */
@ScreenPreview
@Composable
private fun PriceGuaranteeScreenPreview() {
    TuiThemePreview {
        PriceGuaranteeScreen(
            PriceGuaranteeViewState(
                isLoading = false,
                screenState = ScreenStateUiModel(
                    heading = "No content",
                    subheading = null,
                    filledButtonText = null,
                ),
            ),
            snackbarHostState = remember { SnackbarHostState() },
        )
    }
}

/**
 * Centers the loading-aware screen state inside the scaffold padding. The state view fills the
 * full width but keeps its own height.
 */
@Composable
private fun PriceGuaranteeScreenState(
    paddingValues: PaddingValues,
    screenStateUiModel: ScreenStateUiModel,
    isLoading: Boolean
) {
    Box(
        modifier = Modifier.fillMaxSize().padding(paddingValues),
        contentAlignment = Alignment.Center
    ) {
        LoadingScreenState(
            modifier = Modifier.fillMaxWidth(),
            model = screenStateUiModel,
            isLoading = isLoading
        )
    }
}

/**
 * Top bar with the screen heading and a back arrow. defaultMinSize keeps the title at least 64 dp
 * wide, so the skeleton placeholder stays visible even when the heading is empty. The arrow's
 * click lambda is remembered per intent and sends NavigateUpPressed.
 */
@Composable
private fun PriceGuaranteeTopBar(
    title: String,
    intent: (PriceGuaranteeIntent) -> Unit,
    skeletonState: SkeletonAnimationState,
    scrollBehavior: TuiTopAppBarScrollBehavior,
) {
    TuiTopAppBar(
        title = {
            Text(
                title,
                modifier = Modifier.defaultMinSize(minWidth = 64.dp).skeletonAnimation(
                    state = skeletonState,
                ),
            )
        },
        navigationIcon = {
            IconButton(
                onClick = remember(intent) { { intent(PriceGuaranteeIntent.NavigateUpPressed) } }
            ) {
                // With contentDescription set to null, accessibility services get no label for the
                // arrow icon.
                Icon(painterResource(id = R.drawable.ic_arrow_left), contentDescription = null)
            }
        },
        scrollBehavior = scrollBehavior,
    )
}
