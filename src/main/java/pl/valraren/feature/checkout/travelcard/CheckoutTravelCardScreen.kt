/*
 * Renders the travel-card checkout step in Compose. The stateful overload collects the view
 * model's state, passes it with handleIntent to the stateless overload, and forwards each
 * CheckoutTravelCardDirection side effect to navigation. The stateless screen shows either a
 * full-screen loading/state view or a lazy list with a session banner, flight card, flight details
 * and optional low-cost text, and draws a dialog over either when the state holds one. User
 * actions go back only as CheckoutTravelCardIntent values passed to the intent callback.
 */
package pl.valraren.feature.checkout.travelcard

import android.annotation.SuppressLint
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons.Filled
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.core.platform.html.HtmlConverter
import pl.valraren.feature.checkout.common.design.SessionExpiredDialog
import pl.valraren.feature.checkout.common.model.SessionBannerUiModel
import pl.valraren.feature.checkout.travelcard.navigation.CheckoutTravelCardDirection
import pl.valraren.feature.checkout.travelcard.navigation.CheckoutTravelCardNavigation
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.appbar.TuiTopAppBar
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults
import pl.valraren.library.design.compose.appbar.TuiTopAppBarScrollBehavior
import pl.valraren.library.design.compose.appbar.rememberTuiTopAppBarState
import pl.valraren.library.design.compose.banner.Banner
import pl.valraren.library.design.compose.flightcard.FlightCardContainer
import pl.valraren.library.design.compose.flightcard.FlightDetailsSection
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.LoadingScreenState
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel
import pl.valraren.library.design.compose.text.TuiClickableText
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 * The lint suppression covers the banner's visibility state, which is built with mutableStateOf
 * outside remember, so it is created again from viewState.sessionBannerUiModel on every
 * recomposition.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
internal fun CheckoutTravelCardScreen(
    viewState: CheckoutTravelCardViewState,
    intent: (CheckoutTravelCardIntent) -> Unit,
) {
    // The same scroll behavior goes to the top bar and to the content's nestedScroll, so scrolling
    // the list drives the app bar state.
    val scrollBehavior = TuiTopAppBarDefaults.pinnedScrollBehavior(
        state = rememberTuiTopAppBarState()
    )

    TuiScaffold(
        topBar = {
            CheckoutTravelCardTopBar(
                title = viewState.heading,
                scrollBehavior = scrollBehavior,
                intent = intent,
            )
        },
        content = { paddingValues ->
            if (viewState.isScreenStateVisible) {
                // While isScreenStateVisible is true the content list is not composed at all; only
                // screenState and isLoading are used.
                CheckoutCardScreenState(
                    viewState.screenState,
                    viewState.isLoading,
                    Modifier
                        .fillMaxSize()
                )
            } else {
                // Scaffold padding is applied to the list so items start below the top bar;
                // isSessionBannerVisible is true exactly when sessionBannerUiModel is non-null.
                CheckoutTravelCardContent(
                    viewState = viewState,
                    modifier = Modifier
                        .fillMaxSize()
                        .nestedScroll(scrollBehavior.nestedScrollConnection)
                        .padding(paddingValues),
                    intent = intent,
                    isSessionBannerVisible = mutableStateOf(
                        viewState.sessionBannerUiModel != null
                    ),
                    sessionBannerUiModel = viewState.sessionBannerUiModel,

                )
            }
        },
    )

    // Composed after the scaffold so the dialog overlays both branches; a null dialog shows
    // nothing.
    viewState.dialog?.also {
        CheckoutTravelCardScreenDialog(it, intent)
    }
}

/**
 * Stateful entry point; the default view model comes from Hilt and is scoped to the current
 * ViewModelStoreOwner.
 */
@Composable
internal fun CheckoutTravelCardScreen(
    navigation: CheckoutTravelCardNavigation,
    viewModel: CheckoutTravelCardViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so the screen only updates while
    // visible.
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    CheckoutTravelCardScreen(state, viewModel::handleIntent)

    // Only CheckoutTravelCardDirection actions are handled; any other action type reaching this
    // when does nothing.
    ActionsEffect(viewModel.sideEffect) { action ->
        when (action) {
            is CheckoutTravelCardDirection -> {
                navigation.navigate(action)
            }
        }
    }
}

