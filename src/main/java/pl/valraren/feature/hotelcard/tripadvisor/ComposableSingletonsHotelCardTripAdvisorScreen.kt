/*
 * Holds two composable lambdas as top-level values: a left-arrow back icon and preview content
 * that draws HotelCardTripAdvisorScreen from a fixed view state. The preview state pairs one
 * review with a 3.5 overall rating and 123 reviews, and sets isLoading to true while the reviews
 * list and the show-more button are both marked available, so the preview renders that combined
 * state.
 */
package pl.valraren.feature.hotelcard.tripadvisor

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import pl.valraren.feature.hotelcard.tripadvisor.model.TripAdvisorOverallRatingUiModel
import pl.valraren.feature.hotelcard.tripadvisor.model.TripAdvisorReviewUiModel
import pl.valraren.library.design.R

/**
 * A null contentDescription marks the icon as decorative, so accessibility services announce
 * nothing for it.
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
        state = HotelCardTripAdvisorViewState(
            tripAdvisorOverallRatingUiModel = TripAdvisorOverallRatingUiModel(
                ratingDescription = "Wyjątkowy",
                ratingCount = 3.5f,
                reviewCount = 123,
                subRatings = subRatingUiModelList(),
            ),
            tripAdvisorReviewsUiModels = listOf(
                TripAdvisorReviewUiModel(
                    ratingDescription = "Wyjątkowy",
                    ratingCount = 5.0f,
                    reviewUsername = "Jan Kowalski",
                    reviewDate = "maj 2022",
                    reviewTitle = "Super hotel",
                    reviewDescription = "Byliśmy bardzo zadowoleni z naszego pobytu w Hotelu Sunlight Garden. Ogólnie rzecz biorąc, to miejsce zasługuje na wysoką ocenę.",
                ),
            ),
            isReviewsListAvailable = true,
            isLoading = true,
            isScreenStateVisible = false,
            isShowMoreReviewsButtonAvailable = true,
        ),
    )
}
