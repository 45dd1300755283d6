/*
 * Shows a facultative trip's description inside a scaffold, with a top bar, a session countdown
 * banner and a description card, plus an optional dialog. The public entry point reads the view
 * model's state in a lifecycle-aware way and sends its intents back to the view model's
 * handleIntent. It also forwards side effects of type FacultativeTripDescriptionDirection to the
 * navigation. The private overload builds everything from the state and a callback alone, so
 * previews can drive it without a view model. User actions such as back presses and dialog
 * dismissal reach the view model only as intents.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package pl.valraren.feature.checkout.upsell.facultativetrip.description

import androidx.compose.foundation.ExperimentalFoundationApi
import android.annotation.SuppressLint
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.core.localization.R
import pl.valraren.feature.checkout.common.design.SessionExpiredDialog
import pl.valraren.feature.checkout.common.model.SessionBannerUiModel
import pl.valraren.feature.checkout.upsell.facultativetrip.description.navigation.FacultativeTripDescriptionDirection
import pl.valraren.feature.checkout.upsell.facultativetrip.description.navigation.FacultativeTripDescriptionNavigation
import pl.valraren.library.design.R as DesignR
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.appbar.TuiTopAppBar
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults
import pl.valraren.library.design.compose.appbar.TuiTopAppBarScrollBehavior
import pl.valraren.library.design.compose.appbar.rememberTuiTopAppBarState
import pl.valraren.library.design.compose.banner.Banner
import pl.valraren.library.design.compose.card.HotelDetailsCard
import pl.valraren.library.design.compose.card.HotelDetailsCardUiModel
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview

@Composable
internal fun FacultativeTripDescriptionScreen(
    navigation: FacultativeTripDescriptionNavigation,
    model: FacultativeTripDescriptionViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and the
    // overload recomposes whenever a new view state is emitted.
    FacultativeTripDescriptionScreen(
        state = model.viewState.collectAsStateWithLifecycle().value,
        onIntent = model::handleIntent,
    )
    // Side effects that are not FacultativeTripDescriptionDirection values are ignored here, so
    // only this screen's directions trigger navigation.
    ActionsEffect(model.sideEffect) { direction ->
        if (direction is FacultativeTripDescriptionDirection) {
            navigation.navigate(direction)
        }
    }
}

@Composable
private fun FacultativeTripDescriptionScreenDialog(
    type: FacultativeTripDescriptionDialogType,
    onIntent: (FacultativeTripDescriptionIntent) -> Unit,
) {
    // Closing SessionExpiredDialog only sends SessionExpiredDialogDismissed. The dialog stays
    // composed while state.dialog is non-null, so removing it depends on the view model changing
    // that state.
    when (type) {
        is FacultativeTripDescriptionDialogType.SessionExpiredDialog -> {
            SessionExpiredDialog(
                onDialogClosed = {
                    onIntent(FacultativeTripDescriptionIntent.SessionExpiredDialogDismissed)
                }
            )
        }
    }
}

@Composable
private fun FacultativeTripDescriptionTopBar(
    behavior: TuiTopAppBarScrollBehavior,
    onNavigateBackPressed: () -> Unit,
) {
    // The back icon calls onNavigateBackPressed, which the caller turns into a NavigateUpPressed
    // intent. The scroll behavior handed in decides how the bar reacts to scrolling.
    TuiTopAppBar(
        title = { Text(text = stringResource(R.string.paymentProcess_facultativeTripsDescriptionScreen_title)) },
        navigationIcon = {
            IconButton(onClick = onNavigateBackPressed) {
                Icon(
                    painter = painterResource(DesignR.drawable.ic_arrow_left_1_5),
                    contentDescription = stringResource(id = R.string.commonScreenReader_back),
                )
            }
        },
        scrollBehavior = behavior,
    )
}

@Composable
private fun FacultativeTripDetailsContent(
    paddingValues: PaddingValues,
    state: FacultativeTripDescriptionViewState,
    isSessionBannerVisible: MutableState<Boolean>,
    sessionBannerUiModel: SessionBannerUiModel?
) {
    LazyColumn(
        modifier = Modifier.padding(paddingValues = paddingValues),
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp)
    ) {
        // stickyHeader keeps the banner pinned at the top of the list while the card scrolls
        // beneath it. It is the reason for the file-wide ExperimentalFoundationApi opt-in.
        stickyHeader {
            // Visibility comes from whether a session banner model exists. The text falls back to
            // a blank string only so the call compiles when that model is null.
            Banner(
                bannerText = sessionBannerUiModel?.timeRemaining ?: "",
                isVisible = isSessionBannerVisible,
                shape = RoundedCornerShape(bottomEnd = 16.dp, bottomStart = 16.dp)
            )
        }

        // Adds vertical room between the sticky banner and the first card, since contentPadding
        // sets no top padding.
        item { Spacer(modifier = Modifier.height(16.dp)) }

        item {
            // The heading is a fixed localized string, and the body is the raw description from
            // the view state.
            HotelDetailsCard(
                model = HotelDetailsCardUiModel.SimpleDescription(
                    heading = stringResource(
                        R.string.paymentProcess_facultativeTripsDescription_hotelDetailsCard_heading
                    ),
                    iconResId = DesignR.drawable.ic_journey,
                    description = state.description
                )
            )
        }
    }
}

@Composable
@ScreenPreview
private fun ScreenPreview() = TuiThemePreview {
    // Renders the screen with sample state, including a banner showing "00:50". The no-op intent
    // handler means taps do nothing in the preview.
    FacultativeTripDescriptionScreen(
        state = FacultativeTripDescriptionViewState(
            description = "avengers",
            sessionBannerUiModel = SessionBannerUiModel("00:50")
        ),
        onIntent = {},
    )
}

/**
 * The suppression covers the mutableStateOf built without remember in the content lambda. That
 * state is recreated on every recomposition, so banner visibility is re-read from
 * state.sessionBannerUiModel each time.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
private fun FacultativeTripDescriptionScreen(
    state: FacultativeTripDescriptionViewState,
    onIntent: (FacultativeTripDescriptionIntent) -> Unit,
) {
    // Pinned behavior keeps the top bar fixed, and its state is remembered across recompositions.
    val behavior = TuiTopAppBarDefaults
        .pinnedScrollBehavior(rememberTuiTopAppBarState())

    TuiScaffold(
        topBar = {
            FacultativeTripDescriptionTopBar(
                behavior = behavior,
                onNavigateBackPressed = {
                    onIntent(FacultativeTripDescriptionIntent.NavigateUpPressed)
                }
            )
        },
    ) { paddingValues ->
        val isSessionBannerVisible = mutableStateOf(state.sessionBannerUiModel != null)

        FacultativeTripDetailsContent(
            paddingValues = paddingValues,
            state = state,
            isSessionBannerVisible = isSessionBannerVisible,
            sessionBannerUiModel = state.sessionBannerUiModel
        )
    }

    // The dialog is composed after the scaffold, so it draws above it, and only while state.dialog
    // is non-null.
    state.dialog?.let {
        FacultativeTripDescriptionScreenDialog(
            type = it,
            onIntent = onIntent,
        )
    }
}
