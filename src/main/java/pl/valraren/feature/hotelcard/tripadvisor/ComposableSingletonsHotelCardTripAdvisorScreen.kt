package pl.valraren.feature.hotelcard.tripadvisor

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import pl.valraren.feature.hotelcard.tripadvisor.model.TripAdvisorOverallRatingUiModel
import pl.valraren.feature.hotelcard.tripadvisor.model.TripAdvisorReviewUiModel
import pl.valraren.library.design.R

/**
 * Back arrow for the navigation bar; contentDescription is null, so screen readers get no label
 * from the icon itself.
 */
internal val navigationBackIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_arrow_left_1_5),
        contentDescription = null,
    )
}

// Sample content shown in the screen preview
internal val tripAdvisorScreenPreviewContent: @Composable () -> Unit = {
    HotelCardTripAdvisorScreen(
        viewState = HotelCardTripAdvisorViewState(
            overallRating = TripAdvisorOverallRatingUiModel(
                title = "Wyjątkowy",
                rating = 3.5f,
                count = 123,
                subRatingList = subRatingUiModelList(),
            ),
            reviewList = listOf(
                TripAdvisorReviewUiModel(
                    title = "Wyjątkowy",
                    rating = 5.0f,
                    author = "Jan Kowalski",
                    date = "maj 2022",
                    name = "Super hotel",
                    text = "Byliśmy bardzo zadowoleni z naszego pobytu w Hotelu Sunlight Garden. Ogólnie rzecz biorąc, to miejsce zasługuje na wysoką ocenę.",
                ),
            ),
            isReviewListVisible = true,
            isLoadingVisible = true,
            isError = false,
            isBottombarHidden = false,
        ),
        navigator = {},
    )
}
