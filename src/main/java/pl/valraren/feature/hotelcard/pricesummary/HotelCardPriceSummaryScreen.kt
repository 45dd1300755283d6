/*
 * Renders the hotel card price summary screen. The public entry point obtains a view model through
 * Hilt, collects its view state with lifecycle awareness, and sends navigation side effects to the
 * navigation object. A private stateless overload lays out a scaffold with a collapsing top bar
 * and a bottom purchase button. Its body shows either a loading or screen-state view or a
 * scrollable list of price rows ending with a total. User actions go back only as intents passed
 * to the view model's handleIntent, and a single scroll behavior links the list to the top bar so
 * scrolling collapses it.
 */
package pl.valraren.feature.hotelcard.pricesummary

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.core.localization.R
import pl.valraren.feature.hotelcard.pricesummary.navigation.HotelCardPriceSummaryDirection
import pl.valraren.feature.hotelcard.pricesummary.navigation.HotelCardPriceSummaryNavigation
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults
import pl.valraren.library.design.compose.appbar.TuiMediumTopAppBar
import pl.valraren.library.design.compose.appbar.TuiTopAppBarScrollBehavior
import pl.valraren.library.design.compose.button.ButtonType
import pl.valraren.library.design.compose.button.TuiButton
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider
import pl.valraren.library.design.compose.item.PriceItem
import pl.valraren.feature.hotelcard.pricesummary.model.PricesSummaryUiModel
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.LoadingScreenState
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 * Stateful entry point: viewModel defaults to hiltViewModel(), so callers normally supply only
 * navigation.
 */
@Composable
fun HotelCardPriceSummaryScreen(
    viewModel: HotelCardPriceSummaryViewModel = hiltViewModel(),
    navigation: HotelCardPriceSummaryNavigation
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and the
    // delegated property recomposes on each new state.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // Passing handleIntent as a method reference keeps the overload below free of view model
    // types, which lets the preview call it with a plain lambda.
    HotelCardPriceSummaryScreen(
        viewState = viewState,
        intent = viewModel::handleIntent
    )

    // Each side effect that is a HotelCardPriceSummaryDirection goes to navigation.navigate; the
    // when has no else branch, so any other type is ignored.
    ActionsEffect(
        actions = viewModel.sideEffect,
        onAction = {
            when (val event = it) {
                is HotelCardPriceSummaryDirection -> navigation.navigate(event = event)
            }
        }
    )
}

@Composable
private fun HotelCardPriceSummaryScreen(
    viewState: HotelCardPriceSummaryViewState,
    intent: (HotelCardPriceSummaryIntent) -> Unit
) {
    // This one instance is shared by the scaffold's nested scroll, the top bar and the list, so
    // all three see the same collapse state.
    val scrollBehavior = TuiTopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    TuiScaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            HotelCardPriceSummaryTopBar(
                scrollBehavior = scrollBehavior,
                onNavigateBackPressed = { intent(HotelCardPriceSummaryIntent.NavigateUpPressed) }
            )
        },
        bottomBar = {
            if (viewState.isScreenStateVisible.not()) {
                // The divider and purchase button are shown only while isScreenStateVisible is
                // false, so a loading or error state never offers purchase.
                TuiHorizontalDivider()
                // Navigation-bar insets padding keeps the button above the system navigation bar.
                HotelCardPriceSummaryBottomBar(
                    modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars),
                    onButtonClick = { intent(HotelCardPriceSummaryIntent.PurchaseButtonPressed) }
                )
            }
        }
    ) { paddingValues ->
        if (viewState.isScreenStateVisible) {
            // When a screen state is visible, it replaces the whole body and receives screenState
            // and isLoading; the scaffold padding keeps it clear of the top bar.
            LoadingScreenState(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(paddingValues = paddingValues),
                model = viewState.screenState,
                isLoading = viewState.isLoading,
            )
        } else {
            // Otherwise the price list is shown, using the same scroll behavior so list scrolling
            // collapses the app bar.
            HotelCardPriceSummaryContent(
                paddingValues = paddingValues,
                scrollBehavior = scrollBehavior,
                viewState = viewState
            )
        }
    }
}

