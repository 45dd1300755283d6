/*
 * Renders the hotel offer configurator in Compose and sends everything the user does to the view
 * model as HotelOfferConfiguratorIntent values. The stateful entry collects the view state and
 * passes it to the stateless overload. It also listens for results from the screens opened from
 * here and turns side effects into navigation or an error snackbar. The stateless part shows
 * either a full-screen loading or error state, or a list. That list holds a search bar, an
 * optional month bar, and then either the month's offers as trip cards or the month's own screen
 * state. Taps only send intents; no state changes here.
 */
package pl.valraren.feature.hotelcard.configurator.offer

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.core.localization.R
import pl.valraren.feature.hotelcard.configurator.edit.navigation.HotelOfferSearchEditSuccessResult
import pl.valraren.feature.hotelcard.configurator.offer.design.MonthSelectBar
import pl.valraren.feature.hotelcard.configurator.offer.model.HotelOfferUiModel
import pl.valraren.feature.hotelcard.configurator.offer.model.MonthlyOffersUiModel
import pl.valraren.feature.hotelcard.configurator.offer.model.SearchBarUiModel
import pl.valraren.feature.hotelcard.configurator.offer.navigation.HotelOfferConfiguratorDirection
import pl.valraren.feature.hotelcard.configurator.offer.navigation.HotelOfferConfiguratorNavigation
import pl.valraren.feature.hotelcard.configurator.sortingpicker.result.HotelOfferSortOptionsPickerResult
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.animation.skeletonAnimation
import pl.valraren.library.design.compose.appbar.TuiTopAppBar
import pl.valraren.library.design.compose.button.ButtonType
import pl.valraren.library.design.compose.button.TuiButton
import pl.valraren.library.design.compose.card.TripCard
import pl.valraren.library.design.compose.controls.TuiSearchBar
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider
import pl.valraren.library.design.compose.messages.TuiSnackbarHost
import pl.valraren.library.design.compose.messages.TuiSnackbarType
import pl.valraren.library.design.compose.messages.showTuiSnackbar
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.LoadingScreenState
import pl.valraren.library.design.compose.screenstate.ScreenState
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.navigation.compose.GetNavigationResult
import pl.valraren.navigation.result.DepartureConfigurationResult
import pl.valraren.library.design.R as DesignR

/**
 * Offer configurator: the hotel's offers of one month for the current search (airport, stay
 * length, participants), from which the user picks one and continues to the rooms. Reached from
 * the hotel card; the search edition, sort options and departure configurator screens report back
 * through navigation results.
 */
@Composable
internal fun HotelOfferConfiguratorScreen(
    navigation: HotelOfferConfiguratorNavigation,
    viewModel: HotelOfferConfiguratorViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least started, so the
    // screen does not update in the background.
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    // Remembered so a queued snackbar survives recompositions of this screen.
    val snackbarHostState = remember { SnackbarHostState() }

    // System back goes through the view model, like the toolbar arrow.
    BackHandler {
        viewModel.handleIntent(HotelOfferConfiguratorIntent.NavigateUpPressed)
    }

    // rememberLazyListState is saveable, so the scroll position survives recompositions and
    // recreation of this screen.
    HotelOfferConfiguratorScreen(
        viewState = state,
        listState = rememberLazyListState(),
        snackbarHostState = snackbarHostState,
        intent = viewModel::handleIntent,
    )

    // Draws nothing; it only feeds the results of other screens back in as intents.
    GetNavigationResults(navigation = navigation, intent = viewModel::handleIntent)

    // Directions go to navigation; the error snackbar goes to the host remembered above.
    ActionsEffect(viewModel.sideEffect) { effect ->
        when (effect) {
            is HotelOfferConfiguratorDirection -> navigation.navigate(effect)
            is HotelOfferConfiguratorSideEffect.ShowErrorSnackBar -> snackbarHostState.showTuiSnackbar(
                message = effect.message,
                type = TuiSnackbarType.Error,
            )
        }
    }
}

/**
 * Turns the results of the screens opened from here into intents: an edited search reloads the
 * offers, a picked sort type re-sorts them and a configured departure replaces one offer.
 */
