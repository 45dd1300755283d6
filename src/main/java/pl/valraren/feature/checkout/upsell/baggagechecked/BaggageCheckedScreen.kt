/*
 * Renders the checked-baggage upsell step of checkout with Jetpack Compose. The stateful
 * BaggageCheckedScreen collects the view model's state, binds that view model to the shared
 * CheckoutViewModel, and sends side effects either to navigation or to an error snackbar. It then
 * hands the plain state to the stateless overload, which shows either a centred screen-state view
 * or the scrollable upsell list. User actions from the top bar, list items and system back all go
 * through one intent callback as BaggageCheckedIntent values. A preview builds a filled view state
 * for design tooling.
 */
package pl.valraren.feature.checkout.upsell.baggagechecked

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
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
import pl.valraren.feature.checkout.upsell.baggagechecked.navigation.BaggageCheckedDirection
import pl.valraren.feature.checkout.upsell.baggagechecked.navigation.BaggageCheckedNavigation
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
import pl.valraren.library.design.compose.messages.TuiSnackbarType
import pl.valraren.library.design.compose.messages.TuiSnackbarHost
import pl.valraren.library.design.compose.messages.showTuiSnackbar
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.LoadingScreenState

/**
 * Stateful entry point; its default arguments build the navigation wrapper from the navigator and
 * obtain the screen view model from Hilt, so callers normally pass only the shared view model and
 * navigator.
 */
@Composable
internal fun BaggageCheckedScreen(
    sharedViewModel: CheckoutViewModel,
    navigator: DestinationsNavigator,
    navigation: BaggageCheckedNavigation = BaggageCheckedNavigation(navigator),
    viewModel: BaggageCheckedViewModel = hiltViewModel()
) {
    // collectAsState makes each new emission of viewState recompose this screen with the latest
    // value.
    val baggageCheckedViewState = viewModel.viewState.collectAsState()

    // Remembered so the same host survives recomposition; the scaffold's snackbar host and the
    // error effect below must share this one instance for snackbars to appear.
    val snackbarHostState = remember {
        SnackbarHostState()
    }

    // The view model's handleIntent is passed as the callback, so the stateless UI never touches
    // the view model directly.
    BaggageCheckedScreen(
        baggageCheckedViewState.value,
        snackbarHostState,
        viewModel::handleIntent,
    )

    // Connects this screen's view model with the checkout-wide view model, using
    // handleSharedIntent as the handler for what the shared side delivers.
    BindWithSharedViewModel(
        sharedViewModel,
        viewModel,
        viewModel::handleSharedIntent,
    )

    // Only BaggageCheckedDirection values are acted on here and passed to the navigation wrapper;
    // any other side effect is ignored by this collector.
    ActionsEffect(actions = viewModel.sideEffect) {
        if (it is BaggageCheckedDirection) navigation.navigate(it)
    }

    // Only ShowErrorSnackBar is handled here, and its message is shown with the error snackbar
    // style.
    ActionsEffect(actions = viewModel.sideEffect) {
        if (it is BaggageCheckedSideEffect.ShowErrorSnackBar) {
            snackbarHostState.showTuiSnackbar(
                message = it.message,
                type = TuiSnackbarType.Error
            )
        }
    }

    // System back is turned into the same NavigateUpPressed intent as the toolbar arrow, so the
    // view model decides what leaving the screen does instead of the back stack being popped
    // directly.
    BackHandler { viewModel.handleIntent(BaggageCheckedIntent.NavigateUpPressed) }
}

