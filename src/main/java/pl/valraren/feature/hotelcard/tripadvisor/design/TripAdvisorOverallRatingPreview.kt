/*
 * Holds a composable lambda that lays out one TripAdvisorOverallRating inside a Column, filled
 * with fixed values: a ratingCount of 3.5, 123 reviews and six labelled sub-ratings. Because it is
 * an internal val of function type, code in the same module runs it by calling
 * overallRatingPreview().
 */
package pl.valraren.feature.hotelcard.tripadvisor.design

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import pl.valraren.feature.hotelcard.tripadvisor.model.TripAdvisorSubRatingUiModel

internal val overallRatingPreview = @Composable {
    // Arrangement.Top and Alignment.Start place the rating block at the top start corner instead
    // of centring it.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The six sub-ratings run from 1.0 to 5.0 and include a half step, so a single rendering
        // shows low, high and fractional values. The info-click handler does nothing.
        TripAdvisorOverallRating(
            ratingDescription = "Wyjątkowy",
            ratingCount = 3.5f,
            reviewCount = 123,
            subRatings = listOf(
                TripAdvisorSubRatingUiModel(
                    label = "Lokalizacja",
                    rating = 5.0f,
                ),
                TripAdvisorSubRatingUiModel(
                    label = "Jakość noclegu",
                    rating = 3.5f,
                ),
                TripAdvisorSubRatingUiModel(
                    label = "Pokoje",
                    rating = 4.0f,
                ),
                TripAdvisorSubRatingUiModel(
                    label = "Obsługa",
                    rating = 4.0f,
                ),
                TripAdvisorSubRatingUiModel(
                    label = "Wartość",
                    rating = 2.0f,
                ),
                TripAdvisorSubRatingUiModel(
                    label = "Czystość",
                    rating = 1.0f,
                ),
            ),
            onTripAdvisorInfoClick = { },
        )
    }
}