@Composable
private fun GetNavigationResults(
    navigation: HotelOfferConfiguratorNavigation,
    intent: (HotelOfferConfiguratorIntent) -> Unit,
) {
    // Keyed on navigation, so the same result source is kept across recompositions and is only
    // replaced when navigation changes.
    val searchEditResult = remember(navigation) { navigation.getNavigationResult<HotelOfferSearchEditSuccessResult>() }
    // Only the presence of a result matters; its content is not read, and any successful edit just
    // sends SearchEdited.
    GetNavigationResult(searchEditResult) { result ->
        if (result != null) intent(HotelOfferConfiguratorIntent.SearchEdited)
    }

    val sortOptionResult = remember(navigation) { navigation.getNavigationResult<HotelOfferSortOptionsPickerResult>() }
    // The picked sort type travels inside the intent; a null result sends nothing.
    GetNavigationResult(sortOptionResult) { result ->
        result?.let { intent(HotelOfferConfiguratorIntent.SortingOptionPicked(it.sortType)) }
    }

    val departureResult = remember(navigation) { navigation.getNavigationResult<DepartureConfigurationResult>() }
    GetNavigationResult(departureResult) { result ->
        result?.let {
            // previousOfferCode becomes offerCode, so the view model can find the card whose
            // departure was reconfigured.
            intent(HotelOfferConfiguratorIntent.OfferDepartureConfigured(offerCode = it.previousOfferCode, newOffer = it.newOffer))
        }
    }
}

/**
 * Stateless overload, so previews can render fixed state; the default no-op intent keeps their taps
 * harmless.
 */
@Composable
internal fun HotelOfferConfiguratorScreen(
    viewState: HotelOfferConfiguratorViewState,
    listState: LazyListState,
    snackbarHostState: SnackbarHostState,
    intent: (HotelOfferConfiguratorIntent) -> Unit = {},
) {
    // The scaffold lays out the bars and snackbar host as slots and passes their space to the
    // content as padding values, which both branches apply so nothing sits under the bars.
    TuiScaffold(
        topBar = {
            HotelOfferConfiguratorTopBar(
                isSortIconVisible = viewState.isSortIconVisible,
                intent = intent,
            )
        },
        bottomBar = {
            // The continue button is shown with the offers only; it stays disabled until an offer
            // is selected.
            if (viewState.isContinueButtonVisible && !viewState.isScreenStateVisible) {
                HotelOfferConfiguratorBottomBar(
                    enabled = viewState.isContinueButtonEnabled,
                    onClick = { intent(HotelOfferConfiguratorIntent.ContinuePressed) },
                )
            }
        },
        snackbarHost = { TuiSnackbarHost(snackbarHostState) },
    ) { paddingValues ->
        // The full-screen state replaces the search bar and the offers alike.
        if (viewState.isScreenStateVisible) {
            // Centres the state in the space left between the bars.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                contentAlignment = Alignment.Center,
            ) {
                // One widget covers both cases: it shows loading while isLoading is set and
                // otherwise renders the screen state model, such as an error with its button.
                LoadingScreenState(
                    modifier = Modifier.fillMaxWidth(),
                    model = viewState.screenState,
                    isLoading = viewState.isLoading,
                    onFilledButtonClick = { intent(HotelOfferConfiguratorIntent.ErrorScreenStateFilledButtonPressed) },
                )
            }
        } else {
            // Receives the scaffold padding, so the list starts below the top bar and ends above
            // the continue button.
            HotelOfferConfiguratorContent(
                viewState = viewState,
                listState = listState,
                paddingValues = paddingValues,
                intent = intent,
            )
        }
    }
}

@Composable
private fun HotelOfferConfiguratorTopBar(
    isSortIconVisible: Boolean,
    intent: (HotelOfferConfiguratorIntent) -> Unit,
) {
    // The arrow sends NavigateUpPressed, the same intent as system back. The sort action is only
    // composed while isSortIconVisible is set.
    TuiTopAppBar(
        title = { Text(text = stringResource(R.string.hotelCard_configurator_topNavBar_heading)) },
        navigationIcon = {
            IconButton(onClick = { intent(HotelOfferConfiguratorIntent.NavigateUpPressed) }, content = lambda_4)
        },
        actions = {
            if (isSortIconVisible) {
                IconButton(onClick = { intent(HotelOfferConfiguratorIntent.HotelOfferSortingPressed) }, content = lambda_5)
            }
        },
    )
}

@Composable
private fun HotelOfferConfiguratorBottomBar(
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // The background and divider set the bar apart from the list scrolling behind it.
    Column(modifier = Modifier.background(TuiTheme.colors.grayscale1)) {
        TuiHorizontalDivider()
        // The navigation bar inset is added inside the 16dp margin, so the button stays above the
        // system navigation bar.
        TuiButton(
            text = stringResource(R.string.hotelCard_configurator_ctaButton_continue_label),
            type = ButtonType.Filled,
            onClick = onClick,
            enabled = enabled,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .windowInsetsPadding(WindowInsets.navigationBars),
        )
    }
}

