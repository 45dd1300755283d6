/*
 * Renders the checkout upsell step for an elastic package and sends user actions back to its view
 * model as intents. The stateful ElasticPackageScreen gets the view model and collects its view
 * state. It passes that state and a handleIntent reference to the stateless overload, which shows
 * either a full-screen loading/error state or a scrolling list of upsell content. View model side
 * effects flow the other way: navigation directions go to ElasticPackageNavigation, and error
 * messages become snackbars in a host owned by the stateful overload. The shared checkout view
 * model is also bound to this screen's view model.
 */
package pl.valraren.feature.checkout.upsell.elasticpackage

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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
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
import androidx.compose.ui.input.nestedscroll.nestedScroll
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
import pl.valraren.feature.checkout.upsell.elasticpackage.navigation.ElasticPackageDirection
import pl.valraren.feature.checkout.upsell.elasticpackage.navigation.ElasticPackageNavigation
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
 * Stateful entry point that wires the view model, the shared checkout view model, navigation and
 * the snackbar host around the stateless overload. The navigation and the view model have
 * defaults, so callers normally pass only the shared view model and the navigator.
 */
@Composable
internal fun ElasticPackageScreen(
    sharedViewModel: CheckoutViewModel,
    navigator: DestinationsNavigator,
    navigation: ElasticPackageNavigation = ElasticPackageNavigation(navigator),
    viewModel: ElasticPackageViewModel = hiltViewModel()
) {
    // The state is collected with lifecycle awareness, so the screen receives updates only while
    // its lifecycle is at least STARTED.
    val viewState = viewModel.viewState.collectAsStateWithLifecycle()
    // The remembered host survives recomposition, so the error effect below and the scaffold's
    // snackbar host use one instance.
    val snackbarHostState = remember { SnackbarHostState() }
    // Only plain state and a callback are passed down, so the rendering overload has no view model
    // dependency and the preview can call it directly.
    ElasticPackageScreen(
        viewState = viewState.value,
        intent = viewModel::handleIntent,
        snackbarHostState = snackbarHostState
    )
    // Hands the shared checkout view model, this screen's view model and its handleSharedIntent
    // handler to BindWithSharedViewModel, which links this step to the wider checkout flow.
    pl.valraren.feature.checkout.common.compose.BindWithSharedViewModel(sharedViewModel, viewModel, viewModel::handleSharedIntent)

    // Navigation side effects
    pl.valraren.core.compose.ActionsEffect(viewModel.sideEffect) { direction ->
        if (direction is ElasticPackageDirection) navigation.navigate(direction)
    }

    // Error side effects shown as a snackbar
    pl.valraren.core.compose.ActionsEffect(viewModel.sideEffect) { actions ->
        if (actions is ElasticPackageSideEffect.ShowErrorSnackBar) {
            // The message comes straight from the side effect and is always shown with the Error
            // snackbar type.
            snackbarHostState.showTuiSnackbar(
                message = actions.message,
                type = TuiSnackbarType.Error
            )
        }
    }

    // System back sends the same NavigateUpPressed intent as the toolbar arrow, so the view model
    // decides what going up means in both cases.
    BackHandler {
        viewModel.handleIntent(ElasticPackageIntent.NavigateUpPressed)
    }
}

/**
 * Stateless overload that draws everything from viewState. The lint suppression covers the
 * mutableStateOf call passed to the content below.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
internal fun ElasticPackageScreen(
    viewState: ElasticPackageViewState,
    intent: (ElasticPackageIntent) -> Unit = {},
    snackbarHostState: SnackbarHostState
) {
    // The pinned behaviour's nestedScrollConnection is attached to the content modifier, so the
    // app bar reacts to list scrolling.
    val scrollBehavior = TuiTopAppBarDefaults.pinnedScrollBehavior(rememberTuiTopAppBarState())
    // Tying the skeleton state to isLoading makes the title show a skeleton animation while data
    // loads.
    val skeletonAnimationState: SkeletonAnimationState = rememberSkeletonAnimationState().withLoading(viewState.isLoading)
    TuiScaffold(
        topBar = {
            ElasticPackageTopBar(
                title = viewState.heading,
                skeletonState = skeletonAnimationState,
                scrollBehavior = scrollBehavior,
                intent = intent
            )
        },
        snackbarHost = { TuiSnackbarHost(hostState = snackbarHostState) }
    ) { paddingValues ->
        if (viewState.isScreenStateVisible) {
            // When isScreenStateVisible is true, the whole body is replaced by the screen state
            // and no upsell content is composed.
            ScreenState(
                paddingValues = paddingValues,
                screenState = viewState.screenState,
                isLoading = viewState.isLoading
            )
        } else {
            // nestedScroll comes before both paddings, and the scaffold and checkout insets add
            // together. The arguments are positional, so their order must match the parameter list
            // of ElasticPackageContent. Banner visibility is rebuilt from whether
            // sessionBannerUiModel is non-null on each recomposition, not kept between them.
            ElasticPackageContent(
                Modifier
                    .fillMaxSize()
                    .nestedScroll(scrollBehavior.nestedScrollConnection)
                    .padding(paddingValues)
                    .padding(LocalCheckoutPaddingValues.current),
                viewState.upsellDetailsCard,
                viewState.upsells,
                viewState.upsellResignation,
                viewState.upsellLinksUiModels,
                mutableStateOf(viewState.sessionBannerUiModel != null),
                viewState.sessionBannerUiModel,
                intent
            )
        }
    }
}

/**
 * App bar with a single-line title and a back arrow that sends NavigateUpPressed.
 */