@Composable
private fun HotelCardPriceSummaryTopBar(
    scrollBehavior: TuiTopAppBarScrollBehavior,
    onNavigateBackPressed: () -> Unit
) {
    // The title is a localized string, and the bar collapses according to the shared
    // scrollBehavior.
    TuiMediumTopAppBar(
        title = {
            Text(text = stringResource(id = R.string.hotelCard_priceSummary_topNavbar_heading))
        },
        navigationIcon = {
            IconButton(onClick = onNavigateBackPressed) {
                // The button's content is a 24 dp Spacer; taps still reach onNavigateBackPressed,
                // which sends NavigateUpPressed.
                Spacer(
                    modifier = Modifier
                        .size(size = 24.dp)
                )
            }
        },
        scrollBehavior = scrollBehavior
    )
}

@Composable
private fun HotelCardPriceSummaryBottomBar(
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit
) {
    // The caller's modifier is applied first, so the inset padding comes before the fixed 16 dp
    // padding on every side.
    Box(
        modifier = modifier
            .padding(all = 16.dp)
    ) {
        // A filled full-width button whose click becomes PurchaseButtonPressed through
        // onButtonClick.
        TuiButton(
            text = stringResource(R.string.hotelCard_priceSummary_ctaButton_label),
            type = ButtonType.Filled,
            onClick = onButtonClick,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
private fun HotelCardPriceSummaryContent(
    paddingValues: PaddingValues,
    scrollBehavior: TuiTopAppBarScrollBehavior,
    viewState: HotelCardPriceSummaryViewState
) {
    // The scaffold padding is applied as a modifier, and contentPadding adds 24 dp horizontally
    // and 16 dp vertically inside the scrollable area.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(connection = scrollBehavior.nestedScrollConnection)
            .padding(paddingValues = paddingValues),
        contentPadding = PaddingValues(
            horizontal = 24.dp,
            vertical = 16.dp
        )
    ) {
        // One PriceItem is drawn per entry in viewState.items, in list order, each followed by 4
        // dp of space; an empty list leaves just the dividers and the total.
        items(items = viewState.items) { item ->
            PriceItem(
                subheading = item.subheading,
                price = item.price,
                oldPrice = item.oldPrice,
                priceTextStyle = TuiTheme.typography.body.body1SemiBold
            )
            Spacer(modifier = Modifier.height(4.dp))
        }
        // The divider items separate the rows from the total; the padded ones add 16 dp above and
        // below.
        item {
            TuiHorizontalDivider(
                modifier = Modifier
                    .padding(vertical = 16.dp)
            )
        }
        item {
            TuiHorizontalDivider(
                modifier = Modifier
                    .padding(vertical = 16.dp)
            )
        }
        item {
            TuiHorizontalDivider()
        }
        item {
            // The total row uses fullPrice and oldFullPrice with the larger h3SemiBold style.
            PriceItem(
                subheading = stringResource(id = R.string.hotelCard_priceSummary_contentItem_summary_subheading),
                price = viewState.fullPrice,
                oldPrice = viewState.oldFullPrice,
                priceTextStyle = TuiTheme.typography.heading.h3SemiBold
            )
        }
    }
}

/**
 * Prices are preformatted strings, so nothing is summed here. The preview values are chosen to
 * agree: two rows of 4 200 zł give 8 400 zł, and two old prices of 4 500 zł give 9 000 zł.
 */
@ScreenPreview
@Composable
private fun HotelCardPriceSummaryScreenPreview() {
    TuiThemePreview {
        // Calls the private overload directly with a no-op intent, so no view model or navigation
        // is needed.
        HotelCardPriceSummaryScreen(
            viewState = HotelCardPriceSummaryViewState(
                fullPrice = "8 400 zł",
                oldFullPrice = "9 000 zł",
                items = listOf(
                    PricesSummaryUiModel(subheading = "Dorosły", price = "4 200 zł", oldPrice = "4 500 zł"),
                    PricesSummaryUiModel(subheading = "Dorosły", price = "4 200 zł", oldPrice = "4 500 zł"),
                ),
            ),
            intent = {}
        )
    }
}
