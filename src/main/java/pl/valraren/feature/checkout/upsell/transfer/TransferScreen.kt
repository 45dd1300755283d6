/*
 * Renders the transfer upsell step of checkout with Compose. The stateful overload collects view
 * state from TransferViewModel, forwards every user action as a TransferIntent to its
 * handleIntent, binds it to the shared CheckoutViewModel, and reacts to side effects by navigating
 * or showing an error snackbar. The stateless overload builds a scaffold with a top bar and a
 * snackbar host. Its body shows either a full-screen state or a lazy list of upsell sections, all
 * driven only by the given TransferViewState and one intent callback.
 */
package pl.valraren.feature.checkout.upsell.transfer

import android.annotation.SuppressLint
import pl.valraren.feature.checkout.common.compose.withLoading
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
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
import pl.valraren.feature.checkout.upsell.transfer.navigation.TransferDirection
import pl.valraren.feature.checkout.upsell.transfer.navigation.TransferNavigation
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
 * Callers normally pass only sharedViewModel and navigator, because navigation is built from the
 * navigator and the view model comes from Hilt by default.
 */
@Composable
internal fun TransferScreen(
    sharedViewModel: CheckoutViewModel,
    navigator: DestinationsNavigator,
    navigation: TransferNavigation = TransferNavigation(navigator),
    viewModel: TransferViewModel = hiltViewModel()
) {
    // Collection is tied to the lifecycle, so state updates are collected only while the lifecycle
    // is at least STARTED.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // Remembered so that the side-effect handler below and the TuiSnackbarHost inside the scaffold
    // share one host instance across recompositions.
    val snackbarHostState = remember { SnackbarHostState() }

    TransferScreen(
        viewState = viewState,
        intent = viewModel::handleIntent,
        snackbarHostState = snackbarHostState
    )

    // Passes handleSharedIntent as the receiver for intents that come from the shared checkout
    // view model.
    BindWithSharedViewModel(
        sharedViewModel = sharedViewModel,
        innerViewModel = viewModel,
        receiveSharedIntent = viewModel::handleSharedIntent
    )

    // Acts only on side effects that are TransferDirection and hands them to navigation; any other
    // effect type is ignored in this block.
    pl.valraren.core.compose.ActionsEffect(viewModel.sideEffect) {
        if (it is TransferDirection) {
            navigation.navigate(it)
        }
    }

    // Acts only on ShowErrorSnackbar effects and shows their message as an error-type snackbar in
    // the shared host.
    pl.valraren.core.compose.ActionsEffect(viewModel.sideEffect) {
        if (it is TransferSideEffect.ShowErrorSnackbar) {
            snackbarHostState.showTuiSnackbar(
                message = it.message,
                type = TuiSnackbarType.Error,
            )
        }
    }

    // Routes the system back gesture through the same NavigateUpPressed intent as the top bar
    // arrow, so both paths are decided by the view model.
    BackHandler {
        viewModel.handleIntent(TransferIntent.NavigateUpPressed)
    }
}

/**
 * The lint suppression covers the mutableStateOf below, which is built without remember, so each
 * recomposition creates a fresh banner-visibility state from the current view state.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
internal fun TransferScreen(
    viewState: TransferViewState,
    intent: (TransferIntent) -> Unit = {},
    snackbarHostState: SnackbarHostState
) {
    val appbarState = rememberTuiTopAppBarState()
    val scrollBehavior = TuiTopAppBarDefaults.pinnedScrollBehavior(appbarState)
    // The skeleton state follows viewState.isLoading and is used only by the top bar title.
    val skeletonState = rememberSkeletonAnimationState().withLoading(viewState.isLoading)

    TuiScaffold(
        topBar = {
            TransferTopBar(
                title = viewState.heading,
                skeletonState = skeletonState,
                scrollBehavior = scrollBehavior,
                intent = intent
            )
        },
        snackbarHost = {
            TuiSnackbarHost(hostState = snackbarHostState)
        },
        content = { paddingValues ->
            if (viewState.isScreenStateVisible) {
                // When isScreenStateVisible is true, the content list is not composed at all; only
                // the centered screen state is shown.
                ScreenState(
                    paddingValues = paddingValues,
                    screenStateUiModel = viewState.screenStateUiModel,
                    isLoading = viewState.isLoading
                )
            } else {
                // Visibility starts true exactly when sessionBannerUiModel is non-null. Padding is
                // stacked: scaffold padding first, then LocalCheckoutPaddingValues. For example, a
                // 64dp scaffold top plus a 16dp checkout top places the list 80dp down.
                // nestedScroll sits before both paddings so the pinned app bar receives the list's
                // scroll.
                TransferContent(
                    isSessionBannerVisible = mutableStateOf(viewState.sessionBannerUiModel != null),
                    upsellDetailsCardUiModel = viewState.upsellDetailsCardUiModel,
                    sessionBannerUiModel = viewState.sessionBannerUiModel,
                    upsellUiModels = viewState.upsellUiModels,
                    upsellLinksUiModels = viewState.upsellLinksUiModels,
                    upsellResignationUiModel = viewState.upsellResignationUiModel,
                    intent = intent,
                    modifier = Modifier
                        .fillMaxSize()
                        .nestedScroll(scrollBehavior.nestedScrollConnection)
                        .padding(paddingValues)
                        .padding(LocalCheckoutPaddingValues.current)
                )
            }
        }
    )
}

/**
 * The title is limited to one ellipsized line. Its 64dp minimum width gives the skeleton
 * placeholder a visible size even when the title is empty.
 */
