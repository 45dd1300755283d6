/*
 * Draws the insurance upsell step of checkout in Compose and sends every user action back to the
 * view model as an InsurancesIntent. The stateful InsurancesScreen collects InsurancesViewModel
 * state and passes it to a stateless overload. It also binds the view model to the shared
 * CheckoutViewModel and turns side effects into navigation or an error snackbar. The stateless
 * overload builds a scaffold with a top bar, then shows either a centred screen-state placeholder
 * or a lazy list: room, one block per insurance, then the all-inclusive offer. Any dialog in the
 * state is drawn over the scaffold. The file-level opt-in permits stickyHeader, an experimental
 * foundation API.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package pl.valraren.feature.checkout.upsell.insurance

import androidx.compose.foundation.ExperimentalFoundationApi
import pl.valraren.feature.checkout.common.compose.withLoading
import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.core.platform.html.HtmlConverter
import pl.valraren.feature.checkout.common.compose.BindWithSharedViewModel
import pl.valraren.feature.checkout.common.design.UpsellLinks
import pl.valraren.feature.checkout.common.model.SessionBannerUiModel
import pl.valraren.feature.checkout.main.CheckoutViewModel
import pl.valraren.feature.checkout.main.LocalCheckoutPaddingValues
import pl.valraren.feature.checkout.upsell.common.UpsellResignationUiModel
import pl.valraren.feature.checkout.upsell.insurance.model.AllInclusiveUiModel
import pl.valraren.feature.checkout.upsell.insurance.model.InsuranceUiModel
import pl.valraren.feature.checkout.upsell.insurance.model.MessageUiModel
import pl.valraren.feature.checkout.upsell.insurance.model.RoomUiModel
import pl.valraren.feature.checkout.upsell.insurance.navigation.InsurancesDirection
import pl.valraren.feature.checkout.upsell.insurance.navigation.InsurancesNavigation
import pl.valraren.library.design.R
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.animation.skeletonAnimation
import pl.valraren.library.design.compose.animation.SkeletonAnimationState
import pl.valraren.library.design.compose.animation.rememberSkeletonAnimationState
import pl.valraren.library.design.compose.appbar.TuiTopAppBar
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults
import pl.valraren.library.design.compose.appbar.TuiTopAppBarScrollBehavior
import pl.valraren.library.design.compose.appbar.rememberTuiTopAppBarState
import pl.valraren.library.design.compose.card.UpsellCard
import pl.valraren.library.design.compose.card.UpsellDetailsCard
import pl.valraren.library.design.compose.card.UpsellDetailsCardUiModel
import pl.valraren.library.design.compose.dialog.TuiBasicDialogWithButtons
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider
import pl.valraren.library.design.compose.list.TuiRadioListItem
import pl.valraren.library.design.compose.messages.Message
import pl.valraren.library.design.compose.messages.MessageType
import pl.valraren.library.design.compose.messages.TuiSnackbarHost
import pl.valraren.library.design.compose.messages.TuiSnackbarType
import pl.valraren.library.design.compose.messages.showTuiSnackbar
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.LoadingScreenState
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 * Stateful entry point. By default, navigation wraps the given navigator and the view model comes
 * from Hilt, and callers may pass their own instances of either.
 */
@Composable
internal fun InsurancesScreen(
    sharedViewModel: CheckoutViewModel,
    navigator: DestinationsNavigator,
    navigation: InsurancesNavigation = InsurancesNavigation(navigator = navigator),
    viewModel: InsurancesViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // state stops updating while the screen is in the background.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // Remembered so that the side-effect handler below and the TuiSnackbarHost inside the scaffold
    // share one host across recompositions.
    val snackbarHostState = remember { SnackbarHostState() }
    InsurancesScreen(
        viewState = viewState,
        intent = viewModel::handleIntent,
        snackbarHostState = snackbarHostState
    )

    // Links this screen's view model to the checkout-wide one. Intents coming from the shared
    // model are delivered to handleSharedIntent.
    BindWithSharedViewModel(
        sharedViewModel = sharedViewModel,
        innerViewModel = viewModel,
        receiveSharedIntent = viewModel::handleSharedIntent
    )

    // Handles only InsurancesDirection effects by navigating. Every other effect type falls
    // through this when without action.
    ActionsEffect(viewModel.sideEffect) {
        when (it) {
            is InsurancesDirection -> {
                navigation.navigate(it)
            }
        }
    }

    // A second collector on the same sideEffect flow that reacts only to ShowErrorSnackBar and
    // ignores every other effect.
    ActionsEffect(viewModel.sideEffect) {
        when (it) {
            is InsuranceSideEffect.ShowErrorSnackBar -> {
                // The snackbar uses the host remembered above, so it appears in the scaffold's
                // snackbar slot.
                snackbarHostState.showTuiSnackbar(
                    message = it.message,
                    type = TuiSnackbarType.Error,
                )
            }
        }
    }

    // System back sends the same intent as the top bar arrow, so both back paths are decided by
    // the view model.
    BackHandler {
        viewModel.handleIntent(InsurancesIntent.NavigateUpPressed)
    }
}

