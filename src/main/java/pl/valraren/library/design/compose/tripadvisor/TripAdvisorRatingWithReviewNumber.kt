/*
 * Renders a horizontal TripAdvisor summary made of a decorative brand icon, the rating drawn by
 * TripAdvisorRating from the given score, and a localized review-count label. The items are
 * centered vertically and spaced 4dp apart. A preview shows the row with sample values.
 */
package pl.valraren.library.design.compose.tripadvisor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.R
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 * Draws a fixed 20dp icon tinted with the theme's deepBlue3. Its contentDescription is null, so
 * accessibility services treat it as decorative and do not announce it.
 */
@Composable
private fun TripAdvisorIcon() {
    Icon(
        painter = painterResource(R.drawable.ic_tripadvisor),
        modifier = Modifier.size(20.dp),
        tint = TuiTheme.colors.deepBlue3,
        contentDescription = null
    )
}

@Composable
fun TripAdvisorRatingWithReviewNumber(
    ratingCount: Float,
    reviewCount: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Absolute.spacedBy(4.dp),
    ) {
        TripAdvisorIcon()
        TripAdvisorRating(
            ratingCount = ratingCount
        )
        // reviewCount is passed as the format argument of the string resource, so the resource
        // text decides how the number is worded and placed, for example 123 in the preview.
        Text(
            text = stringResource(
                R.string.trip_advisor_rating_reviews_label,
                reviewCount
            ),
            color = TuiTheme.colors.grayscale5,
            style = TuiTheme.typography.body.body2Regular,
        )
    }
}

@ComponentPreview
@Composable
private fun TripAdvisorRatingWithReviewNumberPreview() {
    TuiThemePreview {
        TripAdvisorRatingWithReviewNumber(
            ratingCount = 4.5f,
            reviewCount = 123
        )
    }
}
