/*
 * Renders a hotel's TripAdvisor rating screen from view-model state and sends user actions back as
 * intents. The public entry point collects the view state with lifecycle awareness and hands it to
 * a stateless internal overload. It then turns any side effect that is a navigation direction into
 * a navigation call. The stateless overload builds a scaffold whose top bar and list share one
 * pinned scroll behavior, then shows either a loading screen state or a lazy list. The list holds
 * the overall rating, the reviews and an optional show-more button, and a dialog is overlaid
 * whenever the state holds one. Sample models at the end feed the preview.
 */
package pl.valraren.feature.hotelcard.tripadvisor

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.core.localization.R
import pl.valraren.feature.hotelcard.tripadvisor.design.TripAdvisorOverallRating
import pl.valraren.feature.hotelcard.tripadvisor.design.TripAdvisorReview
import pl.valraren.feature.hotelcard.tripadvisor.model.TripAdvisorOverallRatingUiModel
import pl.valraren.feature.hotelcard.tripadvisor.model.TripAdvisorReviewUiModel
import pl.valraren.feature.hotelcard.tripadvisor.model.TripAdvisorSubRatingUiModel
import pl.valraren.feature.hotelcard.tripadvisor.navigation.HotelCardTripAdvisorDirection
import pl.valraren.feature.hotelcard.tripadvisor.navigation.HotelCardTripAdvisorNavigation
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.appbar.TuiTopAppBar
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults
import pl.valraren.library.design.compose.appbar.TuiTopAppBarScrollBehavior
import pl.valraren.library.design.compose.appbar.rememberTuiTopAppBarState
import pl.valraren.library.design.compose.button.ButtonType
import pl.valraren.library.design.compose.button.TuiButton
import pl.valraren.library.design.compose.dialog.TuiBasicDialogWithButtons
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.LoadingScreenState

/**
 * If the screen state is visible, we display only TopBar with ScreenState
 * Otherwise we display the TripAdvisor rating and reviews list
 */
@Composable
fun HotelCardTripAdvisorScreen(
    navigation: HotelCardTripAdvisorNavigation,
    model: HotelCardTripAdvisorViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least started; reading
    // .value here makes every new state recompose this function.
    val state = model.viewState.collectAsStateWithLifecycle().value

    // The view model's handleIntent is passed as a method reference, so the stateless overload and
    // its children only see a plain callback; the preview uses the same overload with a fixed
    // state and the default no-op intent.
    HotelCardTripAdvisorScreen(
        state = state,
        intent = model::handleIntent,
    )

    // Side effects arrive on their own stream, apart from the view state, and are handled here
    // rather than inside the stateless overload.
    ActionsEffect(
        actions = model.sideEffect,
    ) {
        // Only HotelCardTripAdvisorDirection values are acted on; any other side effect matches no
        // branch of this statement-form when and is ignored.
        when (it) {
            is HotelCardTripAdvisorDirection -> {
                navigation.navigate(it)
            }
        }
    }
}

@Composable
internal fun HotelCardTripAdvisorScreen(
    state: HotelCardTripAdvisorViewState,
    intent: (HotelCardTripAdvisorIntent) -> Unit = {},
) {
    // The top bar state is remembered across recompositions, and the single pinned behavior built
    // from it goes to both the app bar and the list's nestedScroll, which is how list scrolling
    // reaches the bar.
    val topBarState = rememberTuiTopAppBarState()
    val scrollBehavior = TuiTopAppBarDefaults.pinnedScrollBehavior(topBarState)

    TuiScaffold(
        topBar = {
            val topNavBarTitle = stringResource(R.string.hotelCard_tripAdvisorTopNavbar_heading)
            HotelCardTripAdvisorTopBar(
                title = topNavBarTitle,
                scrollBehavior = scrollBehavior,
                onNavigateBackPressed = { intent(HotelCardTripAdvisorIntent.NavigateUpPressed) },
            )
        },
    ) { values ->
        // Display ScreenState instead of the list
        if (state.isScreenStateVisible) {
            // The scaffold's inner padding keeps this below the top bar; it fills only the width,
            // unlike the list, which fills the whole size.
            LoadingScreenState(
                model = state.screenState,
                isLoading = state.isLoading,
                modifier = Modifier
                    .padding(values)
                    .fillMaxWidth(),
            )
        } else {
            // The scaffold padding is passed down rather than applied here, so the list can
            // combine it with its own nested scroll modifier.
            HotelCardTripAdvisorList(
                values = values,
                scrollBehavior = scrollBehavior,
                state = state,
                intent = intent,
            )
        }
    }

    // The dialog is drawn after the scaffold, so it appears over whichever branch is showing,
    // including the loading screen state; a null dialog draws nothing.
    state.dialog?.let { HotelCardTripAdvisorDialog(type = it, intent = intent) }
}

