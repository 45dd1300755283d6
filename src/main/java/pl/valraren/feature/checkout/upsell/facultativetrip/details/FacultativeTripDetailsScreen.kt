/*
 * Shows a checkout upsell screen with the details of one facultative trip, driven by a view
 * model's state flow and side-effect stream. The stateful entry point collects the view state and
 * passes it, with the view model's intent handler, to a stateless overload that builds the layout.
 * That overload shows either a full-screen state view or a lazy list of details, price card and
 * optional sections. A modal bottom sheet and an optional dialog sit on top of both. Every user
 * action goes back as a FacultativeTripDetailsIntent, and navigation comes back through the
 * side-effect stream.
 */
@file:OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)

package pl.valraren.feature.checkout.upsell.facultativetrip.details

import androidx.compose.material3.ExperimentalMaterial3Api
import pl.valraren.feature.checkout.common.compose.withLoading
import androidx.compose.foundation.ExperimentalFoundationApi
import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.core.localization.R
import pl.valraren.core.platform.html.HtmlConverter
import pl.valraren.feature.checkout.common.design.SessionExpiredDialog
import pl.valraren.feature.checkout.common.model.SessionBannerUiModel
import pl.valraren.feature.checkout.upsell.facultativetrip.details.design.PriceCard
import pl.valraren.feature.checkout.upsell.facultativetrip.details.model.InformationUiModel
import pl.valraren.feature.checkout.upsell.facultativetrip.details.model.PriceCardUiModel
import pl.valraren.feature.checkout.upsell.facultativetrip.details.navigation.FacultativeTripDetailsDirection
import pl.valraren.feature.checkout.upsell.facultativetrip.details.navigation.FacultativeTripDetailsNavigation
import pl.valraren.library.design.compose.TuiModalBottomSheet
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.animation.rememberSkeletonAnimationState
import pl.valraren.library.design.compose.appbar.TuiTopAppBar
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults
import pl.valraren.library.design.compose.appbar.TuiTopAppBarScrollBehavior
import pl.valraren.library.design.compose.appbar.rememberTuiTopAppBarState
import pl.valraren.library.design.compose.button.ButtonType
import pl.valraren.library.design.compose.button.TuiButton
import pl.valraren.library.design.compose.card.HotelDetailsCard
import pl.valraren.library.design.compose.card.HotelDetailsCardUiModel
import pl.valraren.library.design.compose.list.TuiBannerItem
import pl.valraren.library.design.compose.list.TuiListItem
import pl.valraren.library.design.compose.messages.TuiSnackbarHost
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.LoadingScreenState
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

/**
 * Entry point used by navigation: it gets the view model from Hilt, draws the stateless screen,
 * and turns side effects into navigation calls.
 */
@Composable
internal fun FacultativeTripDetailsScreen(
    navigation: FacultativeTripDetailsNavigation,
    viewModel: FacultativeTripDetailsViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // updates are not gathered while the screen is in the background.
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    // Remembered so the same snackbar host survives recomposition; it is handed down to the
    // scaffold's TuiSnackbarHost.
    val snackbarHostState = remember { SnackbarHostState() }

    // viewModel::handleIntent is the only channel back to the view model, so every click in the
    // stateless tree ends up there.
    FacultativeTripDetailsScreen(
        state = state,
        snackbarHostState = snackbarHostState,
        intent = viewModel::handleIntent
    )

    // Only FacultativeTripDetailsDirection values are forwarded to navigation.navigate; any other
    // side effect is dropped by the else branch.
    ActionsEffect(
        actions = viewModel.sideEffect
    ) { direction ->
        when (direction) {
            is FacultativeTripDetailsDirection -> navigation.navigate(direction)
            else -> Unit
        }
    }
}

