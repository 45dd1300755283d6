/*
 * Renders the checkout screen that lists optional excursions, using Jetpack Compose. The stateful
 * entry composable collects the view model's view state and binds the screen's view model to the
 * shared checkout view model. It also routes emitted navigation directions to the navigation
 * helper. The stateless overload draws that state as a scaffold with a top bar, then either a
 * full-screen state view or a lazy list, plus an optional price dialog. User actions flow back
 * only as intents passed through one intent callback, so the stateless part holds no business
 * logic and can be previewed from a default state.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.list

import android.annotation.SuppressLint
import pl.valraren.feature.checkout.common.compose.withLoading
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.core.platform.html.HtmlConverter
import pl.valraren.feature.checkout.common.compose.BindWithSharedViewModel
import pl.valraren.feature.checkout.common.model.SessionBannerUiModel
import pl.valraren.feature.checkout.main.CheckoutViewModel
import pl.valraren.feature.checkout.main.LocalCheckoutPaddingValues
import pl.valraren.feature.checkout.upsell.facultativetrip.list.design.ExcursionCard
import pl.valraren.feature.checkout.upsell.facultativetrip.list.model.ExcursionCardUiModel
import pl.valraren.feature.checkout.upsell.facultativetrip.list.navigation.FacultativeTripsListDirection
import pl.valraren.feature.checkout.upsell.facultativetrip.list.navigation.FacultativeTripsListNavigation
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.animation.SkeletonAnimationState
import pl.valraren.library.design.compose.animation.rememberSkeletonAnimationState
import pl.valraren.library.design.compose.animation.skeletonAnimation
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults
import pl.valraren.library.design.compose.appbar.TuiTopAppBar
import pl.valraren.library.design.compose.appbar.TuiTopAppBarScrollBehavior
import pl.valraren.library.design.compose.appbar.rememberTuiTopAppBarState
import pl.valraren.library.design.compose.banner.Banner
import pl.valraren.library.design.compose.card.UpsellDetailsCard
import pl.valraren.library.design.compose.card.UpsellDetailsCardUiModel
import pl.valraren.library.design.compose.dialog.TuiBasicDialogWithButtons
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.LoadingScreenState
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel
import pl.valraren.core.localization.R
import androidx.compose.ui.res.stringResource

/**
 * Stateful entry point. The navigation helper is built from the given navigator, and the view
 * model comes from Hilt unless callers pass their own. State is collected with
 * collectAsStateWithLifecycle, so collection pauses while the lifecycle is below STARTED.
 */
@Composable
internal fun FacultativeTripsListScreen(
    sharedViewModel: CheckoutViewModel,
    navigator: DestinationsNavigator,
    navigation: FacultativeTripsListNavigation = FacultativeTripsListNavigation(navigator),
    viewModel: FacultativeTripsListViewModel = hiltViewModel(),
) {
    // Each new view state value recomposes the stateless overload. Every intent it raises goes
    // straight to handleIntent through a method reference.
    FacultativeTripsListScreen(
        viewState = viewModel.viewState.collectAsStateWithLifecycle().value,
        intent = viewModel::handleIntent
    )
    // Links this screen's view model to the shared checkout view model, with intents from the
    // shared side delivered to handleSharedIntent.
    BindWithSharedViewModel(
        sharedViewModel = sharedViewModel,
        innerViewModel = viewModel,
        receiveSharedIntent = viewModel::handleSharedIntent
    )
    // The when has a single branch, so a side effect that is not a FacultativeTripsListDirection
    // is ignored without error.
    pl.valraren.core.compose.ActionsEffect(viewModel.sideEffect) { direction ->
        when (direction) {
            is FacultativeTripsListDirection -> navigation.navigate(direction)
        }
    }
}

/**
 * The lint suppression covers the mutableStateOf on the session-banner flag below. That state is
 * not remembered, so every recomposition builds a fresh one seeded from sessionBannerUiModel. Any
 * change made to it inside Banner is therefore reset on the next recomposition.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
internal fun FacultativeTripsListScreen(
    viewState: FacultativeTripsListViewState,
    intent: (FacultativeTripsListIntent) -> Unit = {}
) {
    // The app bar state is remembered across recompositions and drives a pinned scroll behavior,
    // so the bar stays in place while the list scrolls.
    val state = rememberTuiTopAppBarState()
    val topAppBarScrollBehavior = TuiTopAppBarDefaults.pinnedScrollBehavior(state)
    // The remembered skeleton state is combined with viewState.isLoading. Its isLoading flag then
    // drives both the title shimmer and the full-screen state view.
    val skeletonAnimationState = rememberSkeletonAnimationState().withLoading(viewState.isLoading)
    TuiScaffold(
        topBar = {
            FacultativeTripsTopBar(
                heading = viewState.upsellHeading,
                skeletonAnimationState = skeletonAnimationState,
                scrollBehavior = topAppBarScrollBehavior,
                onNavigateBackPressed = { intent(FacultativeTripsListIntent.NavigateUpPressed) }
            )
        },
        content = { paddingValues ->
            if (viewState.isScreenStateVisible) {
                // When isScreenStateVisible is true, this view replaces the whole list. Its filled
                // button only sends ScreenStateButtonPressed, and the scaffold padding is not
                // applied here.
                ScreenState(
                    screenStateUiModel = viewState.screenState,
                    onFilledButtonClick = {
                        intent(FacultativeTripsListIntent.ScreenStateButtonPressed)
                    },
                    isLoading = skeletonAnimationState.isLoading
                )
            } else {
                // Banner visibility is true exactly when sessionBannerUiModel is non-null. For
                // example, a null model yields a hidden banner with empty text.
                FacultativeTripsContent(
                    upsellDetailsCard = viewState.upsellDetailsCardUiModel,
                    items = viewState.items,
                    paddingValues = paddingValues,
                    intent = intent,
                    isSessionBannerVisible = mutableStateOf(
                        value = viewState.sessionBannerUiModel != null
                    ),
                    sessionBannerUiModel = viewState.sessionBannerUiModel,
                )
            }

            if (viewState.dialog != null) {
                // The dialog's text is fixed and does not read viewState.dialog. It stays on
                // screen while that value is non-null, and both buttons only send intents, so
                // closing it depends on the view model changing the state.
                PriceDetailsDialog(intent = intent)
            }
        }
    )
}

/**
 * The title carries a 64 dp minimum width so the skeleton shimmer still has visible width while
 * the heading is empty during loading.
 */