/**
 * The opt-in is needed for stickyHeader, which is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun BaggageCheckedContent(
    upsellCards: List<UpsellCardUiModel>,
    upsellDetailsCard: UpsellDetailsCardUiModel?,
    upsellResignationUiModel: UpsellResignationUiModel?,
    upsellLinks: List<UpsellLinkUiModel>,
    modifier: Modifier,
    intent: (BaggageCheckedIntent) -> Unit = {},
    isSessionBannerVisible: MutableState<Boolean>,
    sessionBannerUiModel: SessionBannerUiModel?
) {
    // Padding is 24dp at the sides and 16dp at the bottom, with 16dp between items; there is no
    // top padding, so the sticky banner sits flush under the app bar.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(
            start = 24.dp,
            end = 24.dp,
            bottom = 16.dp
        ),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The sticky header keeps the session banner pinned at the top while the list scrolls;
        // whether it shows is driven by isSessionBannerVisible, not by the text.
        stickyHeader {
            Banner(
                bannerText = sessionBannerUiModel?.timeRemaining.orEmpty(),
                isVisible = isSessionBannerVisible,
                shape = RoundedCornerShape(bottomEnd = 16.dp, bottomStart = 16.dp)
            )
        }
        // Items appear in a fixed order: details card, upsell cards, resignation option, then
        // links. Each optional section is skipped when its model is null or empty.
        if (upsellDetailsCard != null) {
            upsellDetails(upsellDetailsCard) {
                intent(BaggageCheckedIntent.UrlPressed(it))
            }
        }
        // Each card reports the upsellId of its select button, so the view model can tell which
        // offer was picked.
        items(upsellCards) { upsellCard ->
            UpsellCard(
                model = upsellCard,
                onSelectButtonClick = { upsellId ->
                    intent(
                        BaggageCheckedIntent.UpsellButtonPressed(upsellId)
                    )
                }
            )
        }
        if (upsellResignationUiModel != null) {
            upsellResignation(upsellResignationUiModel) {
                intent(BaggageCheckedIntent.UpsellResignationPressed(it))
            }
        }
        // Wrapped in item only when links exist, so an empty list adds no extra 16dp gap at the
        // end.
        if (upsellLinks.isNotEmpty()) {
            item {
                UpsellLinks(links = upsellLinks) {
                    intent(BaggageCheckedIntent.UrlPressed(it))
                }
            }
        }
    }
}

/**
 * The lint suppression covers the mutableStateOf passed to the banner, which is rebuilt on every
 * recomposition. Its value therefore always follows whether sessionBannerUiModel is present, and
 * any write to it is replaced the next time this function recomposes.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
internal fun BaggageCheckedScreen(
    viewState: BaggageCheckedViewState,
    snackbarHostState: SnackbarHostState,
    intent: (BaggageCheckedIntent) -> Unit = {}
) {
    val topAppBarState = rememberTuiTopAppBarState()
    // The pinned scroll behaviour is tied to the list through nestedScroll below, so the app bar
    // reacts to list scrolling without collapsing.
    val scrollBehavior = TuiTopAppBarDefaults.pinnedScrollBehavior(topAppBarState)
    TuiScaffold(
        topBar = { BaggageCheckedTopBar(viewState.upsellHeading, scrollBehavior, intent) },
        snackbarHost = { TuiSnackbarHost(snackbarHostState) },
    ) { paddingValues ->
        if (viewState.isScreenStateVisible) {
            // When isScreenStateVisible is true, this centred box replaces the list entirely,
            // inside the scaffold's padding.
            Box(
                modifier = Modifier.fillMaxSize().padding(paddingValues),
                contentAlignment = Alignment.Center
            ) {
                // One composable covers both the loading spinner and the screen-state message,
                // chosen by isLoading and screenStateUiModel.
                LoadingScreenState(
                    modifier = Modifier.fillMaxWidth(),
                    model = viewState.screenStateUiModel,
                    isLoading = viewState.isLoading
                )
            }
        } else {
            // In the modifier chain, nestedScroll comes before both paddings. The scaffold padding
            // is applied first, then the checkout-wide padding read from
            // LocalCheckoutPaddingValues.
            BaggageCheckedContent(
                upsellCards = viewState.upsellCardUiModels,
                upsellDetailsCard = viewState.upsellDetailsCardUiModel,
                upsellResignationUiModel = viewState.upsellResignationUiModel,
                upsellLinks = viewState.upsellLinksUiModels,
                intent = intent,
                modifier = Modifier
                    .fillMaxSize()
                    .nestedScroll(scrollBehavior.nestedScrollConnection)
                    .padding(paddingValues)
                    .padding(LocalCheckoutPaddingValues.current),
                isSessionBannerVisible = mutableStateOf(viewState.sessionBannerUiModel != null),
                sessionBannerUiModel = viewState.sessionBannerUiModel
            )
        }
    }
}

/**
 * The title is limited to one line and ends with an ellipsis when too long; a 64dp minimum width
 * keeps a short title from collapsing.
 */
@Composable
private fun BaggageCheckedTopBar(
    title: String,
    scrollBehavior: TuiTopAppBarScrollBehavior,
    intent: (BaggageCheckedIntent) -> Unit
) {
    TuiTopAppBar(
        title = {
            Text(
                text = title,
                modifier = Modifier.defaultMinSize(minWidth = 64.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        },
        navigationIcon = {
            IconButton(onClick = { intent(BaggageCheckedIntent.NavigateUpPressed) }) {
                // The back arrow sends NavigateUpPressed, matching the BackHandler in the stateful
                // screen.
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
            }
        },
        scrollBehavior = scrollBehavior
    )
}

/**
 * Preview of the stateless screen with two cards, a details card, a resignation option and two
 * links; intent falls back to the no-op default.
 */
@ScreenPreview
@Composable
private fun BaggageCheckedScreenPreview() {
    TuiThemePreview {
        // The snackbar host state is remembered locally because the preview has no view model to
        // provide one.
        BaggageCheckedScreen(
            viewState = BaggageCheckedViewState(
                isLoading = false,
                upsellHeading = "Medicare",
                upsellCardUiModels = listOf(
                    UpsellCardUiModel(
                        upsellId = "1",
                        heading = "Plan Basic",
                        description = "Cobertura básica para accidentes y emergencias médicas",
                        priceValue = "£45.99",
                        buttonLabel = "Agregar al viaje"
                    ),
                    UpsellCardUiModel(
                        upsellId = "2",
                        heading = "Plan Premium",
                        description = "Cobertura amplia con asistencia 24/7 y cancelación del viaje",
                        priceValue = "£89.99",
                        buttonLabel = "Agregar al viaje"
                    )
                ),
                upsellDetailsCardUiModel = UpsellDetailsCardUiModel(
                    description = "La cobertura médica incluye emergencias, hospitalización y asistencia 24/7 durante todo tu viaje.",
                    iconStartResId = pl.valraren.library.design.R.drawable.ic_big_suitcase
                ),
                upsellResignationUiModel = UpsellResignationUiModel(
                    label = "No necesito cobertura adicional",
                    helperText = "Continuar sin contratar el seguro médico."
                ),
                upsellLinksUiModels = listOf(
                    UpsellLinkUiModel(
                        text = "Términos y Condiciones",
                        url = "https://example.com/terms"
                    ),
                    UpsellLinkUiModel(
                        text = "Póliza de Seguro",
                        url = "https://example.com/policy"
                    )
                )
            ),
            snackbarHostState = remember { SnackbarHostState() }
        )
    }
}