/**
 * Stateless overload. The intent callback defaults to a no-op, so previews can call it with only a
 * state and a snackbar host.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
internal fun InsurancesScreen(
    viewState: InsurancesViewState,
    intent: (InsurancesIntent) -> Unit = {},
    snackbarHostState: SnackbarHostState
) {
    // The nested scroll connection of this behaviour is attached to the content list below, so the
    // top bar reacts to list scrolling.
    val scrollBehavior = TuiTopAppBarDefaults.pinnedScrollBehavior(
        state = rememberTuiTopAppBarState()
    )
    // A single skeleton state, derived from viewState.isLoading, drives both the title placeholder
    // and the screen-state view.
    val skeletonState = rememberSkeletonAnimationState().withLoading(viewState.isLoading)

    TuiScaffold(
        topBar = {
            InsuranceTopBar(
                title = viewState.heading,
                skeletonState = skeletonState,
                scrollBehavior = scrollBehavior,
                intent = intent
            )
        },
        snackbarHost = { TuiSnackbarHost(hostState = snackbarHostState) },
        content = { paddingValues ->
            if (viewState.isScreenStateVisible) {
                // While the screen state is visible, the content list is not composed at all.
                InsuranceScreenState(
                    paddingValues = paddingValues,
                    screenStateUiModel = viewState.screenState,
                    isLoading = skeletonState.isLoading
                )
            } else {
                // Created anew on each recomposition, starting visible whenever a banner is present
                val sessionBannerVisibilityState = mutableStateOf(viewState.sessionBannerUiModel != null)

                // The checkout-wide padding is applied first and the scaffold insets inside it, so
                // the two amounts add up.
                InsuranceContent(
                    modifier = Modifier
                        .fillMaxSize()
                        .nestedScroll(connection = scrollBehavior.nestedScrollConnection)
                        .padding(LocalCheckoutPaddingValues.current)
                        .padding(paddingValues),
                    sessionBannerUiModel = viewState.sessionBannerUiModel,
                    isSessionBannerVisible = sessionBannerVisibilityState,
                    room = viewState.roomUiModel,
                    insurances = viewState.insuranceUiModels,
                    allInclusive = viewState.allInclusiveUiModel,
                    intent = intent
                )
            }
        }
    )

    // Drawn after the scaffold so the dialog sits above it. A null dialog draws nothing.
    viewState.dialog?.let { dialog ->
        handleDialog(dialog = dialog, intent = intent)
    }
}

@Composable
private fun InsuranceTopBar(
    title: String,
    skeletonState: SkeletonAnimationState,
    scrollBehavior: TuiTopAppBarScrollBehavior,
    intent: (InsurancesIntent) -> Unit
) {
    // The title keeps a minimum width of 64dp, so the skeleton shape stays visible even when the
    // heading is still empty.
    TuiTopAppBar(
        title = {
            Text(
                text = title,
                modifier = Modifier
                    .defaultMinSize(minWidth = 64.dp)
                    .skeletonAnimation(state = skeletonState)
            )
        },
        navigationIcon = {
            IconButton(
                onClick = { intent(InsurancesIntent.NavigateUpPressed) }
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_left),
                    tint = TuiTheme.colors.grayscale5,
                    contentDescription = null
                )
            }
        },
        scrollBehavior = scrollBehavior
    )
}

@Composable
private fun InsuranceScreenState(
    paddingValues: PaddingValues,
    screenStateUiModel: ScreenStateUiModel,
    isLoading: Boolean
) {
    // Centres the placeholder within the area left after the scaffold's padding.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues = paddingValues),
        contentAlignment = Alignment.Center
    ) {
        LoadingScreenState(
            modifier = Modifier.fillMaxWidth(),
            model = screenStateUiModel,
            isLoading = isLoading
        )
    }
}

@Composable
private fun InsuranceContent(
    modifier: Modifier,
    sessionBannerUiModel: SessionBannerUiModel?,
    isSessionBannerVisible: MutableState<Boolean>,
    room: RoomUiModel?,
    insurances: List<InsuranceUiModel>,
    allInclusive: AllInclusiveUiModel?,
    intent: (InsurancesIntent) -> Unit
) {
    // The horizontal and bottom padding leave no top padding, so the sticky header starts at the
    // list's top edge. spacedBy puts 16dp only between lazy items, not inside them.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The header is always added, even when the banner model is null. In that case its
        // visibility state starts out false.
        stickyHeader {
            SessionBannerStickyHeader(
                sessionBannerUiModel = sessionBannerUiModel,
                isSessionBannerVisible = isSessionBannerVisible
            )
        }

        // The room row is added only when a room model exists.
        room?.let { roomUiModel ->
            item { InsuranceRoomItem(room = roomUiModel) }
        }

        // Insurance blocks come before the all-inclusive items, which are always last.
        insurances(
            insurances = insurances,
            intent = intent
        )

        allInclusive?.let { allInclusiveUiModel ->
            allInclusive(
                allInclusive = allInclusiveUiModel,
                intent = intent
            )
        }
    }
}

/**
 * Each insurance becomes one lazy item that holds all of its parts. That is why the parts are
 * separated by explicit 16dp spacers rather than by the list's spacedBy.
 */