@Composable
private fun HotelCardTripAdvisorDialog(
    type: HotelCardTripAdvisorDialogType,
    intent: (HotelCardTripAdvisorIntent) -> Unit,
) {
    // Each dialog type needs its own branch here; only the info dialog exists now.
    when (type) {
        is HotelCardTripAdvisorDialogType.TripAdvisorInfoDialog -> {
            TripAdvisorInfoDialog(intent = intent)
        }
    }
}

@Composable
private fun HotelCardTripAdvisorList(
    values: PaddingValues,
    scrollBehavior: TuiTopAppBarScrollBehavior,
    state: HotelCardTripAdvisorViewState,
    intent: (HotelCardTripAdvisorIntent) -> Unit,
) {
    // Scaffold padding is applied as a modifier, while the 16dp content padding is added inside
    // the scrolling area around the items.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(values)
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        contentPadding = PaddingValues(16.dp),
    ) {
        // The heading is only emitted when the overall rating model is present; reviews and the
        // button still render without it.
        state.tripAdvisorOverallRatingUiModel?.let { uiModel ->
            tripAdvisorRatingHeading(
                overallRating = uiModel,
                intent = intent,
                viewState = state,
            )
        }
        // The order of these calls sets the vertical order of the list: heading, then reviews,
        // then the button.
        tripAdvisorReviewList(
            viewState = state,
        )
        // The view state alone decides whether the button is added.
        if (state.isShowMoreReviewsButtonAvailable) {
            showMoreReviewsButton(intent = intent)
        }
    }
}