/**
 * Stateless overload that renders everything from state and reports actions through intent. The
 * lint suppression covers the mutableStateOf built inline in the call to
 * FacultativeTripDetailsContent.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
internal fun FacultativeTripDetailsScreen(
    state: FacultativeTripDetailsViewState,
    snackbarHostState: SnackbarHostState,
    intent: (FacultativeTripDetailsIntent) -> Unit,
) {
    // Pinned behaviour keeps the top bar in place while the list scrolls; the remembered bar state
    // keeps it across recomposition.
    val scrollBehavior = TuiTopAppBarDefaults.pinnedScrollBehavior(rememberTuiTopAppBarState())
    // Its isLoading flag, tied to state.isLoading, drives the loading look of the full-screen
    // state view below.
    val skeletonAnimationState = rememberSkeletonAnimationState().withLoading(state.isLoading)

    val bottomSheetState = rememberModalBottomSheetState()
    // Back is sent as an intent in both cases, so the view model decides what changes. With the
    // sheet showing, back means the same as dismissing the sheet; otherwise it means navigate up.
    BackHandler {
        if (bottomSheetState.isVisible) {
            intent(FacultativeTripDetailsIntent.OptionsBottomSheetDismissButtonClicked)
        } else {
            intent(FacultativeTripDetailsIntent.NavigateUpPressed)
        }
    }

    TuiScaffold(
        topBar = {
            FacultativeTripDetailsTopBar(
                heading = state.heading,
                scrollBehavior = scrollBehavior,
                onNavigateBackPressed = { intent(FacultativeTripDetailsIntent.NavigateUpPressed) }
            )
        },
        snackbarHost = { TuiSnackbarHost(hostState = snackbarHostState) }
    ) { paddingValues ->
        if (state.isScreenStateVisible) {
            ScreenState(
                model = state.screenState,
                isLoading = skeletonAnimationState.isLoading
            )
        } else {
            FacultativeTripDetailsContent(
                state = state,
                paddingValues = paddingValues,
                intent = intent,
                isSessionBannerVisible = mutableStateOf(state.sessionBannerUiModel != null),
                sessionBannerUiModel = state.sessionBannerUiModel
            )
        }
        // Always composed; what it shows comes from state.bottomSheet. A dismiss request sends the
        // same intent as back while the sheet is visible.
        TuiModalBottomSheet(
            sheet = state.bottomSheet,
            sheetState = bottomSheetState,
            content = { with(OptionBottomSheetContentSlot(intent)) { invoke() } },
            onDismissRequest = { intent(FacultativeTripDetailsIntent.OptionsBottomSheetDismissButtonClicked) }
        )
    }

    // Drawn outside the scaffold whenever state.dialog is non-null, so it can show over either
    // branch above.
    state.dialog?.let { FacultativeTripDetailsScreenDialog(it, intent) }
}

@Composable
private fun FacultativeTripDetailsScreenDialog(
    type: FacultativeTripDetailsDialogType,
    intent: (FacultativeTripDetailsIntent) -> Unit
) {
    // The session-expired type maps to the shared SessionExpiredDialog; closing it reports
    // SessionExpiredDialogDismissed.
    when (type) {
        is FacultativeTripDetailsDialogType.SessionExpiredDialog -> SessionExpiredDialog(
            onDialogClosed = { intent(FacultativeTripDetailsIntent.SessionExpiredDialogDismissed) }
        )
    }
}

@Composable
private fun FacultativeTripDetailsTopBar(
    heading: String,
    scrollBehavior: TuiTopAppBarScrollBehavior,
    onNavigateBackPressed: () -> Unit,
) {
    // The heading is kept to one line and cut with an ellipsis, so long trip names do not push the
    // bar taller.
    TuiTopAppBar(
        title = {
            Text(
                text = heading,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        },
        navigationIcon = {
            IconButton(
                onClick = onNavigateBackPressed,
                content = ComposableSingletons.lambda_1
            )
        },
        scrollBehavior = scrollBehavior
    )
}

@Composable
private fun FacultativeTripDetailsContent(
    state: FacultativeTripDetailsViewState,
    paddingValues: PaddingValues,
    intent: (FacultativeTripDetailsIntent) -> Unit,
    isSessionBannerVisible: MutableState<Boolean>,
    sessionBannerUiModel: SessionBannerUiModel?
) {
    // Scaffold insets are applied as a modifier. Top content padding is 0 so the sticky header
    // sits flush under the bar, with 16dp at the sides and bottom.
    LazyColumn(
        modifier = Modifier.padding(paddingValues),
        contentPadding = PaddingValues(top = 0.dp, bottom = 16.dp, start = 16.dp, end = 16.dp)
    ) {
        // stickyHeader is the API that needs the ExperimentalFoundationApi opt-in at the top of
        // the file; the header stays pinned while the rest of the list scrolls.
        stickyHeader {
            with(SessionBannerStickyHeader(sessionBannerUiModel, isSessionBannerVisible)) { invoke() }
        }

        item(content = ComposableSingletons.lambda_6)
        item { with(ExcursionDetailsItem(state)) { invoke() } }
        item(content = ComposableSingletons.lambda_6)

        // The price card is always added. Later sections are conditional: description only when
        // not blank (whitespace alone is skipped), information only when non-empty, services when
        // either list has entries.
        priceCardSection(
            uiModel = state.priceCardUiModel,
            onButtonClick = PriceCardButtonClick(intent)
        )

        item(content = ComposableSingletons.lambda_6)
        item(content = ComposableSingletons.lambda_3)
        item(content = ComposableSingletons.lambda_5)
        if (state.description.isNotBlank()) {
            descriptionSection(
                description = state.description,
                onButtonClick = DescriptionButtonClick(intent, state)
            )
        }

        if (state.information.isNotEmpty()) {
            informationSection(state.information)
        }

        if (state.includedServices.isNotEmpty() || state.notIncludedServices.isNotEmpty()) {
            hotelServicesSection(
                included = state.includedServices,
                notIncluded = state.notIncludedServices
            )
        }
    }
}

/**
 * Wraps the card in a single lazy item so it sits in list order between the items around it.
 */