private fun LazyListScope.insurances(
    insurances: List<InsuranceUiModel>,
    intent: (InsurancesIntent) -> Unit
) {
    itemsIndexed(insurances) { index, insurance ->
        insurance.upsellDetailsCardUiModel?.let { upsellDetailsCardUiModel ->
            upsellDetails(upsellDetailsCardUiModel, intent)
        }

        // One card per upsell, each preceded by a spacer. The select callback comes from
        // rememberInsuranceSelectAction for that upsell.
        insurance.upsellUiModels.forEach { upsell ->
            Spacer(modifier = Modifier.height(16.dp))
            UpsellCard(
                model = upsell,
                onSelectButtonClick = rememberInsuranceSelectAction(
                    intent = intent,
                    model = upsell
                )
            )
        }

        // The resignation option follows the cards. Its callback is built for the whole insurance,
        // not for a single upsell.
        insurance.upsellResignationUiModel?.let { upsellResignation ->
            Spacer(modifier = Modifier.height(16.dp))
            upsellResignation(
                upsellResignation = upsellResignation,
                onSelected = rememberInsuranceResignationAction(
                    intent = intent,
                    insurance = insurance
                )
            )
        }

        // A message needs both its visibility flag and a non-null model. If either is missing,
        // neither the message nor its spacer is shown.
        if (insurance.isRecommendingMessageVisible) {
            insurance.recommendingMessageUiModel?.let { recommendingMessage ->
                Spacer(modifier = Modifier.height(16.dp))
                RecommendingMessage(messageUiModel = recommendingMessage)
            }
        }

        if (insurance.isDiscouragingMessageVisible) {
            insurance.discouragingMessageUiModel?.let { discouragingMessage ->
                Spacer(modifier = Modifier.height(16.dp))
                DiscouragingMessage(messageUiModel = discouragingMessage)
            }
        }

        // An empty link list adds no links and no spacer.
        if (insurance.upsellLinksUiModels.isNotEmpty()) {
            Spacer(modifier = Modifier.height(16.dp))
            UpsellLinks(
                links = insurance.upsellLinksUiModels,
                onLinkClicked = rememberInsuranceUpsellLinkAction(intent = intent)
            )
        }

        // Divider between insurances, not after the last one
        if (index < insurances.size - 1) {
            // Example: with 3 insurances, size - 1 is 2, so indices 0 and 1 end with a divider and
            // index 2 does not.
            Spacer(modifier = Modifier.height(16.dp))
            TuiHorizontalDivider()
        }
    }
}

/**
 * Unlike an insurance, the all-inclusive offer is split into separate lazy items, so the list's
 * 16dp spacing separates its parts.
 */
