/*
 * Shows a star rating, followed by a review-count label when one applies, in a left-to-right row
 * aligned to the top. The caller's modifier sets the row's size and position.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.design

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.R
import pl.valraren.library.design.compose.hotelrating.HotelRating
import pl.valraren.library.design.compose.theme.TuiTheme

@Composable
internal fun ExcursionCardRatingRow(rating: Double, reviewsNumber: Int?, modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        HotelRating(
            starsCount = rating,
            color = TuiTheme.colors.yellow2,
        )
        // The count appears only for a positive rating with a known count. A rating of 4.5 with
        // 120 reviews draws the stars, a 4dp gap and the formatted label, while a rating of 0.0 or
        // a null count draws the stars alone.
        if (rating > 0.0 && reviewsNumber != null) {
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = stringResource(R.string.trip_advisor_rating_reviews_label, reviewsNumber),
                color = TuiTheme.colors.grayscale5,
                style = TuiTheme.typography.body.body2Regular,
            )
        }
    }
}
