/*
 * Holds a composable lambda that shows one TripAdvisorReview in a top- and start-aligned Column,
 * with a 5.0 rating, a username, a month-and-year date string, a title and a two-sentence
 * description.
 */
package pl.valraren.feature.hotelcard.tripadvisor.design

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

internal val reviewPreview = @Composable {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The description is joined with +, so the trailing space in the first piece is the only
        // space between the two sentences.
        TripAdvisorReview(
            ratingDescription = "Wyjątkowy",
            ratingCount = 5.0f,
            reviewUsername = "Jan Kowalski",
            reviewDate = "maj 2022",
            reviewTitle = "Super hotel",
            reviewDescription = "Byliśmy bardzo zadowoleni z naszego pobytu w Hotelu Sunlight Garden. " +
                                "Ogólnie rzecz biorąc, to miejsce zasługuje na wysoką ocenę.",
        )
    }
}