private fun LazyListScope.allInclusive(
    allInclusive: AllInclusiveUiModel,
    intent: (InsurancesIntent) -> Unit
) {
    // A leading item with fixed content, placed before the all-inclusive card.
    item(content = ComposableSingletonsInsurancesScreen.lambda_2)

    item {
        UpsellCard(
            model = allInclusive.uiModel,
            onSelectButtonClick = rememberAllInclusiveSelectAction(intent = intent),
            onTooltipClick = rememberAllInclusiveTooltipAction(intent = intent)
        )
    }

    // A resignation item exists only when the model provides one.
    allInclusive.upsellResignationUiModel?.let { upsellResignation ->
        item {
            upsellResignation(
                upsellResignation = upsellResignation,
                onSelected = rememberAllInclusiveResignationAction(intent = intent)
            )
        }
    }

    // A links item is added only for a non-empty list.
    if (allInclusive.upsellLinksUiModels.isNotEmpty()) {
        item {
            UpsellLinks(
                links = allInclusive.upsellLinksUiModels,
                onLinkClicked = rememberAllInclusiveUpsellLinkAction(intent = intent)
            )
        }
    }
}

/**
 * Renders an insurance's detail card. The description is converted from HTML into styled text
 * before display.
 */
@Composable
private fun upsellDetails(
    upsellDetailsCard: UpsellDetailsCardUiModel,
    intent: (InsurancesIntent) -> Unit
) {
    UpsellDetailsCard(
        heading = upsellDetailsCard.heading,
        description = HtmlConverter.htmlToSpanned(upsellDetailsCard.description),
        iconStart = {
            if (upsellDetailsCard.showIcon) {
                Icon(
                    painter = painterResource(id = upsellDetailsCard.iconStartResId),
                    contentDescription = null
                )
            }
        },
        iconEnd = {
            upsellDetailsCard.iconEndResId?.let { id ->
                Icon(
                    painter = painterResource(id = id),
                    tint = colorResource(id = upsellDetailsCard.iconEndColorResId ?: R.color.deep_blue_3),
                    contentDescription = null
                )
            }
        },
        onClickWebUrl = { intent(InsurancesIntent.UrlPressed(this)) }
    )
}

@Composable
private fun upsellResignation(
    upsellResignation: UpsellResignationUiModel,
    onSelected: (Boolean) -> Unit
) {
    // A radio row for opting out. The selected, enabled and loading states all come straight from
    // the model, and the Boolean choice goes to onSelected.
    TuiRadioListItem(
        selected = upsellResignation.isSelected,
        label = upsellResignation.label,
        enabled = upsellResignation.isEnabled,
        isLoading = upsellResignation.isLoading,
        onSelected = onSelected,
        modifier = Modifier.fillMaxWidth(),
        secondLine = {
            if (upsellResignation.helperText.isNotBlank()) {
                Text(
                    text = upsellResignation.helperText,
                    color = TuiTheme.colors.grayscale5,
                    style = TuiTheme.typography.body.body2Regular
                )
            }
        }
    )
}

/**
 * Shown with the error style.
 */
@Composable
private fun DiscouragingMessage(messageUiModel: MessageUiModel) {
    Message(
        heading = messageUiModel.heading,
        description = messageUiModel.description,
        type = MessageType.Error
    )
}

/**
 * Same layout as DiscouragingMessage, but shown with the success style.
 */
@Composable
private fun RecommendingMessage(messageUiModel: MessageUiModel) {
    Message(
        heading = messageUiModel.heading,
        description = messageUiModel.description,
        type = MessageType.Success
    )
}

/**
 * Only AllInclusiveTooltipDialog is drawn. Every other dialog type draws nothing. Dismissing and
 * confirming both send DialogClosed, so the view model decides when the dialog leaves the state.
 */
@Composable
private fun handleDialog(
    dialog: InsuranceDialogType,
    intent: (InsurancesIntent) -> Unit
) {
    when (dialog) {
        is InsuranceDialogType.AllInclusiveTooltipDialog -> {
            TuiBasicDialogWithButtons(
                title = dialog.title,
                message = dialog.body,
                confirmButtonText = dialog.buttonLabel,
                onDismiss = { intent(InsurancesIntent.DialogClosed) },
                onConfirmationButtonClicked = { intent(InsurancesIntent.DialogClosed) }
            )
        }

        else -> {
            // no-op
        }
    }
}

/**
 * Preview that renders prebuilt screen content inside the preview theme.
 */
@ScreenPreview
@Composable
private fun ScreenPreview() {
    TuiThemePreview {
        ComposableSingletonsInsurancesScreen.lambda_3()
    }
}
