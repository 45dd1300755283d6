/*
 * Renders one TripAdvisor review as a rounded card in Jetpack Compose. The heading puts the rating
 * text, icon and rating on the left and the reviewer name and date on the right. A dashed divider
 * follows, then the review title and body. TripAdvisorReview is the only public entry point, and
 * it passes its parameters down unchanged to the private composables below. No state is kept:
 * everything shown comes from the parameters and from TuiTheme.
 */
package pl.valraren.feature.hotelcard.tripadvisor.design

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.R
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider
import pl.valraren.library.design.compose.divider.TuiHorizontalDividerStyle
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.design.compose.tripadvisor.TripAdvisorRating

/**
 * Purely decorative icon: contentDescription is null, so accessibility services skip it and the
 * rating beside it carries the meaning.
 */
@Composable
private fun TripAdvisorIcon() {
    Icon(
        painter = painterResource(R.drawable.ic_tripadvisor),
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = TuiTheme.colors.deepBlue3,
    )
}

/**
 * Draws the gray background with the same 16dp rounded shape used for clipping, so the fill and
 * the clip edge match. Padding comes last, which insets the content 16dp inside the colored area.
 * Moving padding before background would leave the padding outside the fill.
 */
@Composable
fun TripAdvisorReview(
    ratingDescription: String,
    ratingCount: Float,
    reviewUsername: String,
    reviewDate: String,
    reviewTitle: String,
    reviewDescription: String
) {
    Column(
        modifier = Modifier
            .background(TuiTheme.colors.grayscale2, RoundedCornerShape(16.dp))
            .clip(RoundedCornerShape(16.dp))
            .padding(16.dp)
    ) {
        TripAdvisorReviewHeading(
            ratingDescription = ratingDescription,
            ratingCount = ratingCount,
            reviewUsername = reviewUsername,
            reviewDate = reviewDate,
        )

        // The equal 16dp spacers on both sides of the divider center it between the heading and
        // the body.
        Spacer(modifier = Modifier.height(16.dp))

        TuiHorizontalDivider(style = TuiHorizontalDividerStyle.Dashed)

        Spacer(modifier = Modifier.height(16.dp))

        TripAdvisorReviewContent(
            reviewTitle = reviewTitle,
            reviewDescription = reviewDescription,
        )
    }
}

/**
 * Emits its two Texts and the Spacer without a layout of its own, so they stack only because the
 * caller places them in a Column. Called from a Row, they would sit side by side. The description
 * has no maxLines, so long text grows the card's height.
 */
@Composable
private fun TripAdvisorReviewContent(
    reviewTitle: String,
    reviewDescription: String
) {
    Text(
        text = reviewTitle,
        style = TuiTheme.typography.body.body1SemiBold
    )

    Spacer(modifier = Modifier.height(8.dp))

    Text(
        text = reviewDescription,
        color = TuiTheme.colors.grayscale5,
        style = TuiTheme.typography.body.body2Regular
    )
}

/**
 * Lays out the rating block and the user block as siblings in one row.
 */
@Composable
private fun TripAdvisorReviewHeading(
    ratingDescription: String,
    ratingCount: Float,
    reviewUsername: String,
    reviewDate: String,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        TripAdvisorReviewHeadingRating(
            ratingDescription = ratingDescription,
            ratingCount = ratingCount,
        )
        // Keeps at least 16dp between the two blocks when both are wide enough to meet.
        Spacer(modifier = Modifier.width(16.dp))
        TripAdvisorReviewHeadingUserNameDate(
            reviewUsername = reviewUsername,
            reviewDate = reviewDate,
        )
    }
}

@Composable
private fun TripAdvisorReviewHeadingRating(
    ratingDescription: String,
    ratingCount: Float
) {
    Column {
        // With an empty description, both the text and its 12dp spacer are skipped, so the icon
        // row moves to the top of the block.
        if (ratingDescription.isNotEmpty()) {
            Text(
                text = ratingDescription,
                style = TuiTheme.typography.body.body1SemiBold
            )
            Spacer(modifier = Modifier.height(12.dp))
        }

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Absolute.spacedBy(4.dp)
        ) {
            TripAdvisorIcon()
            // The rating value is passed through as is; for example, the preview's 4.5f reaches
            // TripAdvisorRating unchanged.
            TripAdvisorRating(ratingCount)
        }
    }
}

@Composable
private fun TripAdvisorReviewHeadingUserNameDate(
    reviewUsername: String,
    reviewDate: String
) {
    // Alignment.End right-aligns the name and date under each other, matching the row's
    // end-aligned position.
    Column(
        verticalArrangement = Arrangement.Absolute.spacedBy(4.dp),
        horizontalAlignment = Alignment.End,
    ) {
        // Only the username is capped at one line with an ellipsis; the date below may wrap.
        Text(
            text = reviewUsername,
            color = TuiTheme.colors.grayscale5,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TuiTheme.typography.body.body2Regular
        )
        Text(
            text = reviewDate,
            color = TuiTheme.colors.grayscale5,
            style = TuiTheme.typography.body.body2Regular
        )
    }
}

/**
 * Uses sample values with a non-empty rating description and a long review body, so the preview
 * shows the optional heading text and a multi-line description.
 */
@ComponentPreview
@Composable
private fun TripAdvisorReviewPreview() {
    TuiThemePreview {
        TripAdvisorReview(
            ratingDescription = "Fantastyczny",
            ratingCount = 4.5f,
            reviewUsername = "traveler_example",
            reviewDate = "luty 2023",
            reviewTitle = "Bardzo dobre położenie obiektu",
            reviewDescription = "Byłam tam w październiku na przelocie przed " +
                    "podróżą galapagos , dzięki temu hotelowi tylko 15 minut na lotnisko, " +
                    "a jeszcze sobie poleżeliśmy na leżaczkach przed wyjazdem busem o 7 rano. " +
                    "Na miejscu bardzo dobre warunki, super spa, najlepiej wyposażony hotel w " +
                    "porównaniu do innych na lotnisku, dzięki temu nie trzeba się " +
                    "wieczorem/rano wybierać do miasta i wracać, bo jest fantastycznie, " +
                    "więc mi się bardzo podoba i będę chciała jeszcze wrócić."
        )
    }
}