@Composable
private fun FacultativeTripsTopBar(
    heading: String,
    skeletonAnimationState: SkeletonAnimationState,
    scrollBehavior: TuiTopAppBarScrollBehavior,
    onNavigateBackPressed: () -> Unit
) {
    TuiTopAppBar(
        title = {
            Text(
                modifier = Modifier
                    .defaultMinSize(minWidth = 64.dp)
                    .skeletonAnimation(
                        isLoading = skeletonAnimationState.isLoading
                    ),
                text = heading
            )
        },
        navigationIcon = {
            IconButton(onClick = onNavigateBackPressed) {
                // A null content description means accessibility services announce only the button
                // role, with no label.
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = null
                )
            }
        },
        scrollBehavior = scrollBehavior
    )
}

@Composable
private fun PriceDetailsDialog(intent: (FacultativeTripsListIntent) -> Unit) {
    // Both callbacks map to distinct intents, so the view model can tell a dismissal (back or
    // outside tap) from pressing the confirm button.
    TuiBasicDialogWithButtons(
        title = stringResource(id = R.string.paymentProcess_facultativeTrips_excursionCard_alert_priceDetails_title),
        message = stringResource(id = R.string.paymentProcess_facultativeTrips_excursionCard_alert_priceDetails_description),
        confirmButtonText = stringResource(
            id = R.string.paymentProcess_facultativeTrips_excursionCard_alertCtaButton_priceDetails_label
        ),
        onDismiss = { intent(FacultativeTripsListIntent.PriceDialogDismissPressed) },
        onConfirmationButtonClicked = { intent(FacultativeTripsListIntent.PriceDialogConfirmPressed) },
    )
}

@ScreenPreview
@Composable
private fun ScreenPreview() {
    TuiThemePreview {
        // Previews the stateless overload with a default view state and a no-op intent callback.
        FacultativeTripsListScreen(
            viewState = FacultativeTripsListViewState()
        )
    }
}

@Composable
private fun ScreenState(
    screenStateUiModel: ScreenStateUiModel,
    onFilledButtonClick: () -> Unit,
    isLoading: Boolean
) {
    // Fills the content area and centers the state view inside it, for example a loading or error
    // message.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        LoadingScreenState(
            modifier = Modifier
                .fillMaxWidth(),
            model = screenStateUiModel,
            onFilledButtonClick = onFilledButtonClick,
            isLoading = isLoading
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun FacultativeTripsContent(
    upsellDetailsCard: UpsellDetailsCardUiModel?,
    items: List<ExcursionCardUiModel>,
    paddingValues: PaddingValues,
    intent: (FacultativeTripsListIntent) -> Unit,
    isSessionBannerVisible: MutableState<Boolean>,
    sessionBannerUiModel: SessionBannerUiModel?,
) {
    // Scaffold padding is applied first, then the checkout-wide padding from
    // LocalCheckoutPaddingValues, so both insets add up. animateContentSize animates size changes
    // when rows appear or disappear.
    LazyColumn(
        modifier = Modifier
            .padding(paddingValues)
            .padding(
                LocalCheckoutPaddingValues.current
            )
            .fillMaxSize()
            .animateContentSize(),
        contentPadding = PaddingValues(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The sticky header keeps the session banner pinned at the top while cards scroll beneath
        // it. The banner's top corners are square and its bottom corners are rounded, so it reads
        // as hanging from the app bar.
        stickyHeader {
            Banner(
                bannerText = sessionBannerUiModel?.timeRemaining ?: "",
                isVisible = isSessionBannerVisible,
                shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomEnd = 16.dp,
                    bottomStart = 16.dp
                )
            )
        }
        // The details card is shown only when it has a non-blank description
        if (upsellDetailsCard != null && upsellDetailsCard.description.isNotBlank()) {
            // The description is converted from HTML to styled text before display. The start icon
            // is drawn only when showIcon is true. For a link tap, the lambda's receiver is
            // wrapped in UrlPressed and sent as an intent.
            item {
                UpsellDetailsCard(
                    heading = upsellDetailsCard.heading,
                    description = HtmlConverter.htmlToSpanned(upsellDetailsCard.description),
                    iconStart = {
                        if (upsellDetailsCard.showIcon) {
                            Icon(
                                painter = painterResource(upsellDetailsCard.iconStartResId),
                                contentDescription = null
                            )
                        }
                    },
                    onClickWebUrl = { intent(FacultativeTripsListIntent.UrlPressed(this)) }
                )
            }
        }

        // Rows are keyed by position only, since no item keys are given. The select button's
        // argument is forwarded in SelectButtonPressed, while a tooltip tap sends TooltipPressed
        // with no payload.
        items(items.size) { index ->
            ExcursionCard(
                model = items[index],
                onButtonClick = {
                    intent(FacultativeTripsListIntent.SelectButtonPressed(it))
                },
                onTooltipClick = {
                    intent(FacultativeTripsListIntent.TooltipPressed)
                }
            )
        }
    }
}