@Composable
private fun ElasticPackageTopBar(
    title: String,
    skeletonState: SkeletonAnimationState,
    scrollBehavior: TuiTopAppBarScrollBehavior,
    intent: (ElasticPackageIntent) -> Unit
) {
    // The 64dp minimum width gives the skeleton placeholder a visible area even when the title
    // text is short or empty. Longer titles are cut with an ellipsis on one line.
    TuiTopAppBar(
        title = {
            Text(
                text = title,
                modifier = Modifier
                    .defaultMinSize(minWidth = 64.dp)
                    .skeletonAnimation(state = skeletonState),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        },
        navigationIcon = {
            IconButton(
                onClick = {
                    intent(ElasticPackageIntent.NavigateUpPressed)
                }
            ) {
                Icon(
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = null
                )
            }
        },
        scrollBehavior = scrollBehavior
    )
}

/**
 * The opt-in is required by stickyHeader, which is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ElasticPackageContent(
    modifier: Modifier,
    upsellDetailsCard: UpsellDetailsCardUiModel?,
    upsells: List<UpsellCardUiModel>,
    upsellResignation: UpsellResignationUiModel?,
    upsellLinks: List<UpsellLinkUiModel>,
    isSessionBannerVisible: MutableState<Boolean>,
    sessionBannerUiModel: SessionBannerUiModel?,
    intent: (ElasticPackageIntent) -> Unit
) {
    // Horizontal padding is 24dp, bottom padding is 16dp and each gap between items is 16dp. There
    // is no top padding, so the sticky header sits flush against the top of the list.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(start = 24.dp, end = 24.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The header is always added. When there is no banner model, the text falls back to empty
        // and the visibility state passed in is false.
        stickyHeader {
            val bannerMessage = sessionBannerUiModel?.timeRemaining.orEmpty()
            // Only the bottom corners are rounded, so the banner reads as attached to the top edge
            // while it stays pinned during scrolling.
            Banner(
                bannerText = bannerMessage,
                isVisible = isSessionBannerVisible,
                shape = RoundedCornerShape(0.dp, 0.dp, 16.dp, 16.dp)
            )
        }
        // upsellDetails adds the details section's items only when a details model exists. URL
        // clicks are sent as UrlPressed.
        upsellDetailsCard?.let { upsellCard ->
            upsellDetails(
                upsellDetailsCard = upsellCard,
                onClickWebUrl = { intent(ElasticPackageIntent.UrlPressed(it)) }
            )
        }
        // One card per upsell, in list order. The value given by the card's select callback is
        // wrapped in UpsellButtonPressed.
        items(upsells) { item ->
            UpsellCard(
                model = item,
                onSelectButtonClick = { intent(ElasticPackageIntent.UpsellButtonPressed(it)) }
            )
        }
        // The resignation section is added only when present. Its selection is sent as
        // ResignationButtonPressed.
        upsellResignation?.let { resignationCard ->
            upsellResignation(
                upsellResignation = resignationCard,
                onSelected = {
                    intent(ElasticPackageIntent.ResignationButtonPressed(it))
                }
            )
        }
        // Skipping an empty links item also avoids an extra 16dp gap from spacedBy at the end of
        // the list.
        if (upsellLinks.isNotEmpty()) {
            item {
                UpsellLinks(
                    links = upsellLinks,
                    onLinkClicked = { intent(ElasticPackageIntent.UrlPressed(it)) }
                )
            }
        }
    }
}

/**
 * Centres the loading or error model inside the scaffold padding. LoadingScreenState receives
 * isLoading to choose between its loading and non-loading presentation.
 */
@Composable
private fun ScreenState(
    paddingValues: PaddingValues,
    screenState: ScreenStateUiModel,
    isLoading: Boolean
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        contentAlignment = Alignment.Center
    ) {
        LoadingScreenState(
            modifier = Modifier.fillMaxWidth(),
            model = screenState,
            isLoading = isLoading
        )
    }
}

/**
 * Preview of the stateless overload using a default view state and a remembered snackbar host.
 */
@ScreenPreview
@Composable
private fun ScreenPreview() {
    // The theme wrapper supplies the design library styling that the Tui components read.
    TuiThemePreview {
        // intent is omitted here, so it keeps its empty default and the preview ignores
        // interactions.
        ElasticPackageScreen(
            viewState = ElasticPackageViewState(),
            snackbarHostState = remember { SnackbarHostState() }
        )
    }
}