private fun LazyListScope.tripAdvisorRatingHeading(
    overallRating: TripAdvisorOverallRatingUiModel,
    intent: (HotelCardTripAdvisorIntent) -> Unit,
    viewState: HotelCardTripAdvisorViewState,
) {
    // Rating, spacer and optional divider share one lazy item, so they are laid out and scrolled
    // as one unit.
    item {
        TripAdvisorOverallRating(
            ratingDescription = overallRating.ratingDescription,
            ratingCount = overallRating.ratingCount,
            reviewCount = overallRating.reviewCount,
            subRatings = overallRating.subRatings,
            onTripAdvisorInfoClick = { intent(HotelCardTripAdvisorIntent.TripAdvisorInfoPressed) },
        )
        // With reviews the gap to the first review is 24dp + 1dp divider + 24dp = 49dp; without
        // them only this 24dp spacer remains.
        Spacer(modifier = Modifier.height(24.dp))
        /**
         * Don't display heading divider, if we don't have any reviews
         */
        if (viewState.isReviewsListAvailable) {
            TuiHorizontalDivider(thickness = 1.dp)
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

private fun LazyListScope.tripAdvisorReviewList(
    viewState: HotelCardTripAdvisorViewState,
) {
    // Items are built by count and index with no key, so each row is identified by its position;
    // every review, the last included, is followed by a 16dp spacer.
    items(
        count = viewState.tripAdvisorReviewsUiModels.size,
    ) { index ->
        val review = viewState.tripAdvisorReviewsUiModels[index]
        // Each review model field is passed one to one to the design component.
        TripAdvisorReview(
            ratingDescription = review.ratingDescription,
            ratingCount = review.ratingCount,
            reviewUsername = review.reviewUsername,
            reviewDate = review.reviewDate,
            reviewTitle = review.reviewTitle,
            reviewDescription = review.reviewDescription,
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

private fun LazyListScope.showMoreReviewsButton(
    intent: (HotelCardTripAdvisorIntent) -> Unit,
) {
    item {
        // Added to the 16dp spacer after the last review, this gives 24dp between the last review
        // and the button.
        Spacer(modifier = Modifier.height(8.dp))
        TuiButton(
            text = stringResource(R.string.hotelCard_tripAdvisorCtaButton_showMore_label),
            type = ButtonType.Filled,
            onClick = { intent(HotelCardTripAdvisorIntent.ShowMoreTripAdvisorHotelReviewsButtonPressed) },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
private fun TripAdvisorInfoDialog(
    intent: (HotelCardTripAdvisorIntent) -> Unit,
) {
    // Title, message and button label are resolved from the shared localization resources during
    // composition, so they follow the current locale.
    val title = stringResource(R.string.hotelCard_tripAdvisor_alert_info_title)
    val description = stringResource(R.string.hotelCard_tripAdvisor_alert_info_description)
    val buttonPositiveLabel =
        stringResource(R.string.hotelCard_tripAdvisor_alert_info_button_label)

    TuiBasicDialogWithButtons(
        title = title,
        message = description,
        confirmButtonText = buttonPositiveLabel,
        // Confirming and dismissing both only close the info dialog.
        onConfirmationButtonClicked = { intent(HotelCardTripAdvisorIntent.DialogDismissPressed) },
        onDismiss = { intent(HotelCardTripAdvisorIntent.DialogDismissPressed) },
    )
}

@Composable
private fun HotelCardTripAdvisorTopBar(
    title: String,
    scrollBehavior: TuiTopAppBarScrollBehavior,
    onNavigateBackPressed: () -> Unit,
) {
    // The back button only calls the passed lambda, which sends NavigateUpPressed; the navigation
    // itself happens later through the side-effect handler.
    TuiTopAppBar(
        scrollBehavior = scrollBehavior,
        title = { Text(text = title) },
        navigationIcon = {
            IconButton(onClick = onNavigateBackPressed) {
                navigationBackIcon()
            }
        },
    )
}

@ScreenPreview
@Composable
private fun HotelCardTripAdvisorScreenPreview() {
    TuiThemePreview {
        // Setting isScreenStateVisible and isLoading to false makes the preview render the list
        // branch with the sample rating and one review; other fields keep their defaults.
        HotelCardTripAdvisorScreen(
            state = HotelCardTripAdvisorViewState(
                tripAdvisorOverallRatingUiModel = HotelCardTripAdvisorOverallRatingFactory.tripAdvisorOverallRatingUiModel,
                tripAdvisorReviewsUiModels = HotelCardTripAdvisorOverallRatingFactory.tripAdvisorReviewsUiModels,
                isScreenStateVisible = false,
                isLoading = false,
            )
        )
    }
}

/**
 * Builds a new list of six sub-ratings on each call, with whole and half values between 1 and 5,
 * for the sample overall rating.
 */
internal fun subRatingUiModelList(): List<TripAdvisorSubRatingUiModel> =
    listOf(
        TripAdvisorSubRatingUiModel(
            label = "Lokalizacja",
            rating = 5f,
        ),
        TripAdvisorSubRatingUiModel(
            label = "Jakość noclegu",
            rating = 3.5f,
        ),
        TripAdvisorSubRatingUiModel(
            label = "Pokoje",
            rating = 4f,
        ),
        TripAdvisorSubRatingUiModel(
            label = "Obsługa",
            rating = 4f,
        ),
        TripAdvisorSubRatingUiModel(
            label = "Wartość",
            rating = 2f,
        ),
        TripAdvisorSubRatingUiModel(
            label = "Czystość",
            rating = 1f,
        )
    )

/**
 * Sample rating and review for the previews.
 */
internal object HotelCardTripAdvisorOverallRatingFactory {

    // The custom getter builds a new model on every read, so callers never share one instance; its
    // review count does not match the single sample review.
    val tripAdvisorOverallRatingUiModel: TripAdvisorOverallRatingUiModel
        get() = TripAdvisorOverallRatingUiModel(
            ratingDescription = "Wyjątkowy",
            ratingCount = 3.5f,
            reviewCount = 123,
            subRatings = subRatingUiModelList(),
        )

    // A single sample review, rebuilt on each access like the rating above.
    val tripAdvisorReviewsUiModels: List<TripAdvisorReviewUiModel>
        get() = listOf(
            TripAdvisorReviewUiModel(
                ratingDescription = "Wyjątkowy",
                ratingCount = 5.0f,
                reviewUsername = "Jan Kowalski",
                reviewDate = "maj 2022",
                reviewTitle = "Super hotel",
                reviewDescription = "Byliśmy bardzo zadowoleni z naszego pobytu w Hotelu Sunlight Garden. " +
                    "Ogólnie rzecz biorąc, to miejsce zasługuje na wysoką ocenę.",
            ),
        )
}