@Composable
private fun HotelOfferConfiguratorContent(
    viewState: HotelOfferConfiguratorViewState,
    listState: LazyListState,
    paddingValues: PaddingValues,
    intent: (HotelOfferConfiguratorIntent) -> Unit,
) {
    val monthlyOffers = viewState.monthlyOffers
    // contentPadding adds 16dp inside the scroll area on top of the scaffold padding. spacedBy
    // puts 16dp between each pair of items.
    LazyColumn(
        state = listState,
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The search bar is always the first item, whatever state the month is in.
        item {
            SearchBar(
                model = viewState.searchBar,
                onClick = { intent(HotelOfferConfiguratorIntent.SearchEditionPressed) },
            )
        }
        // The month bar is hidden until the search has a month to show.
        if (monthlyOffers.isSelectBarVisible) {
            item {
                // The end arrow is always shown, while the start arrow depends on
                // isStartArrowVisible. Moving back a month can therefore be blocked, but moving
                // forward cannot.
                MonthSelectBar(
                    heading = monthlyOffers.heading,
                    isHeadingLoading = monthlyOffers.isHeadingLoading,
                    isStartArrowVisible = monthlyOffers.isStartArrowVisible,
                    isEndArrowVisible = true,
                    onStartArrowClick = { intent(HotelOfferConfiguratorIntent.MonthSelectBarStartArrowPressed) },
                    onEndArrowClick = { intent(HotelOfferConfiguratorIntent.MonthSelectBarEndArrowPressed) },
                )
            }
        }
        // An empty month or a failed monthly load shows its screen state in place of the offers,
        // below the search bar and the month bar.
        if (monthlyOffers.isScreenStateVisible) {
            // Its button sends ErrorScreenStateFilledButtonPressed, the same intent as the
            // full-screen state, so the view model decides what a press means in each case.
            item {
                ScreenState(
                    model = monthlyOffers.screenState,
                    modifier = Modifier.fillMaxWidth(),
                    onFilledButtonClick = { intent(HotelOfferConfiguratorIntent.ErrorScreenStateFilledButtonPressed) },
                )
            }
        } else {
            // One flag for the whole month: while the status is Loading, every card stays in the
            // list with loading set instead of being removed.
            val loading = monthlyOffers.offersStatus == MonthlyOffersUiModel.HotelOffersStatusUiModel.Loading
            // Cards have no key, so after a re-sort each position simply shows the offer now at
            // that index.
            items(monthlyOffers.offers) { offer ->
                HotelOfferTripCard(offer = offer, loading = loading, intent = intent)
            }
        }
    }
}

@Composable
private fun SearchBar(
    model: SearchBarUiModel,
    onClick: () -> Unit,
) {
    // The skeleton runs while model.isLoading is set, so the bar keeps its place while its label
    // is pending.
    TuiSearchBar(
        text = model.label,
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .skeletonAnimation(model.isLoading),
        startIcon = { SearchTypeIcon(model.searchType) },
        endIcon = lambda_1,
    )
}

@Composable
private fun SearchTypeIcon(searchType: SearchBarUiModel.SearchTypeUiModel) {
    // An exhaustive when over the three search types, so adding a type fails to compile until it
    // gets an icon here.
    val icon = when (searchType) {
        SearchBarUiModel.SearchTypeUiModel.Airplane -> DesignR.drawable.ic_plane_take_off_right
        SearchBarUiModel.SearchTypeUiModel.Car -> DesignR.drawable.ic_car
        SearchBarUiModel.SearchTypeUiModel.Ski -> DesignR.drawable.ic_ski
    }
    // The icon has no content description; the bar's text carries its meaning for accessibility.
    Icon(painter = painterResource(icon), contentDescription = null)
}

/**
 * Plane offers head the card with their departure (airport and time), which opens the departure
 * configurator; offers without a departure have no heading section. The dates and the stay length
 * form the sub-heading.
 */
@Composable
private fun HotelOfferTripCard(
    offer: HotelOfferUiModel,
    loading: Boolean,
    intent: (HotelOfferConfiguratorIntent) -> Unit,
) {
    // One flag drives both the heading text and whether onHeadingClick is set, keeping the two in
    // step.
    val hasDeparture = offer.departure.isNotEmpty()
    TripCard(
        heading = if (hasDeparture) stringResource(R.string.hotelCard_configurator_tripCard_heading_tripTypePlane) else "",
        headingIcon = lambda_2,
        helperText = offer.departure,
        subHeading = offer.duration,
        subHeadingHint = offer.accommodation,
        subheadingIcon = lambda_3,
        price = offer.price,
        selected = offer.isSelected,
        modifier = Modifier.fillMaxWidth(),
        onSelected = { intent(HotelOfferConfiguratorIntent.HotelOfferSelected(offer.offerCode)) },
        onHeadingClick = if (hasDeparture) {
            { intent(HotelOfferConfiguratorIntent.HotelOfferDeparturePressed(offer.offerCode)) }
        } else {
            // Passing null rather than an empty lambda leaves the heading with no click handler at
            // all.
            null
        },
        loading = loading,
    )
}

@ScreenPreview
@Composable
private fun HotelOfferConfiguratorScreenPreview() {
    // Wraps the preview in the app theme so TuiTheme values such as the bottom bar colour resolve.
    TuiThemePreview {
        lambda_6()
    }
}
