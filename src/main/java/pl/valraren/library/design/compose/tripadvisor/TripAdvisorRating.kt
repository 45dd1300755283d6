/*
 * Draws a row of star-rating icons from a float rating. Whole stars come from truncating the
 * rating, one half star appears for any fractional part, and the remaining slots are filled with
 * empty stars, so the three groups add up to Defaults.MaxNumberOf for ratings from zero to five.
 */
package pl.valraren.library.design.compose.tripadvisor

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.R
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import kotlin.math.ceil

/**
 * Component responsible for rendering star's rating
 *
 * @param ratingCount rating number. The number of stars depends on the value passed. Assuming that 1 equals to 1 star,
 * 1.5 equals to 1 and a half of star. The number of max possible stars is fixed.
 */
@Composable
fun TripAdvisorRating(
    ratingCount: Float
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        repeat(ratingCount.toInt()) {
            RatedIcon()
        }

        if (shouldDisplayHalfOfStar(ratingCount)) {
            HalfRatedIcon()
        }

        // Subtracting the rounded-up rating counts the half star as a used slot; for 3.2, ceil
        // gives 4, leaving one empty star.
        repeat(Defaults.MaxNumberOf - ceil(ratingCount).toInt()) {
            UnRatedIcon()
        }
    }
}

/**
 * Any nonzero remainder counts, so 3.2 shows a half star just as 3.5 does.
 */
@Composable
private fun shouldDisplayHalfOfStar(rating: Float) = !(rating % 1).equals(0f)

@Composable
private fun RatedIcon() {
    // Each icon is a 14 dp square with no content description.
    Image(
        painter = painterResource(id = R.drawable.ic_rated),
        contentDescription = null,
        modifier = Modifier.width(14.dp).height(14.dp)
    )
}

@Composable
private fun HalfRatedIcon() {
    Image(
        painter = painterResource(id = R.drawable.ic_half_rated),
        contentDescription = null,
        modifier = Modifier.width(14.dp).height(14.dp)
    )
}

@Composable
private fun UnRatedIcon() {
    Image(
        painter = painterResource(id = R.drawable.ic_unrated),
        contentDescription = null,
        modifier = Modifier.width(14.dp).height(14.dp)
    )
}

@ComponentPreview
@Composable
private fun TripAdvisorRatingPreview() {
    TuiThemePreview {
        // 3.5 renders three full stars, one half star and one empty star.
        TripAdvisorRating(ratingCount = 3.5f)
    }
}