/**
 * Maps the dialog type from the view state to a composable; SessionExpiredDialog is the only case.
 */
@Composable
private fun CheckoutTravelCardScreenDialog(
    dialog: CheckoutTravelCardDialogType,
    intent: (CheckoutTravelCardIntent) -> Unit,
) {
    when (dialog) {
        is CheckoutTravelCardDialogType.SessionExpiredDialog -> {
            SessionExpiredDialog {
                // Dismissal only sends an intent; the dialog stays on screen for as long as
                // viewState.dialog stays non-null.
                intent(CheckoutTravelCardIntent.SessionExpiredDialogDismissed)
            }
        }
    }
}

/**
 * The back arrow does not navigate itself; it sends NavigateUpPressed and leaves navigation to the
 * intent handler.
 */
@Composable
private fun CheckoutTravelCardTopBar(
    title: String,
    scrollBehavior: TuiTopAppBarScrollBehavior,
    intent: (CheckoutTravelCardIntent) -> Unit
) {
    TuiTopAppBar(
        title = {
            Text(text = title)
        },
        navigationIcon = {
            IconButton(
                content = { Icon(Filled.ArrowBack, null) },
                onClick = { intent(CheckoutTravelCardIntent.NavigateUpPressed) },
            )
        },
        scrollBehavior = scrollBehavior,
    )
}

/**
 * The opt-in is needed for stickyHeader, which is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun CheckoutTravelCardContent(
    viewState: CheckoutTravelCardViewState,
    modifier: Modifier = Modifier,
    intent: (CheckoutTravelCardIntent) -> Unit,
    isSessionBannerVisible: MutableState<Boolean>,
    sessionBannerUiModel: SessionBannerUiModel?
) {
    // Items are spaced 24dp apart, and the 16dp bottom padding keeps the last item off the screen
    // edge.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(
            bottom = 16.dp,
        ),
        verticalArrangement = Arrangement.Absolute.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The sticky header keeps the banner pinned at the top while scrolling; with no banner
        // model its text is empty and its visibility is false.
        stickyHeader {
            Banner(
                bannerText = sessionBannerUiModel?.timeRemaining ?: "",
                isVisible = isSessionBannerVisible,
                shape = RoundedCornerShape(
                    bottomEnd = 16.dp,
                    bottomStart = 16.dp
                )
            )
        }
        // Tapping the card sends CheckoutTravelDetailsPressed.
        item {
            FlightCardContainer(
                model = viewState.flightCard,
                onClick = { intent(CheckoutTravelCardIntent.CheckoutTravelDetailsPressed) },
            )
        }

        item {
            FlightDetailsSection(model = viewState.flightDetails)
        }

        // Blank low-cost text, whether empty or whitespace only, skips both the divider and the
        // text, so no divider is left without text under it.
        if (viewState.lowCostText.isNotBlank()) {
            item {
                Divider()
            }

            item {
                // The HTML is turned into a Spanned on each composition, and each kind of link tap
                // is sent as its own intent carrying the tapped URL, phone number or email
                // address.
                TuiClickableText(
                    spanned = HtmlConverter.htmlToSpanned(viewState.lowCostText),
                    modifier = Modifier.padding(
                        horizontal = 16.dp,
                    ),
                    style = TuiTheme.typography.body.body2Regular.copy(color = TuiTheme.colors.grayscale5),
                    onClickWebUrl = { url -> intent(CheckoutTravelCardIntent.UrlPressed(url)) },
                    onClickPhoneNumber = { phone ->
                        intent(
                            CheckoutTravelCardIntent.PhoneNumberPressed(
                                phone
                            )
                        )
                    },
                    onClickEmailAddress = { email -> intent(CheckoutTravelCardIntent.EmailPressed(email)) },
                )
            }
        }
    }
}

/**
 * Centers a full-width LoadingScreenState inside a box sized by the caller's modifier.
 */
@Composable
private fun CheckoutCardScreenState(
    model: ScreenStateUiModel,
    isLoading: Boolean,
    modifier: Modifier
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        LoadingScreenState(
            modifier = Modifier.fillMaxWidth(),
            model = model,
            isLoading = isLoading,
        )
    }
}

@ScreenPreview
@Composable
private fun TravelCardScreenPreview() {
    TuiThemePreview {
    }
}
