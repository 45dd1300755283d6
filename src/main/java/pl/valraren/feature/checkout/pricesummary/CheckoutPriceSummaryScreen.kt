/*
 * Renders the checkout price summary screen. The stateful overload collects the view model's state
 * and passes user actions back to it as intents through handleIntent. It also turns navigation
 * side effects into calls on the navigation object. The stateless overload draws a collapsing top
 * bar above one of two bodies: a placeholder screen state, or a lazy list of price lines that ends
 * in a total. A session-expired dialog is drawn over whichever body is shown. The file-wide opt-in
 * covers the experimental stickyHeader used by the list.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package pl.valraren.feature.checkout.pricesummary

import androidx.compose.foundation.ExperimentalFoundationApi
import android.annotation.SuppressLint
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.core.localization.R
import pl.valraren.feature.checkout.common.design.SessionExpiredDialog
import pl.valraren.feature.checkout.common.model.SessionBannerUiModel
import pl.valraren.feature.checkout.pricesummary.navigation.CheckoutPriceSummaryDirection
import pl.valraren.feature.checkout.pricesummary.navigation.CheckoutPriceSummaryNavigation
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.appbar.TuiMediumTopAppBar
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults
import pl.valraren.library.design.compose.appbar.TuiTopAppBarScrollBehavior
import pl.valraren.library.design.compose.banner.Banner
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider
import pl.valraren.library.design.compose.item.PriceItem
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.LoadingScreenState
import pl.valraren.library.design.compose.theme.TuiTheme

@Composable
internal fun CheckoutPriceSummaryScreen(
    navigation: CheckoutPriceSummaryNavigation,
    viewModel: CheckoutPriceSummaryViewModel = hiltViewModel(),
) {
    // The state is collected only while the lifecycle is at least started, so updates that arrive
    // in the background are applied when the screen returns.
    val state by viewModel.viewState.collectAsStateWithLifecycle()

    CheckoutPriceSummaryScreen(
        viewState = state,
        intent = viewModel::handleIntent,
    )

    // Side effects are received as a general type, and only CheckoutPriceSummaryDirection values
    // reach the navigation object. Any other side effect is dropped here.
    pl.valraren.core.compose.ActionsEffect(viewModel.sideEffect) {
        if (it is CheckoutPriceSummaryDirection) {
            navigation.navigate(it)
        }
    }
}

/**
 * The suppression covers the mutableStateOf passed to the content below. A new state object is
 * built on every recomposition, so banner visibility always follows the current
 * sessionBannerUiModel rather than a remembered value.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
internal fun CheckoutPriceSummaryScreen(
    viewState: CheckoutPriceSummaryViewState,
    intent: (CheckoutPriceSummaryIntent) -> Unit,
) {
    // One scroll behavior is shared by the scaffold, the top bar and the list, so scrolling the
    // list collapses the medium bar until it is fully collapsed.
    val scrollBehavior = TuiTopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    TuiScaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            CheckoutPriceSummaryTopAppBar(
                scrollBehavior = scrollBehavior,
                onNavigateUpPressed = remember(intent) { { intent(CheckoutPriceSummaryIntent.NavigateUpPressed) } },
            )
        },
        content = { paddingValues ->
            if (viewState.isScreenStateVisible) {
                // While isScreenStateVisible is true the price list is not composed at all. The
                // screen-state model and the isLoading flag decide what is shown instead.
                LoadingScreenState(
                    model = viewState.screenState,
                    isLoading = viewState.isLoading,
                    modifier = Modifier.fillMaxWidth().padding(paddingValues),
                )
            } else {
                // The banner is visible exactly when a session banner model is present. A null
                // model hides the banner and leaves its text empty.
                CheckoutPriceSummaryContent(
                    viewState = viewState,
                    scrollBehavior = scrollBehavior,
                    paddingValues = paddingValues,
                    isSessionBannerVisible = mutableStateOf(viewState.sessionBannerUiModel != null),
                    sessionBannerUiModel = viewState.sessionBannerUiModel,
                )
            }
        },
    )

    // The dialog is drawn after the scaffold so it overlays either the content or the screen state;
    // its only type is the expired session, whose dismissal finishes the checkout.
    viewState.dialog?.let {
        SessionExpiredDialog { intent(CheckoutPriceSummaryIntent.SessionExpiredDialogDismissed) }
    }
}

@Composable
private fun CheckoutPriceSummaryTopAppBar(
    scrollBehavior: TuiTopAppBarScrollBehavior,
    onNavigateUpPressed: () -> Unit,
) {
    TuiMediumTopAppBar(
        title = {
            Text(text = stringResource(id = R.string.paymentProcess_offerPriceSummary_heading))
        },
        navigationIcon = {
            IconButton(onClick = onNavigateUpPressed) {
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = null,
                )
            }
        },
        scrollBehavior = scrollBehavior,
    )
}

@Composable
private fun CheckoutPriceSummaryContent(
    viewState: CheckoutPriceSummaryViewState,
    scrollBehavior: TuiTopAppBarScrollBehavior,
    paddingValues: PaddingValues,
    isSessionBannerVisible: MutableState<Boolean>,
    sessionBannerUiModel: SessionBannerUiModel?,
) {
    // The content padding has no top value, so the sticky banner sits flush under the top bar. The
    // spacer item supplies the 16dp top gap instead.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .padding(paddingValues),
        contentPadding = PaddingValues(
            start = 16.dp,
            end = 16.dp,
            bottom = 16.dp,
        ),
    ) {
        // The header stays pinned while the rows below it scroll, so the remaining session time
        // stays readable at any scroll position.
        stickyHeader {
            Banner(
                bannerText = sessionBannerUiModel?.timeRemaining.orEmpty(),
                isVisible = isSessionBannerVisible,
                shape = RoundedCornerShape(
                    bottomStart = 16.dp,
                    bottomEnd = 16.dp,
                ),
            )
        }

        item {
            Spacer(modifier = Modifier.height(16.dp))
        }

        // Each summary row takes its subheading, price and optional old price from the state,
        // drawn in the smaller semi-bold body style.
        itemsIndexed(
            items = viewState.summaryItems,
        ) { index, item ->
            PriceItem(
                modifier = Modifier.padding(vertical = 10.dp),
                subheading = item.subheading,
                price = item.price,
                oldPrice = item.oldPrice,
                priceTextStyle = TuiTheme.typography.body.body1SemiBold,
            )

            // Dividers go only between rows; for example, three rows produce two dividers. The row
            // after the last one is separated from the total by the divider item below, which also
            // appears alone when the list is empty.
            if (index != viewState.summaryItems.lastIndex) {
                TuiHorizontalDivider()
            }
        }

        item {
            TuiHorizontalDivider()
        }

        // The total row uses the offer prices from the state and a heading style, so it stands out
        // from the individual lines above it.
        item {
            PriceItem(
                modifier = Modifier.padding(vertical = 10.dp),
                subheading = stringResource(id = R.string.paymentProcess_offerPriceSummary_priceItem_totalPrice_subheading),
                price = viewState.offerPrice,
                oldPrice = viewState.oldOfferPrice,
                priceTextStyle = TuiTheme.typography.heading.h3SemiBold,
            )
        }
    }
}

@ScreenPreview
@Composable
private fun CheckoutPriceSummaryScreenPreview() {
    // The preview renders a default view state with a no-op intent handler. Which body appears
    // therefore depends on the state's default values.
    TuiThemePreview {
        CheckoutPriceSummaryScreen(
            viewState = CheckoutPriceSummaryViewState(),
            intent = {},
        )
    }
}