@Composable
private fun TransferTopBar(
    title: String,
    skeletonState: SkeletonAnimationState,
    scrollBehavior: TuiTopAppBarScrollBehavior,
    intent: (TransferIntent) -> Unit
) {

    TuiTopAppBar(
        title = {
            Text(
                text = title,
                modifier = Modifier
                    .defaultMinSize(minWidth = 64.dp)
                    .skeletonAnimation(skeletonState),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        },
        navigationIcon = {
            IconButton(onClick = { intent(TransferIntent.NavigateUpPressed) }) {
                // Back arrow with a localized accessibility label; tapping it sends the same
                // intent as the system back handler.
                Icon(
                    painter = painterResource(id = R.drawable.tui_ic_arrow_left_16),
                    contentDescription = stringResource(id = pl.valraren.core.R.string.accessibility_back)
                )
            }
        },
        scrollBehavior = scrollBehavior
    )
}

/**
 * The opt-in is required because stickyHeader is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun TransferContent(
    modifier: Modifier,
    upsellDetailsCardUiModel: UpsellDetailsCardUiModel?,
    sessionBannerUiModel: SessionBannerUiModel?,
    isSessionBannerVisible: MutableState<Boolean>,
    upsellUiModels: List<UpsellCardUiModel>,
    upsellResignationUiModel: UpsellResignationUiModel?,
    upsellLinksUiModels: List<UpsellLinkUiModel>,
    intent: (TransferIntent) -> Unit
) {
    // Items are spaced 16dp apart and padded 16dp at the sides and bottom. There is no top
    // padding, so the sticky banner starts at the list's top edge.
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        contentPadding = PaddingValues(
            start = 16.dp,
            end = 16.dp,
            bottom = 16.dp
        )
    ) {
        // The header is always added; whether it shows depends on isSessionBannerVisible. The text
        // falls back to empty when there is no banner model.
        stickyHeader {
            Banner(
                isVisible = isSessionBannerVisible,
                shape = RoundedCornerShape(
                    bottomStart = 16.dp,
                    bottomEnd = 16.dp
                ),
                bannerText = sessionBannerUiModel?.timeRemaining.orEmpty()
            )
        }

        upsellDetailsCardUiModel?.let {
            // Inside the callback, it refers to the callback's own argument, not the details
            // model, so that value is what UrlPressed receives.
            upsellDetails(it) { intent(TransferIntent.UrlPressed(it)) }
        }

        // One card per model, looked up by position. A card's select button reports the upsell id
        // it was given.
        items(
            count = upsellUiModels.size
        ) { index ->
            UpsellCard(
                model = upsellUiModels[index],
                onSelectButtonClick = { upsellId ->
                    intent(
                        TransferIntent.SelectUpsellButtonPressed(
                            upsellId = upsellId
                        )
                    )
                }
            )
        }

        // The resignation section is added only when a model exists, and the selected value is
        // forwarded unchanged.
        upsellResignationUiModel?.let {
            upsellResignation(
                upsellResignation = it,
                onSelected = { selected ->
                    intent(TransferIntent.ResignationButtonPressed(selected))
                }
            )
        }

        // The links item is skipped for an empty list, so no extra 16dp gap is added for it.
        if (upsellLinksUiModels.isNotEmpty()) {
            item {
                UpsellLinks(
                    links = upsellLinksUiModels,
                    onLinkClicked = { intent(TransferIntent.UrlPressed(it)) }
                )
            }
        }
        // The trailing spacer is always present. After the last section the list ends with 16dp
        // spacing, the 24dp spacer, and 16dp bottom padding, which is 56dp in total.
        item {
            Spacer(
                modifier = Modifier.height(24.dp)
            )
        }
    }
}

/**
 * Previews a default TransferViewState with a throwaway snackbar host; intent keeps its no-op
 * default.
 */
@ScreenPreview
@Composable
private fun ScreenPreview() {
    TuiThemePreview {
        TransferScreen(
            viewState = TransferViewState(),
            snackbarHostState = SnackbarHostState()
        )
    }
}

/**
 * Fills the area inside the scaffold padding and centers a full-width LoadingScreenState, passing
 * isLoading through unchanged.
 */
@Composable
private fun ScreenState(
    paddingValues: PaddingValues,
    screenStateUiModel: ScreenStateUiModel,
    isLoading: Boolean
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        contentAlignment = Alignment.Center
    ) {
        LoadingScreenState(
            model = screenStateUiModel,
            modifier = Modifier.fillMaxWidth(),
            isLoading = isLoading
        )
    }
}