private fun LazyListScope.priceCardSection(
    uiModel: PriceCardUiModel,
    onButtonClick: () -> Unit
) {
    item {
        PriceCard(
            uiModel = uiModel,
            onButtonClick = onButtonClick
        )
    }
}

/**
 * Adds a lambda_4 item, then one row per model. First and last flags come from the models and are
 * not worked out from the index here.
 */
private fun LazyListScope.informationSection(
    uiModels: List<InformationUiModel>
) {
    item(content = ComposableSingletons.lambda_4)
    // Indexed items; each row converts its HTML helper text to a Spanned when it composes.
    items(uiModels.size) { index ->
        val uiModel = uiModels[index]

        TuiListItem(
            label = uiModel.label,
            helperTextSpanned = HtmlConverter.htmlToSpanned(uiModel.helperText),
            isFirst = uiModel.isFirst,
            isLast = uiModel.isLast,
        )
    }
}

/**
 * Adds the same leading lambda_4 item as the other sections, then a single banner item.
 */
private fun LazyListScope.descriptionSection(
    description: String,
    onButtonClick: (String) -> Unit
) {
    item(content = ComposableSingletons.lambda_4)
    item {
        DescriptionBanner(description, onButtonClick)
    }
}

@Composable
private fun DescriptionBanner(description: String, onButtonClick: (String) -> Unit) {
    // The HTML description is turned into a Spanned and then into a plain String, so markup
    // styling is lost and at most 3 lines show. The raw description goes to DescriptionBannerClick
    // together with the callback.
    TuiBannerItem(
        label = stringResource(R.string.paymentProcess_facultativeTripDetails_bannerItem_description_label),
        helperText = HtmlConverter.htmlToSpanned(description).toString(),
        helperTextMaxLines = 3,
        iconStart = ComposableSingletons.lambda_8,
        button = {
            TuiButton(
                text = stringResource(R.string.paymentProcess_facultativeTripDetails_bannerItemCtaButton_description_label),
                type = ButtonType.Outline,
                onClick = DescriptionBannerClick(onButtonClick, description)
            )
        }
    )
}

/**
 * Builds one card holding heading-to-list pairs for included and not-included services.
 */
private fun LazyListScope.hotelServicesSection(
    included: List<String>,
    notIncluded: List<String>
) {
    item(content = ComposableSingletons.lambda_4)
    item {
        HotelDetailsCard(
            model = HotelDetailsCardUiModel.ComplexHtmlDescription(
                heading = stringResource(R.string.paymentProcess_facultativeTripDetails_hotelDetailsCard_hotelServices_heading),
                iconResId = pl.valraren.library.design.R.drawable.ic_list,
                sections = listOf(
                    stringResource(R.string.paymentProcess_facultativeTripDetails_hotelDetailsCard_included_heading) to included,
                    stringResource(R.string.paymentProcess_facultativeTripDetails_hotelDetailsCard_notIncluded_heading) to notIncluded
                ).filter { second -> second.second.isNotEmpty() }
            )
        )
    }
}

@ScreenPreview
@Composable
private fun ScreenPreview() {
    // Preview entry that hands lambda_11 to the theme wrapper.
    TuiThemePreview(ComposableSingletons.lambda_11)
}

@Composable
private fun ScreenState(model: ScreenStateUiModel, isLoading: Boolean) {
    // Centres the state view on the full screen while LoadingScreenState takes the full width;
    // isLoading comes from the skeleton animation state.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        LoadingScreenState(
            modifier = Modifier.fillMaxWidth(),
            model = model,
            isLoading = isLoading
        )
    }
}
